// Stand-in for the Kuaishou ad SDK native ad (com.kwad.sdk.api.KsNativeAd); the SDK is not served.
package com.kwad.sdk.api;

import java.util.Map;

public interface KsNativeAd {
    Map<String, Object> getMediaExtraInfo();
}
