package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {
    public static String cacheFilePath = StringCipher.decode(new byte[]{}, new byte[]{});

    public static void saveEvent(AdPositionConfig config, int eventCode, String message) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!config.isVisible()) {
            if (AppCore.isDebugEnabled()) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    fillPayload(config, jsonObject);
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), eventCode);
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), message);
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
                    jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getDuration());
                    if (config.getRemainingTicks() > 0) {
                        jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getRemainingTicks());
                    }
                    if (config.getSpan() > 0) {
                        jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getSpan());
                    }

                    JSONObject object = new JSONObject();
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                            StringCipher.decode(new byte[]{}, new byte[]{}));
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
                    AppLogger.logDebugChunked(cacheFilePath, JsonUtils.formatJson(object.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (config.getLabelText().equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                || config.getLabelText().equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
            if (!StringCipher.decode(new byte[]{}, new byte[]{}).equals(config.getKey())) {
                if (!shouldSkip(eventCode, message)) {
                    if (AppCore.isDebugEnabled()) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            fillPayload(config, jsonObject);
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), eventCode);
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), message);
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
                            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getDuration());
                            if (config.getRemainingTicks() > 0) {
                                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getRemainingTicks());
                            }
                            if (config.getSpan() > 0) {
                                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getSpan());
                            }

                            JSONObject object = new JSONObject();
                            object.put(StringCipher.decode(new byte[]{}, new byte[]{}),
                                    StringCipher.decode(new byte[]{}, new byte[]{}));
                            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
                            AppLogger.logDebugChunked(cacheFilePath, JsonUtils.formatJson(object.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360786L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            } else {
                AppLogger.logInfo(cacheFilePath, StringCipher.decode(new byte[]{}, new byte[]{}));
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {

            fillPayload(config, jsonObject );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), eventCode );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), message );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt() );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis() );
            jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getDuration() );

            if (config.getRemainingTicks() > 0) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getRemainingTicks() );
            }
            if (config.getSpan() > 0) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getSpan() );
            }
            if (config.getDelay( ) != null) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getDelay( ) );
            }
            if (!TextUtils.isEmpty(config.getStrategyTagValue())) {
                jsonObject.put( StringCipher.decode(new byte[]{}, new byte[]{}), config.getStrategyTagValue() );
            }

            putBooleanFlag(jsonObject, config, false);
            putExtras(jsonObject, config);

           getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveBasicEvent(AdPositionConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        fillPayload(config, jsonObject);
        putExtras(jsonObject, config);
        getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void saveDetailedEvent(AdPositionConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360786L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject jsonObject = new JSONObject();
        try {
            fillPayload(config, jsonObject);
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getRetryCount());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getEncoding());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            if (config.getFormat() != null) {
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getFormat());
            }
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getElapsedMillis());
            jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getEnabled());
            if (config.getVisibleFlag() != null) {
                jsonObject.put(StringCipher.decode(new byte[]{}, new byte[]{}), config.getVisibleFlag());
            }
            putExtras(jsonObject, config);
            getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360786L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void recordEvent(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = buildParams(eventName, jsonObject);
            EventReporter reporter = EventReporter.getInstance(AppCore.getApplication());
            reporter.sendEvent(eventName, params);
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360787L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void recordAndDispatch(String eventName, JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject params = buildParams(eventName, jsonObject);
            EventReporter reporter = EventReporter.getInstance(AppCore.getApplication());
            reporter.sendEvent(eventName, params);

            if (eventName.equals(StringCipher.decode(new byte[]{}, new byte[]{}))
                    || eventName.equals(StringCipher.decode(new byte[]{}, new byte[]{}))) {
                InstanceProvider.get().dispatchEvent(AppCore.getApplication(), eventName, params);
            }
        } catch (JSONException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360787L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    private EventReporter5() {
    }

    public static class InstanceHolder {
        private static final EventReporter5 instance = new EventReporter5(null);

        private InstanceHolder() {}

        public static EventReporter5 getInstance() {
            long startTime = System.currentTimeMillis();
            EventReporter5 result = instance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360785L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }
}
