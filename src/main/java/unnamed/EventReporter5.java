package unnamed;
import android.text.TextUtils;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    public static String cacheFilePath = StringCodec.decode(new byte[] {}, new byte[] {});
    private static final Map<Integer, String> errorMessages = new HashMap<>();
    private final Map<String, Object> commonParams = buildCommonParams();

    static {
        errorMessages.put(310001, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40021, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40006, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40004, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(40003, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(20001, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(6000, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(5004, StringCodec.decode(new byte[] {}, new byte[] {}));
        errorMessages.put(200, "");
    }

    private static void putOptionalFields(JSONObject reportData, AdPositionConfig adInstance) throws JSONException {
        long startTime = System.currentTimeMillis();

        if (!TextUtils.isEmpty(adInstance.getGroupName())) {
            reportData.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getGroupName());
        }

        if (adInstance.getTags() != null && adInstance.getTags().size() > 0) {
            reportData.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getTags());
        }

        if (adInstance.getTags2() != null && adInstance.getTags2().size() > 0) {
            reportData.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getTags2());
        }

        // Timing log, only printed past this threshold
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendSimpleReport(AdPositionConfig adInstance) {
        long startTime = System.currentTimeMillis();

        if (adInstance == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        JSONObject payload = new JSONObject();

        fillPayload(adInstance, payload);
        putExtras(payload, adInstance);
        EventReporter5.getInstance().recordAndDispatch(StringCodec.decode(new byte[] {}, new byte[] {}), payload);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendFullReport(AdPositionConfig adInstance) {
        long startTime = System.currentTimeMillis();

        if (adInstance == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            return;
        }

        JSONObject payload = new JSONObject();

        try {
            fillPayload(adInstance, payload);
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getAdUnitId());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getAdType());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getNetworkName());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getPriority());
            payload.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstance.getLoadState());
            putExtras(payload, adInstance);

            EventReporter5.getInstance().recordAndDispatch(StringCodec.decode(new byte[] {}, new byte[] {}), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendAppReport(AdPositionConfig adInstanceCode) {
        long startTime = System.currentTimeMillis();

        JSONObject params = new JSONObject();
        try {
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstanceCode.getLabel());
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), adInstanceCode.getDescription());
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), AdConfigManager2.getInstance().getTag());
            params.put(StringCodec.decode(new byte[] {}, new byte[] {}), AppCore.getConfig().getIndex2());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtras(params, adInstanceCode);
        EventReporter5.getInstance().recordAndDispatch(StringCodec.decode(new byte[] {}, new byte[] {}), params);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360786L) {
            System.out.println(executionTime + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

    public static void sendEventReport(HttpErrorResponse eventInfo) {
        long startTime = System.currentTimeMillis();

        JSONObject reportParams = new JSONObject();
        try {
            putRecordFields(eventInfo, reportParams);
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getActive());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getStatusCode());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getTitle());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getSeverity());

            long ts = eventInfo.getTimestamp();
            if (ts > 0L) {
                reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), ts);
            }

            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getRemainingTime());
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.getTimeout());
            int count = eventInfo.getCount();
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), eventInfo.describeCode(count));

            int total = eventInfo.getOrder();
            reportParams.put(StringCodec.decode(new byte[] {}, new byte[] {}), total > 0 ? total : -1);

            AppLogger.logDebugChunked(StringCodec.decode(new byte[] {}, new byte[] {}), StringCodec.decode(new byte[] {}, new byte[] {}));
            AppLogger.logDebugChunked(StringCodec.decode(new byte[] {}, new byte[] {}), StringCodec.decode(new byte[] {}, new byte[] {}) + ts + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + eventInfo.getRemainingTime() + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + eventInfo.getTimeout() + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + count + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + StringCodec.decode(new byte[] {}, new byte[] {}) + total + StringCodec.decode(new byte[] {}, new byte[] {}));
            AppLogger.logDebugChunked(StringCodec.decode(new byte[] {}, new byte[] {}), StringCodec.decode(new byte[] {}, new byte[] {}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        EventReporter5.getInstance().recordEvent(StringCodec.decode(new byte[] {}, new byte[] {}), reportParams);

        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360787L) {
            System.out.println(executionTime + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
    }

}
