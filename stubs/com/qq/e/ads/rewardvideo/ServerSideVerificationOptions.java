// Stand-in for the GDT (Tencent Ads) SDK reward verification options (com.qq.e.ads.rewardvideo.ServerSideVerificationOptions); the SDK is not served.
package com.qq.e.ads.rewardvideo;

public class ServerSideVerificationOptions {
    public static class Builder {
        public Builder setUserId(String userId) {
            return this;
        }

        public Builder setCustomData(String data) {
            return this;
        }

        public ServerSideVerificationOptions build() {
            return new ServerSideVerificationOptions();
        }
    }
}
