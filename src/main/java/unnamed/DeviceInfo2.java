/*
 * Supplies device, network, locale, display and clipboard facts through static helpers, with
 * system service names, resource names, class names and format strings all taken from
 * StringCodec.decode calls. Device classification relies on RomDetector checks, and the operator
 * name comes from the ComponentManager base info provider. Two static fields act as caches:
 * cachedDimension is filled by getReflectedDimension, which adjustViewHeight also uses, and
 * deviceId is filled by getDeviceId once the permission check passes.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.syvetor.basis.componentprovider.ComponentManager;

import java.util.Locale;
import java.util.TimeZone;

public class DeviceInfo2 {
    private static int cachedDimension = -1;
    private static String deviceId = null;
    private static String cachedText = "";

    // Device type values
    public static final int DEVICE_TYPE_NORMAL = 1;
    public static final int DEVICE_TYPE_SECOND = 2;
    public static final int DEVICE_TYPE_THIRD = 3;
    public static final int DEVICE_TYPE_FOURTH = 4;
    public static final int DEVICE_TYPE_FIFTH = 5;
    public static final int DEVICE_TYPE_SIXTH = 6;

    /**
     * Returns only 1, 2 or 3 and the first matching check wins, so a device passing both
     * RomDetector checks gets DEVICE_TYPE_SECOND.
     */
    public static int getDeviceType() {
        if (RomDetector.isManufacturerMatch()) {
            return DEVICE_TYPE_SECOND;
        }
        if (RomDetector.isBrandAlt()) {
            return DEVICE_TYPE_THIRD;
        }
        return DEVICE_TYPE_NORMAL;
    }

    /**
     * Looks up a resource by name, type and package, all decoded strings. getIdentifier returns 0
     * when no such resource exists, and 0 is then returned instead of passing an invalid id to
     * getDimensionPixelSize, which would throw.
     */
    public static int getResourceDimension(Context context) {
        String s = StringCodec.decode(new byte[]{}, new byte[]{});
        String decode = StringCodec.decode(new byte[]{}, new byte[]{});
        String decode2 = StringCodec.decode(new byte[]{}, new byte[]{});
        if (context.getResources().getIdentifier(s, decode, decode2) != 0) {
            int identifier = context.getResources().getIdentifier(s, decode, decode2);
            return context.getResources().getDimensionPixelSize(identifier);
        } else {
            return 0;
        }
    }

    /**
     * A null context, a failed cast or any Throwable from getSimOperator yields the decoded
     * default instead.
     */
    public static String getSimOperator4(Context context) {
        String decode = StringCodec.decode(new byte[]{}, new byte[]{});
        if (context != null) {
            try {
                return ((TelephonyManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getSimOperator();
            } catch (Throwable ignored) {
            }
        }
        return decode;
    }

    /**
     * Any exception, including a null context or a failed cast, yields null, so callers must
     * handle null.
     */
    public static CharSequence getClipboardText(Context context) {
        CharSequence charSequence;
        try {
            charSequence = ((ClipboardManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getText();
        } catch (Exception e) {
            e.printStackTrace();
            charSequence = null;
        }
        return charSequence;
    }

    /**
     * Checks run in order. No active network gives "", Wi-Fi gives one label, and any other
     * non-mobile type gives a second. Mobile subtypes split into three groups, so an HSPA
     * connection takes the second group and LTE falls to default.
     */
    public static String getNetworkType(Context context) {
        try {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                return "";
            }
            if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
            // Type 0 is ConnectivityManager.TYPE_MOBILE, so this branch catches every type that is
            // neither Wi-Fi nor mobile.
            if (activeNetworkInfo.getType() != 0) {
                return StringCodec.decode(new byte[]{}, new byte[]{});
            }
            switch (activeNetworkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                case TelephonyManager.NETWORK_TYPE_EDGE:
                case TelephonyManager.NETWORK_TYPE_CDMA:
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                case TelephonyManager.NETWORK_TYPE_IDEN:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                case TelephonyManager.NETWORK_TYPE_UMTS:
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                // Covers LTE, unknown and any subtype not listed above.
                default:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Does nothing for a null activity or below API 23, where permissions are granted at install.
     * The request code 0 is what onRequestPermissionsResult receives.
     */
    public static void requestPermission(Activity activity) {
        if (!(activity == null || Build.VERSION.SDK_INT < 23)) {
            String decode = StringCodec.decode(new byte[]{}, new byte[]{});
            if (ContextCompat.checkSelfPermission(activity.getApplicationContext(), decode) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{}, 0);
            }
        }
    }

    /**
     * The context argument is not used; the value comes wholly from the ComponentManager
     * singleton.
     */
    public static String getOperatorName(Context context) {
        return ComponentManager.Companion.getInstance().getBaseInfoProvider().getOperatorName();
    }

    // Resolves a dimension resource id through reflection and caches its pixel size
    public static int getReflectedDimension(Context context) {
        // -1 is the not-yet-resolved sentinel. A failed lookup leaves it at -1, so later calls
        // retry the reflection and return -1 until one succeeds.
        if (cachedDimension != -1) {
            return cachedDimension;
        }
        try {
            // Loads a class by name, builds it with its no-arg constructor, reads a named field
            // and parses its text as a resource id. A missing class or field, a non-numeric value
            // or a missing resource all land in the catch.
            Class<?> cls = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            Object instance = cls.newInstance();
            int parseInt = Integer.parseInt(cls.getField(StringCodec.decode(new byte[]{}, new byte[]{})).get(instance).toString());
            cachedDimension = context.getResources().getDimensionPixelSize(parseInt);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cachedDimension;
    }

    /**
     * Does nothing below API 19 or when the view has no layout params yet. If the dimension lookup
     * fails, the height is set to -1, which equals ViewGroup.LayoutParams.MATCH_PARENT.
     * setLayoutParams is needed so the view lays itself out again with the new height.
     */
    public static void adjustViewHeight(Context context, View view) {
        if (Build.VERSION.SDK_INT >= 19) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int height = getReflectedDimension(context);
            if (layoutParams != null) {
                layoutParams.height = height;
                view.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * The SIM country is preferred over the locale country. For a default language "EN" and SIM
     * ISO "GB", the format receives "en" and "gb".
     */
    public static String getLocale(Context context) {
        Locale locale = Locale.getDefault();
        String str = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                str = telephonyManager.getSimCountryIso();
                if (str != null && !str.equals("")) {
                    str = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), str.toLowerCase());
                }
            }
        } catch (Throwable ignored) {
        }
        // Reached when there is no telephony service, the SIM ISO is empty or null, or the lookup
        // threw.
        if (!(str != null && !str.equals(""))) {
            str = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase());
        }
        return str == null ? StringCodec.decode(new byte[]{}, new byte[]{}) : str;
    }

    /**
     * Unlike getClipboardText, nothing is caught here, so a null context or a failed cast throws
     * to the caller.
     */
    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).setText(text);
    }

    public static String getTimeZoneName() {
        // false asks for the standard-time name even during daylight saving, and style 0 is
        // TimeZone.SHORT.
        return TimeZone.getDefault().getDisplayName(false, 0);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    /**
     * Metrics describe the current orientation, so width and height swap on rotation. For example,
     * 1080 by 2340 gives "1080", the separator, then "2340".
     */
    public static String getScreenSize(Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        return i + StringCodec.decode(new byte[]{}, new byte[]{}) + displayMetrics.heightPixels;
    }

    /**
     * Returns true only when an active network exists and reports isConnected. Only
     * NoSuchFieldError is caught, so other exceptions reach the caller.
     */
    public static boolean isNetworkAvailable(Context applicationContext) {
        boolean z = false;
        if (applicationContext != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) applicationContext.getApplicationContext().getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        z = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return z;
    }

    /**
     * Invokes a static two-String method on a named class with str and str2. Any failure returns
     * str2, which therefore serves as the default value.
     */
    private static String getReflectedValue(String str, String str2) {
        try {
            Class<?> cls = Class.forName(StringCodec.decode(new byte[]{}, new byte[]{}));
            return (String) cls.getMethod(StringCodec.decode(new byte[]{}, new byte[]{}), new Class[]{String.class, String.class}).invoke(cls, new Object[]{str, str2});
        } catch (Exception ignored) {
            return str2;
        }
    }

    public static int getScreenWidth(Context context) {
        // Gives the width in pixels for the current orientation.
        return ((WindowManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getWidth();
    }

    /**
     * True if any of seven RomDetector checks passes, evaluated left to right and stopping at the
     * first true. Both checks used by getDeviceType are included, so every device typed 2 or 3
     * there is also flagged here.
     */
    public static boolean isSuspiciousDevice() {
        return RomDetector.isBrandContains() ||
                RomDetector.isBrandFamily() ||
                RomDetector.isBoardOrRomMatch() ||
                RomDetector.isBrandAlt() ||
                RomDetector.hasModelTokenB() ||
                RomDetector.hasModelTokenA() ||
                RomDetector.isManufacturerMatch();
    }

    /**
     * Unlike getNetworkType, this also requires isConnected, so a Wi-Fi network that is still
     * connecting returns false.
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    public static String getDeviceId(Context context) {
        // These two conditions are checked before the cache, so on API 29 and above, or when
        // AppConfigManager has a key, the result is always "".
        if (Build.VERSION.SDK_INT >= 29 || AppConfigManager.getInstance().hasKey()) {
            return "";
        }
        if (deviceId != null) {
            return deviceId;
        }
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
        // If the permission is denied, deviceId stays null and null is returned, so the next call
        // tries again; once a value is read, it is reused.
        if (telephonyManager != null && ContextCompat.checkSelfPermission(context, StringCodec.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            deviceId = telephonyManager.getDeviceId();
        }
        return deviceId;
    }

    public static String getSimCountryCode(Context context) {
        String str = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                // A null SIM ISO throws here and is swallowed, leaving str null.
                str = telephonyManager.getSimCountryIso().toLowerCase();
            }
        } catch (Throwable ignored) {
        }
        // An empty or missing SIM country falls back to the locale country, so an en_US default
        // gives "us".
        return (str == null || str.equals("")) ? Locale.getDefault().getCountry().toLowerCase() : str;
    }
}
