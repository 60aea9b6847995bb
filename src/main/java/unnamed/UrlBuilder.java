/*
 * Builds the encoded address strings and page jumps used by the app's router, each from the
 * currently resolved host plus fixed path pieces. Most builders call
 * DeviceInfoProvider.resolveHost(DebugConfig.getHost()), append a static path field and any
 * arguments, run the whole through URLEncoder.encode, and put a decoded prefix in front, so the
 * target address travels as one encoded value. Some methods instead return the unencoded
 * host-plus-path, pick one of two decoded strings by host or mode, or navigate directly through
 * RouterNavigator or ARouter. Path fields are decoded once at class initialization, while the host
 * is resolved again on every call, so a host change only affects later calls.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * URL拼接工具类
 */
public class UrlBuilder {

    /**
     * Every field below is filled by StringCodec.decode while the class initializes, in
     * declaration order. An exception thrown there surfaces as an ExceptionInInitializerError on
     * the first use of UrlBuilder, and the methods only ever read these already computed values.
     */
    public static final String pathPrefix = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String baseSuffix = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String logSuffix = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String hostPrefix = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String pathSegmentOne = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String pathSegmentTwo = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String pathSegmentThree = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Placed between the host and the window number in buildStringAndIntUrl.
     */
    private static final String countSeparator = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String pathSegmentFour = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Shared by buildMarkedUrl and buildIntSignedUrl, where it directly follows the host and comes
     * before the numeric id.
     */
    private static final String paramSeparator = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String versionPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String prefixSuffix = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String charsetPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String keyPath = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Follows the host in both buildParamsWithDoubles and buildMixedParamsUrl, ahead of their
     * first query value.
     */
    private static final String joinSeparator = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String tokenPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String numberPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String homePath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String listPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String headerPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String indexPath = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Used by both buildBaseEncoded and buildStringUrl, so changing it moves both addresses.
     */
    public static final String idPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String messagePath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String joinPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String logPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String addressPath = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Shared by buildEntryUrl and buildEntryStringUrl; the second one appends a uuid after an
     * extra decoded piece.
     */
    public static final String entryPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String tagPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String variantPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String configPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String numberedPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String messageSuffix = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String topicPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String extraPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String titlePath = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Also read by containsMarker, so addresses made by buildMarkerUrl are the ones that check
     * recognises.
     */
    public static final String markerPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String detailPath = StringCodec.decode(new byte[]{}, new byte[]{});

    public static final String signedPairPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String signedPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String pairPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String pathTwoSuffix = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Used only by buildPrefixedStringUrl, whose result is left unencoded.
     */
    private static final String prefixedPath = StringCodec.decode(new byte[]{}, new byte[]{});

    private static final String timedPath = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * 打开页面
     */
    public static void openPrimaryUrl() {
        // The route is the host plus a decoded suffix, handed over with null arguments;
        // openSecondaryUrl and openTertiaryUrl follow the same shape and differ only in that
        // suffix.
        String preUrl = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + StringCodec.decode(new byte[]{}, new byte[]{});
        // 执行跳转
        RouterNavigator.navigateWithArgs(preUrl, null);
    }

    /**
     * 生成链接
     */
    public static String buildParamsWithDoubles(String value2, double lng, double lat, boolean isMustEditFlag) {
        // Only the inner buffer (host, joinSeparator, then labelled value2, lng, lat and the flag)
        // is encoded, as a single unit. StringBuffer.append(double) uses Double.toString, so lng
        // 116.4 stays "116.4", while 0.00001 becomes "1.0E-5". The flag appends as "true" or
        // "false", and a null value2 appends the text "null".
        String params = new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(DeviceInfoProvider.resolveHost(DebugConfig.getHost()))
                .append(joinSeparator).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(value2)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(lng)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(lat)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isMustEditFlag).toString()))
                .toString();
        return params;
    }

    /**
     * 返回URL
     */
    public static String buildBaseEncoded() {
        // The host and idPath are encoded together, so every "/" and ":" in them becomes a percent
        // escape inside the final string.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.idPath);
    }

    /**
     * 返回链接地址
     */
    public static String buildStringAndIntUrl(String value, int window) {
        // The value argument sits in the outer, unencoded part after the decoded prefix. Only host
        // + countSeparator + window is encoded, so a window of 3 ends that part with "3".
        return new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{})).append(value).append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + countSeparator + window))
                .toString();
    }

    /**
     * *返回请求URL
     */
    public static String buildKeyUrl() {
        // The single-argument URLEncoder.encode used here and in most builders encodes with the
        // platform default charset, which is UTF-8 on Android.
        String mKeyChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + StringCodec.decode(new byte[]{}, new byte[]{});
        String KeyUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(mKeyChars);
        return KeyUrl;
    }

    /**
     * 返回URL
     */
    public static String buildTitleUrl() {
        String titleChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.headerPath;
        String titleUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(titleChars);
        return  titleUrl;
    }

    /**
     * 返回URL
     */
    public static String buildTopicUrl(String topicId) {
        // topicId is added after topicPath and encoded along with it; a null topicId ends the
        // encoded part with "null".
        String corpusReportUrlPrefix = DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.topicPath;
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(corpusReportUrlPrefix + topicId);
    }

    /**
     * 返回URL
     */
    public static String buildLogUrl() {
        String chars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.logPath;
        String charsUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(chars);
        return charsUrl;
    }

    /**
     * *返回链接
     */
    public static  String buildTokenUrl2() {
        String paramsChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.tokenPath;
        String paramsURl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(paramsChars);
        return paramsURl;
    }

    /**
     * 返回连接
     */
    public static String selectVariantByHost() {
        // Chooses between two decoded strings by an exact, case-sensitive comparison of the
        // resolved host with a decoded reference value.
        String varintValue;
        String urlPath = DeviceInfoProvider.resolveHost(DebugConfig.getHost());
        if (urlPath.equals(StringCodec.decode(new byte[]{}, new byte[]{}))) {
            varintValue = StringCodec.decode(new byte[]{}, new byte[]{});
        } else {
            varintValue = StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return varintValue;
    }

    /**
     * 拼接地址-条件
     */
    public static String buildConditionalUrl() {
        // Both branches share the decoded prefix in appType; isStandardMode only decides which
        // decoded target is encoded after it, and the host is not used here.
        String appType = StringCodec.decode(new byte[]{}, new byte[]{});
        if (DeviceInfoProvider.isStandardMode()) {
            return appType + URLEncoder.encode(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return appType + URLEncoder.encode(StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * *返回请求的URL
     */
    public static String buildEntryUrl() {
        String appChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.entryPath;
        String appUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(appChars);
        return appUrl;
    }

    /**
     * 地址拼接
     * @param value 值
     * @param translationKey  key
     */
    public static String buildPairUrl(String value, String translationKey) {
        String url = StringCodec.decode(new byte[]{}, new byte[]{});
        // translationKey comes before value in the built address even though value is the first
        // parameter, so callers must keep the argument order.
        String mAoiNeighborChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.pairPath
                + StringCodec.decode(new byte[]{}, new byte[]{}) + translationKey
                + StringCodec.decode(new byte[]{}, new byte[]{}) + value;
        url = url + URLEncoder.encode(mAoiNeighborChars);
        return url;
    }

    /**
     * 拼接URL
     */
    public static String buildPrefixedUrl() {
        // Returned without encoding; buildSimpleUrl encodes this same string, so the two always
        // agree on host and path.
        String asrChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.prefixSuffix;
        return asrChars;
    }

    /**
     * 拼接地址
     */
    public static  String buildTagUrl() {
        String url = StringCodec.decode(new byte[]{}, new byte[]{});
        String encodedUrl;
        try {
            // This is the only builder that names the charset explicitly, using a decoded charset
            // name. If that name is unsupported, encodedUrl becomes null and string concatenation
            // makes the result end in the literal text "null".
            encodedUrl = URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.charsetPath,
                    StringCodec.decode(new byte[]{}, new byte[]{}));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            encodedUrl = null;
        }
        return url + encodedUrl;
    }

    /**
     * 地址拼接
     */
    public static String buildStringUrl(String assetPOI) {
        // assetPOI is joined to idPath through a decoded separator before encoding, so it shares
        // the base path of buildBaseEncoded.
        return  StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.idPath + StringCodec.decode(new byte[]{}, new byte[]{}) + assetPOI);
    }

    /**
     * 链接返回
     */
    public  static String buildJoinUrl() {
        return  StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.joinPath);
    }

    /**
     * 地址拼接
     */
    public static String buildListUrl() {
        String url = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.listPath;
        String codeUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(url);
        return codeUrl;
    }

    /**
     * 地址拼接
     */
    public static String buildEntryStringUrl(String uuid) {
        String chars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + entryPath;
        // The uuid is added after a decoded piece and encoded with the entry path; a null uuid
        // becomes "null".
        String pwdUrl = StringCodec.decode(new byte[]{}, new byte[]{})
                + URLEncoder.encode(chars + StringCodec.decode(new byte[]{}, new byte[]{}) + uuid);
        return pwdUrl;
    }

    /**
     * 返回URL
     */
    public static String buildSimpleUrl() {
        return  StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(buildPrefixedUrl());
    }

    /**
     * 返回URL
     */
    public static  String buildVersionUrl() {
        // This method reads pathSegmentTwo, not versionPath; buildIntIdUrl is the method that uses
        // versionPath.
        String valuePath2 =  DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + pathSegmentTwo;
        String url = StringCodec.decode(new byte[]{}, new byte[]{}) +  URLEncoder.encode(valuePath2);
        return url;
    }

    /**
     * *返回链接
     */
    public static String buildMixedParamsUrl(String value, int value2, int value3, boolean isMustEditFlag) {

        // Same layout as buildParamsWithDoubles, but with int values, so value2 = 5 and value3 =
        // 10 show up as "5" and "10", with no decimal part.
        String param = new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{}))
                .append(URLEncoder.encode(new StringBuffer(DeviceInfoProvider.resolveHost(DebugConfig.getHost()))
                .append(joinSeparator).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(value)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(value2)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(value3)
                .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(isMustEditFlag).toString()))
                .toString();
        return param;
    }

    /**
     * 返回链接
     */
    public static String buildDoubleUrl(double lngValue) {
        // The double is appended through Double.toString, so 120 gives "120.0", not "120".
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.numberPath + lngValue);
    }

    /**
     * 跳转页面
     */
    public static void navigateWithString(String idsStr) {
        String preUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        // Navigates by route path instead of URL. It always sets the first three boolean extras to
        // true, false and true, and passes idsStr unchanged as the string extra.
        ARouter.getInstance()
                .build(preUrl)
                .withBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true)
                .withBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), false)
                .withBoolean(StringCodec.decode(new byte[]{}, new byte[]{}), true)
                .withString(StringCodec.decode(new byte[]{}, new byte[]{}), idsStr)
                .navigation();
    }

    /**
     * 拼接地址
     */
    public static String buildPrefixedStringUrl(String poiId) {

        // No encoding and no separator: poiId is appended directly after prefixedPath.
        String queryChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.prefixedPath + poiId;
        return queryChars;
    }

    /**
     * 返回URL
     */
    public static String buildMessageStringUrl(String idsStr) {
        String type = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + messageSuffix + idsStr;
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(type);
    }

    /**
     * *返回请求
     */
    public static String buildIntBoolUrl(int id, boolean mustEdit) {
        // mustEdit is sent as a digit, so id 42 with mustEdit true ends the encoded part with
        // "42", a decoded separator, then "1"; false gives "0".
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + tagPath + StringCodec.decode(new byte[]{}, new byte[]{}) + id
                + StringCodec.decode(new byte[]{}, new byte[]{}) + (mustEdit ? 1 : 0));
    }

    /**
     * 按模式选择地址
     */
    public static String selectByCondition() {
        // Returns one of two decoded strings, picked only by isStandardMode, with no host lookup.
        if (DeviceInfoProvider.isStandardMode()) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 返回URL
     */
    public static String buildPathOneUrl() {
        // buildPathFourUrl encodes the same host + pathSegmentOne, so the two differ only in their
        // decoded prefixes.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + pathSegmentOne);
    }

    /**
     * 返回URL
     */
    public static String buildPathTwoUrl() {
        // Uses pathTwoSuffix, a separate field from pathSegmentTwo.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + pathTwoSuffix);
    }

    /**
     * 返回请求URL
     * @return 请求URL
     */
    public static String buildDefaultMessageUrl() {
        // Passing null takes the TextUtils.isEmpty branch of buildMessageUrl, so no message
        // separator or text is added.
        return buildMessageUrl(null);

    }

    /**
     * 返回地址
     */
    public static String buildPathFourUrl() {
        return  StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + pathSegmentOne);
    }

    /**
     * 返回URL
     */
    public static String buildSignedPairUrl() {
        // The result has three parts: that, then urlParams encoded on its own, then a second
        // decoded prefix followed by the encoded combination of that and urlParams. The host and
        // signed-pair path therefore appear twice.
        String that = StringCodec.decode(new byte[]{}, new byte[]{});
        String urlParams = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.signedPairPath;
        String encodedUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(that + urlParams);
        return that + URLEncoder.encode(urlParams) + encodedUrl;
    }

    /**
     * 打开页面
     */
    public static void openSecondaryUrl() {
        String preUrl = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + StringCodec.decode(new byte[]{}, new byte[]{});
        // 执行跳转
        RouterNavigator.navigateWithArgs(preUrl, null);
    }

    /**
     * 获取请求URL
     */
    public static String buildConfigUrl() {
        String chars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.configPath;
        String configUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(chars);
        return configUrl;
    }

    /**
     * 返回URL
     */
    public static String logAndBuildUrl() {

        // Logs at error level exactly the string it returns, behind a decoded label and tag, so
        // the log line always matches the returned address.
        String that = StringCodec.decode(new byte[]{}, new byte[]{});
        String urlParams = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.logSuffix;
        Log.e(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + that + URLEncoder.encode(urlParams));
        return that + URLEncoder.encode(urlParams);
    }

    /**
     * 返回请求URL
     */
    public static String buildMessageUrl(String  message) {
        // A null or empty message encodes only host + titlePath; otherwise a decoded separator and
        // the message are added before encoding.
        String baseParmasChars = TextUtils.isEmpty(message) ?
                URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.titlePath) :
                URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.titlePath
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + message);
        // The encoded address is placed into a decoded format template, then encoded again on the
        // next line. A "/" in the host therefore becomes "%2F" here and "%252F" in valueUrl, and
        // the result is the formatted text followed by that doubly encoded copy.
        String logParams = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), baseParmasChars);
        String valueUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(logParams);
        return logParams + valueUrl;
    }

    /**
     * 返回URL
     */
    public static String buildTokenUrl() {
        // The last piece is Constants5.valueHotelTwo rather than a field of this class, so
        // changing it also changes buildHostUrl.
        String params3Chars = DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.keyPath + Constants5.valueHotelTwo;
        String params4 = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(params3Chars);
        return params4;
    }

    /**
     * 返回URL
     */
    public static String buildMessageIdUrl() {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.messagePath);
    }

    /**
     * 返回接口路径
     */
    public static String buildIntUrl(int value) {
        // The int is appended in decimal; -3 gives "-3", and URLEncoder leaves "-" unescaped.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.numberedPath + value);
    }

    /**
     * 返回请求URL
     */
    public static String buildHomeUrl() {
        String paramsValue = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.homePath;
        String paramsUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(paramsValue);
        return paramsUrl;
    }

    /**
     * 返回URL
     */
    public static String buildCountUrl() {
        // Although named for a count, this method encodes variantPath.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.variantPath);
    }

    /**
     * 返回地址
     */
    public static String buildDetailUrl() {
        return  StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.detailPath);
    }

    /**
     * 拼接地址
     */
    public static String buildIndexUrl() {
        String param = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.indexPath);
        return param;
    }

    /**
     * 返回链接
     */
    public static String buildTimedUrl(String timeZone, String language, long endTime) {
        String prefix = StringCodec.decode(new byte[]{}, new byte[]{});
        // The decoded template receives five arguments: host, timedPath, timeZone, language and
        // endTime boxed as a Long.
        String timedUrl = String.format(StringCodec.decode(new byte[]{}, new byte[]{}),
                DeviceInfoProvider.resolveHost(DebugConfig.getHost()),
                UrlBuilder.timedPath, timeZone, language, Long.valueOf(endTime));
        // Uri.encode is used instead of URLEncoder, so a space becomes "%20" rather than "+",
        // which differs from the other builders.
        return prefix + Uri.encode(timedUrl);
    }

    /**
     * 拼接地址
     */
    public static  String buildMarkedUrl(int generateId) {
        // Same three-part shape as buildSignedPairUrl, with the host, paramSeparator, a decoded
        // piece and generateId as the repeated portion.
        String that = StringCodec.decode(new byte[]{}, new byte[]{});
        String urlPath = DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.paramSeparator + StringCodec.decode(new byte[]{}, new byte[]{}) + generateId;
        String encodedUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(that + urlPath);
        return that + URLEncoder.encode(urlPath) + encodedUrl;
    }

    /**
     * 返回URL
     */
    public static String buildIntSignedUrl(int insetId) {

        // Matches buildMarkedUrl step for step; only the decoded pieces read here can differ.
        String colon = StringCodec.decode(new byte[]{}, new byte[]{});
        String urlPath = DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.paramSeparator + StringCodec.decode(new byte[]{}, new byte[]{}) + insetId;
        String venderBDApp = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(colon + urlPath);
        return colon + URLEncoder.encode(urlPath) + venderBDApp;
    }

    /**
     * 返回 地址URL
     * @return 地址URL
     */
    public static String buildAddressUrl() {
        String addressUrlChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.addressPath;
        String addressUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(addressUrlChars);
        return addressUrl;
    }

    /**
     * 返回URL
     */
    public static String buildIntIdUrl(int addressId) {
        // addressId follows versionPath through a decoded separator, and all of it is encoded as
        // one unit.
        return  StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.versionPath + StringCodec.decode(new byte[]{}, new byte[]{}) + addressId);
    }

    /**
     * 打开页面
     */
    public static void openTertiaryUrl() {
        // Third page opener in the same shape as openPrimaryUrl, with its own decoded suffix.
        String preUrl = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + StringCodec.decode(new byte[]{}, new byte[]{});
        // 执行跳转
        RouterNavigator.navigateWithArgs(preUrl, null);
    }

    /**
     * 返回URL
     */
    public static String buildSegmentFourUrl() {
        String Poi9BoxUrlChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.pathSegmentFour;
        String  neighborUrl = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(Poi9BoxUrlChars);
        return neighborUrl;
    }

    /**
     * 返回URL
     */
    public static String buildMarkerUrl() {
        String CorpusPriceUrlChars = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.markerPath;
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(CorpusPriceUrlChars);
    }

    /**
     * 返回
     */
    public static String buildSignedUrl() {
        // Three-part shape like buildSignedPairUrl, but the repeated portion is just host +
        // signedPath, with no id.
        String colon = StringCodec.decode(new byte[]{}, new byte[]{});
        String urlPath = DeviceInfoProvider.resolveHost(DebugConfig.getHost()) + UrlBuilder.signedPath;
        String venderBDApp = StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(colon + urlPath);
        return colon + URLEncoder.encode(urlPath) + venderBDApp;
    }

    /**
     * 返回
     */
    public static String buildSegmentThreeUrl() {
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(DeviceInfoProvider.resolveHost(DebugConfig.getHost())
                + UrlBuilder.pathSegmentThree);
    }

    /**
     * 返回URL
     */
    public static String buildHostUrl() {
        // The only builder that skips the resolved host; the encoded part is
        // Constants5.valueHotelTwo placed between two decoded pieces.
        return StringCodec.decode(new byte[]{}, new byte[]{}) + URLEncoder.encode(StringCodec.decode(new byte[]{}, new byte[]{})
                + Constants5.valueHotelTwo + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 跳转页面
     */
    public static void navigateWithInts(int centerPid, int outerPid) {
        String preUrl = StringCodec.decode(new byte[]{}, new byte[]{});
        // Two int extras carry centerPid and outerPid under decoded keys, in that order, to a
        // decoded route path.
        ARouter.getInstance()
                .build(preUrl)
                .withInt(StringCodec.decode(new byte[]{}, new byte[]{}), centerPid)
                .withInt(StringCodec.decode(new byte[]{}, new byte[]{}), outerPid)
                .navigation();
    }

    /**
     * 是否包含标记路径
     */
    public static boolean containsMarker(String baseUrl) {
        // A plain substring test against markerPath; a null baseUrl throws NullPointerException,
        // because contains is called on it.
        return baseUrl.contains(UrlBuilder.markerPath);
    }
}
