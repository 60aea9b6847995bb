/*
 * Holds the splash-screen timeout and user-group assignment settings in one process-wide instance
 * backed by the default MMKV store. Each setter keeps the raw string in a field and also persists
 * it. getTimeout parses the JSON once, takes the first entry whose userGroup equals TokenCodec's
 * current check digit, and caches the result for hasTimeout.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.syvetor.basis.bean.FirstSplashTimeoutBean;
import com.tencent.mmkv.MMKV;

import java.util.List;

public class SplashTimeoutConfig {

    /**
     * Taken from Holder's static field, so both getInstance methods return the same object.
     */
    private static final SplashTimeoutConfig INSTANCE = Holder.getInstance();

    public static SplashTimeoutConfig getInstance() {
        return INSTANCE;
    }

    /**
     * A miss is cached as -2, kept apart from -1, so the JSON is not parsed again on every call.
     */
    private final int noTimeout = -2;
    // -1 means the timeout has not been resolved yet
    private int timeoutCache = -1;

    private final MMKV storage;
    private String groupAssignments;
    public static final String CACHE_NAME = StringCodec.decode(new byte[]{}, new byte[]{});
    private String timeoutJson;

    private SplashTimeoutConfig() {
        this.storage = MMKV.defaultMMKV();
    }

    /**
     * An empty input or an exception while splitting yields false; otherwise any token equal to
     * the check digit as a string matches.
     */
    private boolean isUserInGroup(String groups) {
        if (TextUtils.isEmpty(groups)) {
            return false;
        }
        String group = String.valueOf(TokenCodec.getCurrentCheckDigit());


        try {
            String[] split = groups.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            for (String s : split) {
                if (group.equals(s)) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }

    public String getGroupValue() {
        // Entries with fewer than two parts are skipped, and the first entry whose id passes
        // verifyCode supplies the group. Only the in-memory field is read, never storage.
        if (groupAssignments != null) {
            String[] array = groupAssignments.split(StringCodec.decode(new byte[]{}, new byte[]{}));
            for (String s : array) {
                String[] split = s.split(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (split.length > 1) {
                    String id = split[0];
                    String group = split[1];
                    if (TokenCodec.verifyCode(id))
                        return group;
                }
            }
        }
        return null;
    }

    public void setGroupAssignments(String assignments) {
        // Empty input is ignored, so an earlier assignment cannot be cleared.
        if (TextUtils.isEmpty(assignments))
            return;
        groupAssignments = assignments;
        storage.encode(StringCodec.decode(new byte[]{}, new byte[]{}), assignments);
    }

    public int getTimeout() {
        // The JSON field takes priority over storage. For example, with beans (userGroup 3,
        // timeout 8) and (userGroup 7, no timeout), check digit 3 gives 8 and 7 gives 5. Any other
        // digit, or a parse failure, becomes -2 below.
        if (timeoutCache == -1) {
            if (TextUtils.isEmpty(timeoutJson)) {
                timeoutJson = storage.decodeString(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            if (!TextUtils.isEmpty(timeoutJson)) {
                List<FirstSplashTimeoutBean> firstSplashConfigBeans = null;
                try {
                    firstSplashConfigBeans = JSON.parseArray(timeoutJson, FirstSplashTimeoutBean.class);
                } catch (Exception e) {
                }

                if (firstSplashConfigBeans != null) {
                    int group = TokenCodec.getCurrentCheckDigit();
                    for (FirstSplashTimeoutBean bean : firstSplashConfigBeans) {
                        Integer userGroup = bean.userGroup;
                        if (userGroup != null && userGroup == group) {
                            timeoutCache = bean.timeout == null ? 5 : bean.timeout;
                            break;
                        }
                    }
                }
            }
        }
        if (timeoutCache == -1) {
            timeoutCache = noTimeout;
        }
        return timeoutCache;
    }

    public boolean hasTimeout() {
        return getTimeout() != noTimeout;
    }

    public void setTimeoutJson(String json) {
        if (TextUtils.isEmpty(json))
            return;
        // timeoutCache is not reset, so a value getTimeout already resolved stays in effect.
        timeoutJson = json;
        storage.encode(StringCodec.decode(new byte[]{}, new byte[]{}), json);
    }

    public static class Holder {
        private static final SplashTimeoutConfig INSTANCE = new SplashTimeoutConfig();

        private Holder() {
        }

        public static SplashTimeoutConfig getInstance() {
            return INSTANCE;
        }
    }

}
