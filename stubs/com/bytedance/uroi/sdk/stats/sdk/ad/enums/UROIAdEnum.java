// Stand-in for the UROI SDK's UROIAdEnum (ad-network names used by AdStatsReporter); the SDK is not served.
package com.bytedance.uroi.sdk.stats.sdk.ad.enums;

public final class UROIAdEnum {
    public enum ADN { bytedance_pangle, gdt, baidu, other }
}
