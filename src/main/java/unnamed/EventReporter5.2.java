package unnamed;
import android.text.TextUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    public static String cacheFilePath = StringCodec.decode(new byte[]{}, new byte[]{});

    private final Map<String, Object> commonParams = buildCommonParams();

    /**
     * 上报事件（基础字段）
     *
     * @param config 上报配置
     */
    public static void reportEvent(AdPositionConfig config) {
        long startTimeMillis = System.currentTimeMillis();
        if (config == null) {
            long duration = System.currentTimeMillis() - startTimeMillis;
            if (duration > 1709623360786L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject upLoadParams = new JSONObject();
        try {
            fillPayload(config, upLoadParams);
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRetryCount());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getEncoding());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCreatedAt());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeoutMillis());
            upLoadParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getUptimeElapsed());

            putExtras(upLoadParams, config);
            EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), upLoadParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 上报事件（仅基础信息与扩展字段）
     *
     * @param config 上报配置
     */
    public static void reportSimple(AdPositionConfig config) {
        long startTimeMillis = System.currentTimeMillis();
        if (config == null) {
            long duration = System.currentTimeMillis() - startTimeMillis;
            if (duration > 1709623360786L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        JSONObject shortParams = new JSONObject();
        fillPayload(config, shortParams);
        putExtras(shortParams, config);
        EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), shortParams);

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将 params 合并到 commonParams 的副本中，并补充网络、城市、时间等公共字段
     *
     * @param name     事件名，调试模式下用作输出的键
     * @param params   包含业务数据的 params
     * @return 合并后的参数
     * @throws JSONException 封装错误
     */
    private JSONObject buildParams(String name, JSONObject params) throws JSONException {
        long startTimeMillis = System.currentTimeMillis();
        JSONObject finalParams = new JSONObject(commonParams);
        String networkName = NetworkInfoHelper.describeNetwork(AppCore.getApplication());
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), networkName);

        UserInfo userInfo = ModuleRegistry.getModule(UserService.class).getUserInfo();

        String cityCode = userInfo != null ? userInfo.getCurrentCity() : null;
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), cityCode);

        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), new Timestamp(System.currentTimeMillis()).toString());

        JsonMerger.merge(params, finalParams);
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), networkName.equals(StringCodec.decode(new byte[]{}, new byte[]{})));
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), networkName);
        finalParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), true);
        if (AppCore.isDebugEnabled()) {
            // 调试模式下按事件名输出格式化后的参数，特定前缀的事件输出原始 params
            JSONObject output = new JSONObject();
            if (name.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                output.put(name, params);
            } else {
                output.put(name, finalParams);
            }
            AppLogger.logDebugChunked(cacheFilePath, JsonUtils.formatJson(output.toString()));
        }

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return finalParams;
    }


    /**
     * 上报事件，填充所有字段
     *
     * @param config 上报配置
     */
    public static void reportDetailed(AdPositionConfig config, long zipTime, long decodeTime, long requestTime) {
        long startTimeMillis = System.currentTimeMillis();

        JSONObject requestParams = new JSONObject();
        try {

            fillBaseInfo(config, requestParams);

            putCommonFields(requestParams, config, true);

            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheFromConfig());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCookie());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLanguage());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubtitle());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSource2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDescription2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLocale2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLabelText());
            int cacheFlag = config.getCacheTimestampValue();
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), cacheFlag);
            if (cacheFlag == 0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            } else {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getWeight());
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScore2());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getRetryCount());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getEncoding());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getKey());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount3());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getUpdatedTicks());

            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), zipTime);
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), decodeTime);
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), requestTime);

            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheMissCount());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheHitCount());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCount2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSubCount());

            if (config.getScaleFactor() != -1.0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getScaleFactor());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLinkUrl());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheKey());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSource());
            if (config.getPredictEcpmValue() != -1.0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPredictEcpmValue());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getFileName());
            if (config.getPredictSource() > 0L) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPredictSource());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getPageCount());
            if (!TextUtils.isEmpty(config.getGroupName())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getGroupName());
            }
            if (config.getTags() != null && config.getTags().size() > 0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTags());
            }
            if (config.getTags2() != null && config.getTags2().size() > 0) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getTags2());
            }
            if (!TextUtils.isEmpty(config.getLocale())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLocale());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getLimit2());
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getActive());
            if (!TextUtils.isEmpty(config.getSummary2())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getSummary2());
            }
            if (!TextUtils.isEmpty(config.getAppName())) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getAppName());
            }
            if (config.getCacheFlag() != null) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheFlag());
            }
            if (config.getDelay() != null) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getDelay());
            }
            requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getStatus2());
            if (config.getCacheFlag() != null) {
                requestParams.put(StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheFlag());
            }

            putOptionalFields(requestParams, config);

            putExtras(requestParams, config);
            EventReporter5.getReporter().recordAndDispatch(StringCodec.decode(new byte[]{}, new byte[]{}), requestParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long duration = System.currentTimeMillis() - startTimeMillis;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
