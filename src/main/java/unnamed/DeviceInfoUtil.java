/*
 * Collects device, app and configuration data into JSON payloads, and picks
 * configuration-dependent strings for outgoing requests. Each getStatus* lookup follows the same
 * pattern: a non-empty DebugConfig host wins; otherwise the SdkConfig2 module, fetched through
 * loadConfig, supplies a retry count that selects one of four decoded strings. buildDeviceInfo
 * gathers identifiers (some passed through StringCipher or Convert), config values and Build
 * fields. addDeviceInfo stores that object under a key in the caller's JSON and hands the result
 * to wrapObject, which nests it under another key. Every method measures its own elapsed time and
 * prints it only past a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static helpers and keeps no fields of its own; it reads state only through
 * ModuleRegistry, DebugConfig, DeviceInfo, Build and the given Context.
 */
public class DeviceInfoUtil {

    /**
     * Both this constant and TYPE_LEGACY hold 0, so a caller comparing an int against either
     * cannot tell them apart; neither is read by the methods here.
     */
    public static final int TYPE_DEFAULT = 0;
    @Deprecated
    public static final int TYPE_LEGACY = 0;

    /**
     * Looks up the SdkConfig2 module and times the lookup. Callers dereference the result at once,
     * so the module must be registered before any getStatus* call gets past its debug-host check.
     */
    private static SdkConfig2 loadConfig() {
        long startTime = System.currentTimeMillis();
        SdkConfig2 config = ModuleRegistry.getModule(SdkConfig2.class);
        long elapsed = System.currentTimeMillis() - startTime;
        // This is the timing print shared by every method: it fires only when the measured
        // milliseconds exceed this fixed threshold, and it prints the elapsed value followed by a
        // decoded suffix.
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * A non-empty debug host short-circuits everything and is returned as-is, without the timing
     * print. Otherwise the retry count picks the result: 0, 2 and 3 each select their own decoded
     * string, and any other value, such as 1 or a negative count, falls through to the last one.
     * getRetryCount is called again for each comparison rather than read once.
     */
    public static String getStatusName() {
        long startTime = System.currentTimeMillis();
        // DebugConfig.getHost is read twice, once for the test and once for the return value.
        if (!TextUtils.isEmpty(DebugConfig.getHost())) return DebugConfig.getHost();
        SdkConfig2 config = loadConfig();
        if (config.getRetryCount() == 0) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 2) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 3) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        // Default branch, reached for every retry count other than 0, 2 and 3; for example, a
        // count of 1 returns this string.
        String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same selection as getStatusName: the debug host first, then retry count 0, 2, 3 or
     * anything else, each mapped to its own decoded string.
     */
    public static String getStatusKey() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(DebugConfig.getHost())) return DebugConfig.getHost();
        SdkConfig2 config = loadConfig();
        if (config.getRetryCount() == 0) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 2) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 3) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Concatenates the three arguments, then appends one of two decoded strings depending on
     * whether a decoded marker already occurs in that concatenation. After that it appends a
     * further decoded string and the current time in milliseconds. A null argument is appended as
     * the text "null" by StringBuilder. Because the timestamp is read at call time, two calls with
     * equal arguments in different milliseconds return different strings.
     */
    public static String buildSign(String first, String second, String third) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(first);
        builder.append(second);
        builder.append(third);
        // indexOf searches only the joined arguments, before anything else is appended. A result
        // of -1 means the marker occurs nowhere in them, including across the boundary between two
        // arguments.
        int index = builder.indexOf(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        if (index == -1) {
            builder.append(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            builder.append(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        // This is a second clock read, separate from startTime. For arguments "a", "b" and "c" the
        // result is "abc", then the chosen string, then the fixed suffix, then this number.
        builder.append(System.currentTimeMillis());
        String result = builder.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Uses the same selection as getStatusName: the debug host first, then retry count 0, 2, 3 or
     * anything else.
     */
    public static String getStatusLabel() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(DebugConfig.getHost())) return DebugConfig.getHost();
        SdkConfig2 config = loadConfig();
        if (config.getRetryCount() == 0) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 2) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 3) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns the object stored under a decoded key, or null when source is null. optJSONObject
     * also yields null when the key is absent or its value is not a JSONObject, so callers must
     * null-check in either case.
     */
    @Nullable
    public static JSONObject getNestedObject(JSONObject source) {
        long startTime = System.currentTimeMillis();
        JSONObject nested;
        if (source == null) {
            nested = null;
        } else {
            nested = source.optJSONObject(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return nested;
    }

    /**
     * Uses the same selection as getStatusName: the debug host first, then retry count 0, 2, 3 or
     * anything else.
     */
    public static String getStatusTag() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(DebugConfig.getHost())) return DebugConfig.getHost();
        SdkConfig2 config = loadConfig();
        if (config.getRetryCount() == 0) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 2) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 3) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Mutates data in place by putting the buildDeviceInfo result under a decoded key, then
     * returns wrapObject(data). The put comes first so the wrapper holds data with the device info
     * already inside. data must be non-null: a null data throws NullPointerException, which the
     * JSONException catch does not take. A failed put is only printed, and wrapping proceeds
     * without the device info.
     */
    public static JSONObject addDeviceInfo(JSONObject data, Context context) {
        long startTime = System.currentTimeMillis();
        try {
            data.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), buildDeviceInfo(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject wrapped = wrapObject(data);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return wrapped;
    }

    /**
     * Prefers SdkConfig2.getRegion and falls back to DeviceInfo.getDeviceId when that is null or
     * empty. buildDeviceInfo uses the same preference when uploads are disabled. This method reads
     * the module directly, so it also requires the module to be registered.
     */
    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        String deviceId = ModuleRegistry.getModule(SdkConfig2.class).getRegion();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = DeviceInfo.getDeviceId(context);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return deviceId;
    }
    
    /**
     * Uses the same selection as getStatusName: the debug host first, then retry count 0, 2, 3 or
     * anything else.
     */
    public static String getStatusDesc() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(DebugConfig.getHost())) return DebugConfig.getHost();
        SdkConfig2 config = loadConfig();
        if (config.getRetryCount() == 0) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 2) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 3) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Uses the same selection as getStatusName: the debug host first, then retry count 0, 2, 3 or
     * anything else.
     */
    public static String getStatusMessage() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(DebugConfig.getHost())) return DebugConfig.getHost();
        SdkConfig2 config = loadConfig();
        if (config.getRetryCount() == 0) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 2) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 3) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }



    /**
     * Nests data under a decoded key in a new object. result starts as data, so if put throws, the
     * swallowed exception leaves the caller with the unwrapped data itself; callers may therefore
     * receive either shape.
     */
    public static JSONObject wrapObject(JSONObject data) {
        long startTime = System.currentTimeMillis();
        JSONObject result = data;
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), data);
            result = wrapper;
        } catch (Exception e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    /**
     * Unlike wrapObject, this always returns the new wrapper. If the put fails, the caller gets an
     * empty object rather than the array.
     */
    public static JSONObject wrapArray(JSONArray data) {
        long startTime = System.currentTimeMillis();
        JSONObject wrapper = new JSONObject();
        try {
            wrapper.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), data);
        } catch (Exception e) {
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return wrapper;
    }
    

    /**
     * Builds a flat object of device, app, config and user fields. A null context returns an empty
     * object. config is first dereferenced inside the try, so a missing SdkConfig2 module lands in
     * the generic catch and also yields an empty object. Any exception from an unguarded put stops
     * the remaining fields but keeps those already added. Only the region pair, the IMEI and the
     * brand have their own try, so their failure skips just themselves.
     */
    public static JSONObject buildDeviceInfo(Context context) {
        long startTime = System.currentTimeMillis();
        JSONObject deviceInfo = new JSONObject();
        SdkConfig2 config = ModuleRegistry.getModule(SdkConfig2.class);
        UserService userService = ModuleRegistry.getModule(UserService.class);
        if (context != null) {
            try {
                String region;
                // When uploads are enabled, a fixed decoded string replaces the region. Otherwise
                // the config region is used, falling back to DeviceInfo.getDeviceId when it is
                // empty, as in getDeviceId.
                if (config.isUploadEnabled()) {
                    region = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
                } else {
                    region = config.getRegion();
                    if (TextUtils.isEmpty(region)) {
                        region = DeviceInfo.getDeviceId(context);
                    }
                }
                try {
                    // The region goes in twice under two keys, once through StringCipher.encrypt
                    // and once through Convert.encode; an empty region stores "" in both. Both
                    // puts share one try, so if encrypt throws, the Convert entry is skipped too.
                    deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(region) ? StringCipher.encrypt(region) : "");
                    deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), !TextUtils.isEmpty(region) ? Convert.encode(region) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The IMEI has its own try so a failure here does not stop the fields that
                    // follow; an empty IMEI is stored as "".
                    String imei = DeviceInfo.getImei(context);
                    deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}),
                            !TextUtils.isEmpty(imei) ? StringCipher.encrypt(imei) : "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // From here on, the puts sit directly in the outer try, so a failure ends building
                // at that point while the earlier fields stay.
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getPlatform());
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getAppVersion());
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getCacheDir());
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getChannel());
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getSDKVersionCode());
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), AppUtils3.getVersionName(context, context.getPackageName()));
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getTimeout());
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getChannelId());
                try {
                    // The brand from config is added only when non-empty and only in encrypted
                    // form. If encryption throws, the key is left out entirely rather than set to
                    // "".
                    String key = config.getBrand();
                    if (!TextUtils.isEmpty(key)) {
                        deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}),
                                StringCipher.encrypt(key));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The server url is URL-encoded with a decoded charset name. An
                // UnsupportedEncodingException reaches the outer catch and drops this field and
                // every later one: the Build values, package name, language and user ids.
                String serverUrl = config.getServerUrl();
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}),
                        TextUtils.isEmpty(serverUrl) ? "" : URLEncoder.encode(serverUrl, unnamed.StringCodec.decode(new byte[]{}, new byte[]{})));

                // These four values come from android.os.Build and describe the device rather than
                // the app configuration.
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), Build.BRAND);
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), Build.MODEL);
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), Build.VERSION.RELEASE);

                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), context.getPackageName());
                // When no language is configured, the key is absent rather than empty.
                if (!TextUtils.isEmpty(config.getLanguage())) {
                    deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}),
                            config.getLanguage());
                }

                // The user id from UserService is added only when both the service and its
                // UserInfo are present. config.getUserId is put afterwards under its own key
                // regardless.
                if (userService != null) {
                    UserInfo userInfo = userService.getUserInfo();
                    if (userInfo != null) {
                        deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), userInfo.getUserId());
                    }
                }
                deviceInfo.put(unnamed.StringCodec.decode(new byte[]{}, new byte[]{}), config.getUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return deviceInfo;
    }

    /**
     * Uses the same selection as getStatusName: the debug host first, then retry count 0, 2, 3 or
     * anything else.
     */
    public static String getStatusCode() {
        long startTime = System.currentTimeMillis();
        if (!TextUtils.isEmpty(DebugConfig.getHost())) return DebugConfig.getHost();
        SdkConfig2 config = loadConfig();
        if (config.getRetryCount() == 0) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 2) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        } else if (config.getRetryCount() == 3) {
            String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360507L) {
                System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }
        String result = unnamed.StringCodec.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360507L) {
            System.out.println(elapsed + unnamed.StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }


}
