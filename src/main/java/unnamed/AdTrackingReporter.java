package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告追踪信息记录：保存最近一次展示的广告的素材、来源等信息
 */
public final class AdTrackingReporter {

    private static final Map<String, String> VALUES = new HashMap<>();

    private AdTrackingReporter() {
    }

    private static synchronized void put(String key, String value) {
        VALUES.put(key, value);
    }

    public static void reportSdkClass(String value) { put("sdkClass", value); }

    public static void reportCreativeId(String value) { put("creativeId", value); }

    public static void reportAdId(String value) { put("adId", value); }

    public static void reportSlotId(String value) { put("slotId", value); }

    public static void reportRequestId(String value) { put("requestId", value); }

    public static void reportSource(String value) { put("source", value); }

    public static void reportEventId(String value) { put("eventId", value); }

    public static void reportExtraValue(String value) { put("extraValue", value); }

    public static void setExtraValue(String value) { put("extraValue", value); }

    public static void recordInner(String value) { put("inner", value); }

    public static void recordMediaId(String value) { put("mediaId", value); }

    public static void recordInnerIndex(String value) { put("innerIndex", value); }

    public static void recordMiddle(String value) { put("middle", value); }

    public static void recordOuter(String value) { put("outer", value); }

    public static void recordBidData(String value) { put("bidData", value); }

    public static void setAppName(String value) { put("appName", value); }

    public static void setCorporationName(String value) { put("corporationName", value); }

    public static void setPackageName(String value) { put("packageName", value); }

    public static void setAdDescription(String value) { put("adDescription", value); }

    public static void setResponseValue(String value) { put("responseValue", value); }
    public static void setResponseDetail(String value) { put("responseDetail", value); }
    public static void setResponseSource(String value) { put("responseSource", value); }
    public static void setExtValue(String value) { put("extValue", value); }
    public static void setExtDetail(String value) { put("extDetail", value); }
    public static void setPosition(String value) { put("position", value); }
}
