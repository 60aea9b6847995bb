/*
 * Parses a query-parameter map into launch fields. Three keys are copied directly, and one of
 * them, the raw config, is split into items whose prefix decides which of four fields the rest of
 * the item fills. Each item's value is cut after its prefix by removePrefix, then trimmed by
 * stripAffixes when the one-to-one test flag is set. All parsing runs once in the constructor, the
 * getters only return what it stored, and any field not found stays null.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Map;

/**
 * Reads three values from a parameter map and splits the raw config value into prefixed fields.
 */
public class ParsedConfig {

    private String channel;
    private String appId;
    private String token;
    private String pkgName;
    private String rawConfig;
    private String imageUrl;
    private String videoUrl;

    /**
     * A null map leaves every field null. Keys matching none of the three names are ignored, and
     * since map keys are distinct, each of these fields is set at most once here.
     */
    public ParsedConfig(Map<String, String> queryParamMap, boolean needEnableOneToOneTest) {
        if (queryParamMap == null) {
            return;
        }
        for (String key : queryParamMap.keySet()) {
            if (TextUtils.equals(key, StringCodec.decode(new byte[]{}, new byte[]{}))) {
                appId = queryParamMap.get(key);
            } else if (TextUtils.equals(key, StringCodec.decode(new byte[]{}, new byte[]{}))) {
                rawConfig = queryParamMap.get(key);
            } else if (TextUtils.equals(key, StringCodec.decode(new byte[]{}, new byte[]{}))) {
                channel = queryParamMap.get(key);
            }
        }
        // Without a raw config there is nothing to split, so the four derived fields stay null.
        if (rawConfig == null) {
            return;
        }
        // String.split treats the delimiter as a regular expression and drops trailing empty
        // items.
        String[] array = rawConfig.split(StringCodec.decode(new byte[]{21}, new byte[]{}));
        for (String item : array) {

            // Only the first matching prefix applies to an item, and when two items share a prefix
            // the later one overwrites the earlier value.
            if (item.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                imageUrl = stripAffixes(removePrefix(StringCodec.decode(new byte[]{}, new byte[]{}), item), needEnableOneToOneTest);
            } else if (item.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                videoUrl = stripAffixes(removePrefix(StringCodec.decode(new byte[]{}, new byte[]{}), item), needEnableOneToOneTest);
            } else if (item.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                pkgName = stripAffixes(removePrefix(StringCodec.decode(new byte[]{}, new byte[]{}), item), needEnableOneToOneTest);
            } else if (item.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                token = stripAffixes(removePrefix(StringCodec.decode(new byte[]{}, new byte[]{}), item), needEnableOneToOneTest);
            }
        }
    }

    /**
     * Trimming happens only when the flag is set and the value is non-empty; otherwise the value
     * is returned unchanged.
     */
    private String stripAffixes(String param, boolean needEnableOneToOneTest) {
        long currentTimeMillis = System.currentTimeMillis();
        if (needEnableOneToOneTest) {
            if (!TextUtils.isEmpty(param)) {
                if (param.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    // replaceFirst reads its first argument as a regular expression, so the text
                    // removed is the first match of that pattern in the value.
                    param = param.replaceFirst(StringCodec.decode(new byte[]{}, new byte[]{}), "");
                }
                if (param.endsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                    // Only one trailing character is dropped, whatever the length of the suffix
                    // checked above.
                    param = param.substring(0, param.length() - 1);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return param;
    }

    /**
     * Callers pass only items already known to start with prefix, so cutting at prefix.length()
     * leaves just the value. For an 11-character item and a 4-character prefix, the result is the
     * last 7 characters.
     */
    private String removePrefix(String prefix, String item) {
        long currentTimeMillis = System.currentTimeMillis();
        String result = item.substring(prefix.length(), item.length());
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns null when the map was null or had no matching key.
     */
    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = channel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getPkgName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = pkgName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getVideoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = videoUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getImageUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = imageUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getToken() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = token;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    public String getRawConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = rawConfig;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The text covers package name, app id, channel and raw config only; the two URLs and the
     * token are left out.
     */
    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringCodec.decode(new byte[]{}, new byte[]{}) + pkgName
                + StringCodec.decode(new byte[]{}, new byte[]{}) + appId
                + StringCodec.decode(new byte[]{}, new byte[]{}) + channel
                + StringCodec.decode(new byte[]{}, new byte[]{}) + rawConfig
                + StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360474L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }
}
