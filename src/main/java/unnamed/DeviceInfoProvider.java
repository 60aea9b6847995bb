/*
 * Collects app, build, time zone, screen, network and identifier values into a JSONObject, and
 * builds request strings from mode, channel, code and timestamp parts. buildDeviceInfoJson either
 * assembles a new object on each call or, after setCacheEnabled(true), hands off to the
 * synchronized buildCachedInfo. That method keeps one static object and refreshes only its
 * changing entries on each call. Both paths finish by storing a millisecond timestamp and a
 * lowercase MD5 digest of a string that contains that same timestamp. Every JSON key and separator
 * comes from StringCodec.decode at runtime. The getDeviceInfo, wrapped-info and
 * encryptSensitiveField helpers all reach buildDeviceInfoJson with fixed flag values.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.android.encode.encode24.AESUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.syh.bean.MdidInfoBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息提供器
 * 封装设备标识、网络类型、应用信息等数据获取
 */
public class  DeviceInfoProvider {
    // -------------------- 缓存设备信息 --------------------
    private static JSONObject cachedInfo;

    private static StringBuilder builderCache;

    /**
     * Read by buildDeviceInfoJson to choose between the cached path and the fresh path. It is
     * written only through setCacheEnabled.
     */
    private static boolean cacheEnabled;

    /**
     * Holds the encrypted form of getDeviceId. It is computed once and then reused until
     * clearCachedDeviceId empties it, which makes the next refresh call encrypt again.
     */
    private static String cachedDeviceId;

    // -------------------- 缓存构建逻辑 --------------------
    public static synchronized JSONObject buildCachedInfo(Context context, boolean withDeviceId, boolean refresh) {
        // The start time feeds only the elapsed-time string at the end. It does not affect the
        // returned data.
        long start = SystemClock.elapsedRealtime();
        if (context != null) {
            try {
                // These entries are written only once. Later calls skip this block and keep the
                // first values, even if the channel or version changes later.
                if (cachedInfo == null) {
                    cachedInfo = new JSONObject();
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), getVersionCode());
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(context));
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{}));
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.valueHotelTwo);
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneName());
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getScreenResolution(context));
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                }
                // Each remove-then-put pair clears an entry before its value is recomputed. This
                // way a call with different flags does not leave an earlier value behind.
                cachedInfo.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                // The raw identifier is written only when both flags are true. With refresh true
                // and withDeviceId false, only the encrypted form written below is present.
                if (withDeviceId && refresh) {
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                cachedInfo.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (refresh) {
                    String deviceId = getDeviceId(context);
                    // Encryption runs only when nothing is cached yet and the current identifier
                    // is non-empty. For example, if getDeviceId returns "" because the config flag
                    // is off, cachedDeviceId stays empty, and the next refresh call tries again.
                    if (TextUtils.isEmpty(cachedDeviceId) && !TextUtils.isEmpty(deviceId)) {
                        cachedDeviceId = ComponentManager.getInstance().getBaseInfoProvider().encryptDeviceId(deviceId);
                    }
                    try {
                        cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), cachedDeviceId);
                    } catch (Exception e) {
                        cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), deviceId);
                    }
                }
                // This is a fill-if-empty rule. The app provider's channel is used only when the
                // value stored earlier under this key is missing or empty, and once a non-empty
                // value is in place it is kept on later calls.
                if (TextUtils.isEmpty(cachedInfo.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                            ComponentManager.getInstance().getAppProvider().getChannel());
                }
                // Same fill-if-empty rule as above, using the anonymous id from the app provider.
                if (TextUtils.isEmpty(cachedInfo.optString(StringCodec.decode(new byte[]{}, new byte[]{}), ""))) {
                    cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), getAnonymousId());
                }
                cachedInfo.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(context));
                cachedInfo.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                        DeviceInfoUtils.getOaid(context));

                // The OAID and CDID entries are written only when the provider returns a bean and
                // that bean's own field is non-null. The OAID value itself comes from
                // getOaidValue, so a debug override or an empty string can still be stored here.
                MdidInfoBean mdidInfoBean = ComponentManager.getInstance().getBaseInfoProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                                getOaidValue(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                                mdidInfoBean.getCdid());
                    }
                }
                cachedInfo.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                        ResourceInfoProvider.getInstance().getDisplayInfo(AppUtils4.getApplication().getResources()));

                // The same ts is stored in the object and appended to the hash input below, so the
                // stored timestamp always matches the one inside the digest.
                long ts = System.currentTimeMillis();
                cachedInfo.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
                cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), ts);

                // The hash input joins decoded separators, Constants5.valueHotelTwo, the device id
                // (only when refresh is true) and ts. The MD5 digest is lowercased before it is
                // stored.
                StringBuilder sb = new StringBuilder();
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(Constants5.valueHotelTwo);
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (refresh) {
                    sb.append(getDeviceId(context));
                }
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(ts);
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));

                String decode = Md5Utils.md5(sb.toString()).toLowerCase();
                cachedInfo.put(StringCodec.decode(new byte[]{}, new byte[]{}), decode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long end = SystemClock.elapsedRealtime();
        try {
            // Returns a copy made by serialising and reparsing the object, so callers can change
            // their result without touching the static cache. If reparsing fails, the live cached
            // object itself is returned.
            JSONObject jSONObject = new JSONObject(cachedInfo.toString());
            StringCodec.decode(new byte[]{}, new byte[]{});

            StringCodec.decode(new byte[]{}, new byte[]{});
            // 耗时文本只被计算，未被使用
            String elapsedText = StringCodec.decode(new byte[]{}, new byte[]{}) + (end - start);
            return jSONObject;
        } catch (JSONException error) {
            return cachedInfo;
        }
    }
    // -------------------- 设置缓存开关 --------------------

    public static void setCacheEnabled(boolean cacheEnabled) {
        // This flag is not synchronized, so a change takes effect on the next buildDeviceInfoJson
        // call that reads it.
        DeviceInfoProvider.cacheEnabled = cacheEnabled;
    }

    public static void clearCachedDeviceId() {
        // Setting an empty string makes TextUtils.isEmpty true, which makes buildCachedInfo
        // encrypt the identifier again on its next refresh call.
        cachedDeviceId = "";
    }

    public static String getAnonymousId() {
        // Passes the call straight to the component manager's app provider. No caching or fallback
        // happens here.
        return ComponentManager.getInstance().getAppProvider().getAnonymousId();
    }

    public static JSONObject buildDeviceInfoJson(Context context, boolean withDeviceId, boolean refresh) {
        // When caching is on, the whole call, flags included, goes to buildCachedInfo, and the
        // code below is skipped.
        if (cacheEnabled) {
            return buildCachedInfo(context, withDeviceId, refresh);
        }
        long start = SystemClock.elapsedRealtime();
        // On this path a new object is built on every call, so no value carries over between
        // calls. A null context yields an empty object.
        JSONObject result = new JSONObject();
        if (context != null) {
            try {
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), getVersionCode());
                // The flags work as in buildCachedInfo: the raw id needs both flags, and the
                // encrypted id needs only refresh.
                if (withDeviceId && refresh) {
                    result.put(StringCodec.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                }
                if (refresh) {
                    // The identifier is encrypted again on every call here, with no cache. If
                    // encryption throws, the raw id is stored under the same key.
                    try {
                        String s = ComponentManager.getInstance().getBaseInfoProvider().encryptDeviceId(getDeviceId(context));
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), s);
                    } catch (Exception e) {
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}), getDeviceId(context));
                    }
                }
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionCode(context, context.getPackageName()));
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), ChannelHelper.getChannel(context));
                // Unlike the cached path, the app provider's channel is written every time, not
                // only when the value is empty.
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), ComponentManager.getInstance().getAppProvider().getChannel());
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.VERSION.SDK_INT);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), -1);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), StringCodec.decode(new byte[]{}, new byte[]{}));
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), Constants5.valueHotelTwo);
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneName());
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfo2.getTimeZoneId());
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getScreenResolution(context));
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), getAnonymousId());
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), DeviceInfoUtils.getNetworkType(context));
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);

                result.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                        DeviceInfoUtils.getOaid(context));

                // The MDID entries use the same non-null checks as the cached path.
                MdidInfoBean mdidInfoBean = ComponentManager.getInstance().getBaseInfoProvider().getMdidInfo();
                if (mdidInfoBean != null) {
                    if (mdidInfoBean.getOaid() != null) {
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                                getOaidValue(context));
                    }
                    if (mdidInfoBean.getCdid() != null) {
                        result.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                                mdidInfoBean.getCdid());
                    }
                }
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}),
                        ResourceInfoProvider.getInstance().getDisplayInfo(AppUtils4.getApplication().getResources()));

                // The ts written here is the same value appended to the hash input below. The
                // input ends with two decoded literals in a row.
                long ts = System.currentTimeMillis();
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), ts);
                StringBuilder sb = new StringBuilder();
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(Constants5.valueHotelTwo);
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (refresh) {
                    sb.append(getDeviceId(context));
                }
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(ts);
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                result.put(StringCodec.decode(new byte[]{}, new byte[]{}), Md5Utils.md5(sb.toString()).toLowerCase());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long end = SystemClock.elapsedRealtime();
        StringCodec.decode(new byte[]{}, new byte[]{});
        StringCodec.decode(new byte[]{}, new byte[]{});
        // 耗时文本只被计算，未被使用
        String elapsedText = StringCodec.decode(new byte[]{}, new byte[]{}) + (end - start);
        // The elapsed-time string above is built but never used, so the caller gets only result.
        return result;
    }

    // -------------------- 实现方法 --------------------
    public static int getVersionCode() {
        // Outside debug mode the built-in Constants5.sdkCode is returned. In debug mode the
        // integer stored in AppConfigManager is returned instead.
        return !DebugConfig.isDebugEnabledFlag() ? Constants5.sdkCode : AppConfigManager.getInstance().getStoredInt();
    }

    public static boolean isRawMode() {
        // Compares getModeName, evaluated with the current debug flag, against a decoded literal.
        // Outside debug mode that name is always Constants5.defaultChannelName. The two methods
        // below follow the same pattern with their own literals.
        return getModeName(DebugConfig.isDebugEnabledFlag()).equals(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isAltMode() {
        return getModeName(DebugConfig.isDebugEnabledFlag()).equals(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    public static boolean isStandardMode() {
        return getModeName(DebugConfig.isDebugEnabledFlag()).equals(StringCodec.decode(new byte[]{}, new byte[]{}));
    }


    public static String buildSignatureWithMode(String param1, String param2, boolean isDebug) {
        // Uses the mode name as the leading part of buildSignature. Note that buildSignature puts
        // its third argument before its second, so param2 comes before param1 in the result.
        return buildSignature(getModeName(isDebug), param1, param2, isDebug);
    }

    public static String prependModeName(String value, boolean isDebug) {
        // The mode name comes first and the value is appended after it unchanged.
        return getModeName(isDebug) + value;
    }

    public static String buildSignatureWithTime(int number, String string) {
        // The result is the mode name, then string, two decoded separators, number, two more
        // separators, and the current time in milliseconds. Two calls therefore differ whenever
        // the clock has moved.
        return getModeName(DebugConfig.isDebugEnabledFlag()) + string + StringCodec.decode(new byte[]{}, new byte[]{})
                + StringCodec.decode(new byte[]{}, new byte[]{})
                + number + StringCodec.decode(new byte[]{}, new byte[]{})
                + StringCodec.decode(new byte[]{}, new byte[]{})
                + System.currentTimeMillis();
    }

    public static String buildSignature(String string, String string2, String string3, boolean isDebug) {
        // The order is string, string3, string2, then a debug digit, a literal "0" and the current
        // milliseconds, with decoded separators in between. For example, isDebug false gives the
        // digit 1, and true gives 0.
        return string + string3 + string2 + StringCodec.decode(new byte[]{}, new byte[]{}) + (!isDebug ? 1 : 0)
                + StringCodec.decode(new byte[]{}, new byte[]{}) + "0"
                + StringCodec.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String buildSignedQuery(int number, String string, boolean z1) {
        // Uses getBlankParam as the prefix. That method ignores z1, so only the debug digit in the
        // result depends on z1.
        return buildSignedParamWithPrefix(number, string, getBlankParam(z1), z1);
    }

    public static String buildSignedParamWithMode(int number, String string, boolean debugMode) {
        // Same layout as buildSignedQuery, but the prefix is the mode name for debugMode.
        return buildSignedParamWithPrefix(number, string, getModeName(debugMode), debugMode);
    }

    public static String buildSignedParamWithType(int code, String payload, boolean isDebug) {
        // Same layout, but the prefix comes from getVendorType.
        return buildSignedParamWithPrefix(code, payload, getVendorType(isDebug), isDebug);
    }

    public static String buildSignedParamWithPrefix(int code, String payload, String vendor, boolean isDebug) {
        // The order is vendor, payload, two separators, code, the debug digit (1 when isDebug is
        // false), "0" and the current milliseconds. For example, code 7 with isDebug true gives
        // vendor+payload+sep+sep+7+sep+0+sep+0+sep+millis.
        return vendor + payload + StringCodec.decode(new byte[]{}, new byte[]{})
                + StringCodec.decode(new byte[]{}, new byte[]{})
                + code + StringCodec.decode(new byte[]{}, new byte[]{}) + (!isDebug ? 1 : 0)
                + StringCodec.decode(new byte[]{}, new byte[]{}) + "0"
                + StringCodec.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis();
    }

    public static String appendTimestamp(String original) {
        // A null input is returned as null. An input that already contains the decoded marker is
        // returned unchanged. Any other input gets a separator and the current milliseconds
        // appended.
        return original != null && !original.contains(StringCodec.decode(new byte[]{}, new byte[]{}))
                ? original + StringCodec.decode(new byte[]{}, new byte[]{}) + System.currentTimeMillis() : original;
    }

    /** The server host: the configured one (DebugConfig.getHost()), else the built-in host of the current environment. */
    public static String resolveHost(String host) {
        // Any non-empty host passed in wins. Null or "" falls back to
        // DeviceInfoUtil.getStatusCode().
        return !TextUtils.isEmpty(host) ? host : DeviceInfoUtil.getStatusCode();
    }

    public static String getBlankParam(boolean z) {
        // Always returns the same decoded literal, whatever z is.
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Produces an envelope with three entries: a constant 0, a status of 0 when flag is true and 1
     * when it is false, and data under a decoded key.
     */
    public static JSONObject wrapResult(JSONObject data, boolean flag) {
        JSONObject wrapped = new JSONObject();
        try {
            wrapped.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            wrapped.put(StringCodec.decode(new byte[]{}, new byte[]{}), flag ? 0 : 1);
            String string = StringCodec.decode(new byte[]{}, new byte[]{});
            wrapped.put(string, data);
        } catch (Exception e) {
            // On any failure the unwrapped data is returned, so callers can receive either the
            // envelope or the bare object.
            e.printStackTrace();
            // 包装失败时返回原对象
            return data;
        }
        return wrapped;
    }

    public static JSONObject wrapResultObject(JSONObject data, boolean flag) {
        // Same result as wrapResult, with no extra behaviour.
        return wrapResult(data, flag);
    }

    /** Request URL: server host (the setting, as the other clients take it) + base URL + path + the signed query. */
    public static String buildRequestUrl(String path, String baseUrl, boolean isDebug) {
        // The host comes from DebugConfig.getHost() after the resolveHost fallback, and then
        // buildSignature adds baseUrl, path and the query parts in that order.
        return buildSignature(resolveHost(DebugConfig.getHost()), path, baseUrl, isDebug);
    }

    public static SafeJsonObject wrapResultCompat(SafeJsonObject result1, boolean flag) {
        // Mirrors wrapResult for SafeJsonObject. The nested object is added through putValue, and
        // the input is returned unwrapped on failure.
        SafeJsonObject result2 = new SafeJsonObject();
        try {
            result2.put(StringCodec.decode(new byte[]{}, new byte[]{}), 0);
            result2.put(StringCodec.decode(new byte[]{}, new byte[]{}), flag ? 0 : 1);
            String string = StringCodec.decode(new byte[]{}, new byte[]{});
            result2.putValue(string, result1);
        } catch (Exception e) {
            e.printStackTrace();
            // 包装失败时返回原对象
            return result1;
        }
        return result2;
    }

    /**
     * 根据不同情况获取渠道名称
     * @param isDebugEnabled  测试模式
     * @return 渠道名称，如果不是测试模式，返回Constants5.defaultChannelName
     */
    public static String getChannelName(boolean isDebugEnabled) {
        String result;
        if (isDebugEnabled) {
            ChannelInfo channelInfo = ChannelInfo.getInstance();
            // The isEmpty call below expects ChannelInfo to return a non-null channel.
            String channel = channelInfo.getChannel();

            // One specific decoded channel value is replaced by another decoded literal before the
            // empty check. An empty result then falls back to the default name.
            if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(channel)) {
                channel = StringCodec.decode(new byte[]{}, new byte[]{});
            }

            if (channel.isEmpty()) {
                result = Constants5.defaultChannelName;
            } else {
                result = channel;
            }
        } else {
            result = Constants5.defaultChannelName;
        }
        return result;
    }

    /**
     * 供应商类型
     */
    public static String getVendorType(boolean isDebugEnabled) {
        if (isDebugEnabled) {
            ChannelInfo channelInfo = ChannelInfo.getInstance();
            String channel = channelInfo.getChannel();
            // Only in debug mode with a non-empty channel are three decoded substrings checked, in
            // order, and the first match decides the vendor string. All other cases return
            // Constants5.valueKiloTwo.
            if (!channel.isEmpty()) {
                if (channel.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                } else if (channel.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                } else if (channel.contains(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                }

            }
        }
        return Constants5.valueKiloTwo;
    }

    /**
     * 模式名称
     */
    public static String getModeName(boolean isDebugEnabled) {
        String result;
        // Unlike getChannelName, no channel value is substituted here. An empty channel maps to a
        // decoded fallback instead of the default name.
        if (isDebugEnabled) {
            ChannelInfo channelInfo = ChannelInfo.getInstance();
            String channel = channelInfo.getChannel();

            if (!channel.isEmpty()) {
                result = channel;
            } else {
                result = StringCodec.decode(new byte[]{}, new byte[]{});
            }
        } else {
            result = Constants5.defaultChannelName;
        }
        return result;
    }

    /**
     * 设备ID获取
     */
    public static String getDeviceId(Context context) {
        // Returns "" unless the AppConfigManager flag is set. In debug mode, a non-empty value
        // stored in MediaStoreConfig takes priority over DeviceInfo2.getOperatorName.
        if (AppConfigManager.getInstance().isFlagSetFalseDefault()) {
            if (DebugConfig.isDebugEnabledFlag()) {
                String deviceId = MediaStoreConfig.getInstance().readValue(StringCodec.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            }
            return DeviceInfo2.getOperatorName(context);
        }
        return "";
    }

    /**
     * 设备信息，不附带原始设备ID字段
     */
    public static JSONObject getBasicDeviceInfo(Context context) {
        // Passes withDeviceId false and refresh true, so the raw id key is left out while the
        // encrypted id key is still filled.
        return getDeviceInfo(context, false);
    }
    /**
     * 获取Oaid
     */
    public static String getOaidValue(Context context) {
        // Same gating and debug override as getDeviceId. In normal mode it reads the OAID from
        // getMdidInfo() without a null check, so callers should only use it when the provider
        // returns a bean, as buildCachedInfo and buildDeviceInfoJson do.
        if (AppConfigManager.getInstance().isFlagSetFalseDefault()) {
            if (DebugConfig.isDebugEnabledFlag()) {
                String deviceId = MediaStoreConfig.getInstance().readValue(StringCodec.decode(new byte[]{}, new byte[]{}), null);
                if (!TextUtils.isEmpty(deviceId)) {
                    return deviceId;
                }
            }
            return ComponentManager.getInstance().getBaseInfoProvider().getMdidInfo().getOaid();
        }
        return "";
    }

    public static JSONObject getDeviceInfo(Context context, boolean simple) {
        // The simple argument becomes withDeviceId, and refresh is always true.
        return buildDeviceInfoJson(context, simple, true);
    }

    public static JSONObject getWrappedDeviceInfo(Context context) {
        return getWrappedInfoWithFlag(context, true);
    }
    /**
     * 将设备信息包装到一个字段中
     */
    public static JSONObject getWrappedInfoWithFlag(Context context, boolean refresh) {
        JSONObject result = new JSONObject();
        try {
            // Passes withDeviceId false, so the nested object never carries the raw id. If the put
            // fails, the result is an empty object.
            JSONObject data = buildDeviceInfoJson(context, false, refresh);
            result.put(StringCodec.decode(new byte[]{}, new byte[]{}), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 对设备信息中的字段进行AES加密
     */
    public static JSONObject encryptSensitiveField(Context context) {
        JSONObject encryptResult = DeviceInfoProvider.getBasicDeviceInfo(context);  // 获取原始结果对象
        try {
            // 检查原始字段是否存在
            if (encryptResult.has(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                String sensitiveValue = encryptResult.optString(StringCodec.decode(new byte[]{}, new byte[]{}), "");
                String encryptedSensitive = AESUtils.encrypt(sensitiveValue);
                encryptResult.put(StringCodec.decode(new byte[]{}, new byte[]{}), encryptedSensitive);
                encryptResult.remove(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        } catch (Exception ignored) {
        }
        return encryptResult;
    }

}
