// Stand-in for the Kuaishou ad SDK privacy controller (com.kwad.sdk.api.KsCustomController); the SDK is not served.
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canUseOaid() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }

    public boolean canUsePhoneState() {
        return true;
    }

    public String getImei() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getOaid() {
        return null;
    }
}
