// Stand-in for the Kuaishou ad SDK ad template model (com.kwad.sdk.core.response.model.AdTemplate); the SDK is not served.
package com.kwad.sdk.core.response.model;

import java.util.ArrayList;
import java.util.List;

public class AdTemplate {
    public List<AdInfo> adInfoList = new ArrayList<>();
}
