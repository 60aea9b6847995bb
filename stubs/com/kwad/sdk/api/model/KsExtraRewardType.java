// Stand-in for the Kuaishou ad SDK extra-reward type annotation (com.kwad.sdk.api.model.KsExtraRewardType); the SDK is not served.
package com.kwad.sdk.api.model;

public @interface KsExtraRewardType {
}
