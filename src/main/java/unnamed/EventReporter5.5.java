package unnamed;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter5 {

    private static void fillBaseInfo(AdPositionConfig record, JSONObject object) {

        long startTime = System.currentTimeMillis();

        try {

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getAppKey());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getEventType());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getEventCode());

            String overriddenName = record.getOverrideName();
            if (TextUtils.isEmpty(overriddenName)) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getEventType());
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getFallbackId());
            } else {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), overriddenName);
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getFallbackValue());
            }

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getFallbackId());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getChannelName());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSceneId());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getIndex2());

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLimit());

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), AdConfigManager2.getInstance().getTag());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), AppCore.getInstance().getIndex2());

            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSourceTag());
            if (!TextUtils.isEmpty(record.getLegacyName())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLegacyName());
            }
            if (!TextUtils.isEmpty(record.getPrefix())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getPrefix());
            }
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getActive2());
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.isEnabled());
            if (!TextUtils.isEmpty(record.getNote())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getNote());
            }
            UserService userService = ModuleRegistry.getModule(UserService.class);
            if (userService != null) {
                UserInfo userInfo = userService.getUserInfo();
                if (userInfo != null) {
                    String currentIp = userInfo.getCurrentIp();
                    String currentCity = userInfo.getCurrentCity();

                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), currentIp);
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), currentCity);
                }
            }
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getGeneration());

        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void uploadBean(AbstractBaseEntity abstractBaseEntity) {
        long startTime = System.currentTimeMillis();
        String jsonString = JSON.toJSONString(abstractBaseEntity, new JsonFieldFilter(abstractBaseEntity.getClass()), new SerializerFeature[0]);
        JSONObject json;
        try {
            json = new JSONObject(jsonString);
            getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportWithCode(AdPositionConfig record, int code) {
        long startTime = System.currentTimeMillis();
        if (record == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1709623360786L) {
                System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        JSONObject params = new JSONObject();
        try {
            fillPayload(record, params);

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getCreatedAt());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getTimeoutMillis());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getDuration());

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), code);
            putExtras(params, record);
            getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEvent2(AdPositionConfig record) {
        long startTime = System.currentTimeMillis();
        JSONObject params = new JSONObject();
        try {
            fillBaseInfo(record, params);

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLabelText());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLanguage());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSubtitle());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getSource2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getDescription2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getLocale2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getVersion2());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getName());

            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getCreatedAt());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getTimeoutMillis());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getDuration());
            params.put(StringCipher.decode(new byte[]{}, new byte[]{}), record.getExtraInfo());
            putOptionalFields(params, record);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Extras and dispatch still run when building the payload failed part-way
        putExtras(params, record);
        getReporter().recordAndDispatch(StringCipher.decode(new byte[]{}, new byte[]{}), params);

        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360786L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportPayment(HttpErrorResponse response) {

        long startTime = System.currentTimeMillis();
        JSONObject object = new JSONObject();
        try {
            final int rawEventType = response.getPriority();
            final boolean isPayment = response.getIndex() == 2;
            putRecordFields(response, object);
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getDuration());

            if (!isPayment) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getVisible());
            }

            if (!isPayment && (rawEventType == 2 || rawEventType == 4)) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.describeCode(response.getAttempts()));

                if (!TextUtils.isEmpty(response.getUrl())) {
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getUrl());
                }
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getRatio());

                if (!TextUtils.isEmpty(response.getBody())) {
                    object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getBody());
                }
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getRetryCount());
            }

            if (!TextUtils.isEmpty(response.getSummary())) {
                object.put(StringCipher.decode(new byte[]{}, new byte[]{}), response.getSummary());
            }
            object.put(StringCipher.decode(new byte[]{}, new byte[]{}), rawEventType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getReporter().recordEvent(StringCipher.decode(new byte[]{}, new byte[]{}), object);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1709623360787L) {
            System.out.println(duration + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
