// Stand-in for the Kuaishou ad SDK ad info model (com.kwad.sdk.core.response.model.AdInfo); the SDK is not served.
package com.kwad.sdk.core.response.model;

public class AdInfo {
    public AdBaseInfo adBaseInfo;

    public static class AdBaseInfo {
        public String appName;
        public String productName;
        public String corporationName;
        public String appPackageName;
        public String adDescription;
    }
}
