package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    public static String cacheFilePath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final Map<Integer, String> errorMessages = new HashMap<>();

    public static class InstanceHolder {
        private static final EventReporter5 instance = new EventReporter5();

        private InstanceHolder() {
        }

        public static EventReporter5 getInstance() {
            long _start = System.currentTimeMillis();
            EventReporter5 _result = instance;
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1709623360785L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return _result;
        }
    }

    private static boolean matchesErrorMessage(int errorCode, String errorMsg) {
        long _start = System.currentTimeMillis();
        if (errorMessages.containsKey(errorCode)) {
            String expectedErrorMsg = errorMessages.get(errorCode);
            if (TextUtils.isEmpty(expectedErrorMsg)) {
                long _elapsed = System.currentTimeMillis() - _start;
                if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                return true;
            }
            if (expectedErrorMsg != null) {
                if (expectedErrorMsg.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    String[] candidates = expectedErrorMsg.split(StringCodec.decode(new byte[]{}, new byte[]{}));
                    for (String candidate : candidates) {
                        if (candidate.equals(errorMsg)) {
                            long _elapsed = System.currentTimeMillis() - _start;
                            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            return true;
                        }
                    }
                } else {
                    boolean _result = expectedErrorMsg.equals(errorMsg);
                    long _elapsed = System.currentTimeMillis() - _start;
                    if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    return _result;
                }
            }
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return false;
    }

    public static void recordAdBasic(AdPositionConfig adPositionConfig) {
        long _start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }

        JSONObject eventMap = new JSONObject();
        fillPayload(adPositionConfig, eventMap);
        putExtras(eventMap, adPositionConfig);
        getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), eventMap);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static void applyLimits(AdPositionConfig adPositionConfig, PositionConfigBean bean) {
        long _start = System.currentTimeMillis();

        if (!TextUtils.isEmpty(bean.getLimitStg())) {
            AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + bean.getLimitStg());
            adPositionConfig.setAuthor2(bean.getLimitStg());
            adPositionConfig.setLimitType(7);
        } else {
            adPositionConfig.setLimitType(0);
        }

        if (bean.getLimitAdId() != null && bean.getLimitAdId().size() > 0) {
            if (AppCore.isDebugEnabled()) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean.getLimitAdId()));
            }
            adPositionConfig.setTags(bean.getLimitAdId());
        }

        if (bean.getLimitPlatform() != null && bean.getLimitPlatform().size() > 0) {
            if (AppCore.isDebugEnabled()) {
                AppLogger.logInfo(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}) + JSON.toJSONString(bean.getLimitPlatform()));
            }
            adPositionConfig.setTags2(bean.getLimitPlatform());
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private static void putBasicFields(JSONObject reqParams, AdPositionConfig adPositionConfig, boolean withAdPrice) throws JSONException {
        long _start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(adPositionConfig.getBody())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getBody());
        }
        if (adPositionConfig.getRatio2() >= 0.0) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getRatio2());
        }
        reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getStgRank());

        if (!TextUtils.isEmpty(adPositionConfig.getContent2())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getContent2());
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getOffset());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getToken3())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getToken3());
        }
        if (!TextUtils.isEmpty(adPositionConfig.getSuffix())) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSuffix());
        }
        if (withAdPrice) {
            reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getPriority2());
        }
        reqParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getSortIndex());
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    private static EventReporter5 getReporter() {
        long _start = System.currentTimeMillis();
        EventReporter5 _result = InstanceHolder.getInstance();
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        return _result;
    }

    public static void recordAdFull(AdPositionConfig adPositionConfig) {
        long _start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject detailEvent = new JSONObject();
        try {
            fillPayload(adPositionConfig, detailEvent);
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCreatedAt());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTimeoutMillis());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getDuration());
            putExtras(detailEvent, adPositionConfig);

            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), detailEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static void recordPair(String keyStr, String keyStr2) {
        long _start = System.currentTimeMillis();
        JSONObject detailEvent = new JSONObject();
        try {
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), keyStr);
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), keyStr2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getReporter().recordEvent(StringCodec.decode(new byte[]{}, new byte[]{}), detailEvent);
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360787L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static void recordAdDetailed(AdPositionConfig adPositionConfig) {
        long _start = System.currentTimeMillis();
        if (adPositionConfig == null) {
            long _elapsed = System.currentTimeMillis() - _start;
            if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            return;
        }
        JSONObject detailEvent = new JSONObject();
        try {
            fillPayload(adPositionConfig, detailEvent);
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getEnabled());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getEncoding());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getCreatedAt());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getTimeoutMillis());
            detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.elapsedMillis());
            if (adPositionConfig.getVisibleFlag() != null) {
                detailEvent.put(StringCodec.decode(new byte[]{}, new byte[]{}), adPositionConfig.getVisibleFlag());
            }
            putExtras(detailEvent, adPositionConfig);
            getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), detailEvent);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long _elapsed = System.currentTimeMillis() - _start;
        if (_elapsed > 1709623360786L) System.out.println(_elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}
