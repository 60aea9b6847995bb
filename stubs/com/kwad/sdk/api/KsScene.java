// Stand-in for the Kuaishou ad SDK request scene (com.kwad.sdk.api.KsScene); the SDK is not served.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
    private final long posId;

    KsScene(long posId) {
        this.posId = posId;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extra) {
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            return this;
        }

        public Builder adNum(int adNum) {
            return this;
        }

        public Builder width(int width) {
            return this;
        }

        public KsScene build() {
            return new KsScene(posId);
        }
    }
}
