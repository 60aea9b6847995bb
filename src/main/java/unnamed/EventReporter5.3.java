package unnamed;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    public static class InstanceHolder {
        private static final EventReporter5 instance = new EventReporter5(null);

        private InstanceHolder() {}

        public static EventReporter5 getInstance() {
            long start = System.currentTimeMillis();
            EventReporter5 reporter = instance;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360785L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return reporter;
        }
    }

    public static void cacheAd(AdPositionConfig config) {
        long start = System.currentTimeMillis();
        JSONObject obj = new JSONObject();
        try {
            fillBaseInfo(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubtitle());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getVersion2());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCpAdPosName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getExtraInfo());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSortIndex());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSuffix());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPlacementType());
            putOptionalFields(obj, config);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtras(obj, config);
        getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithMessage(AdPositionConfig config, String message, int status, String errorCode) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), status);
            if (!TextUtils.isEmpty(errorCode)) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorCode);
            }
            if (!TextUtils.isEmpty(message)) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), message);
            }
            if (!TextUtils.isEmpty(config.getContentType())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getContentType());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getModel());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCode());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            if (config.getFormat() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getFormat());
            }
            if (config.getThreshold() != -1.0) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getThreshold());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSize());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLevel());
            putExtras(obj, config);
            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportItem(AdPositionConfig config, AdItemInfo item) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), item.getIndex());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), item.getName());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getUptimeElapsed());
            putExtras(obj, config);
            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithResult(AdPositionConfig config, HttpErrorResponse errorResponse, int eventType, String cdnUrl) {
        long start = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject obj = new JSONObject();
        try {
            fillPayload(config, obj);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), eventType);
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), cdnUrl);
            if (!TextUtils.isEmpty(config.getContentType())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getContentType());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getModel());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCode());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            if (config.getFormat() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getFormat());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPendingTime());
            if (config.getThreshold() != -1.0) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getThreshold());
            }
            long timeLeft = config.getTimeLeft();
            if (timeLeft > 0L) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), timeLeft);
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getActive2());
            if (!TextUtils.isEmpty(config.getNote())) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getNote());
            }
            if (errorResponse != null) {
                if (!TextUtils.isEmpty(errorResponse.getCategory())) {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorResponse.getCategory());
                }
                if (errorResponse.getEnabled() != null) {
                    obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), errorResponse.getEnabled());
                }
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSize());
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLevel());
            if (config.getVerified() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getVerified());
            }
            if (config.getPremium() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPremium());
            }
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo.isDevModeEnabled(AppCore.getApplication()));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo.isAdbEnabled(AppCore.getApplication()));
            obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), NetworkUtils2.isVpnActive());
            if (config.getDelay() != null) {
                obj.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDelay());
            }
            putExtras(obj, config);
            putFlags(obj, config, true);
            if (eventType == 200) {
                getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
            } else {
                getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), obj);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
