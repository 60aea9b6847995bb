// Stand-in for the Kuaishou ad SDK request scene (com.kwad.sdk.api.KsScene); the SDK is not served. It keeps what the
// caller set (pos id, ad count, width, reward-callback extra data) for the stand-in loader to answer from.
package com.kwad.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class KsScene {
    private final long posId;
    final int adNum;
    final int width;
    final Map<String, String> extra;

    KsScene(Builder builder) {
        posId = builder.posId;
        adNum = builder.adNum;
        width = builder.width;
        extra = builder.extra;
    }

    public long getPosId() {
        return posId;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int width;
        private final Map<String, String> extra = new HashMap<>();

        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder rewardCallbackExtraData(Map<String, String> extra) {
            this.extra.putAll(extra);
            return this;
        }

        public Builder setBidResponse(String bidResponse) {
            return this;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
