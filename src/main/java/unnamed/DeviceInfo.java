/*
 * Gathers device, network, telephony, screen, package and location details for the rest of the SDK
 * through static methods. It reads them from Android system services, Settings.Secure,
 * PackageManager, NetworkInterface and a shell command. Several results are kept in static fields
 * after the first lookup that produces them (IMEI, MAC address, Android ID, tablet flag, location,
 * first install time), so later calls skip the system query; getDeviceId and getAndroidId share
 * the Android ID cache and both consult the SdkConfig2 module from ModuleRegistry. The user agent
 * and a system property are filled in by the task that initUserAgent starts and are read back
 * through their getters, so they stay null until that task has run. Service names, permission
 * names, setting keys and returned labels all come from StringDecoder.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.PhoneUtils;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfo {
    /**
     * Evaluated once when the class loads; true on API level 19 and above.
     */
    public static final boolean atLeastKitKat = Build.VERSION.SDK_INT >= 19;
    /**
     * Set before the layout check runs in isTablet, so from then on tabletCached is returned
     * instead of checking again.
     */
    private static boolean tabletCheckDone;
    private static boolean tabletCached;
    /**
     * Null means not yet looked up; once it holds any non-null value, including an empty string,
     * getImei returns it without querying TelephonyManager again.
     */
    private static String cachedImei = null;
    /**
     * Holds the first non-null result of getMacAddress, an empty string included, for the rest of
     * the process.
     */
    private static String cachedMacAddress = null;
    /**
     * Shared by getDeviceId and getAndroidId; once non-null it is returned by both ahead of a
     * fresh Settings.Secure read.
     */
    private static String cachedAndroidId;
    /**
     * Written only through setSystemProperty, which the task started by initUserAgent calls;
     * initUserAgent starts that task only while this field and userAgent are both null.
     */
    private static String systemPropertyValue;
    /**
     * Two-element array holding longitude at index 0 and latitude at index 1 from the chosen
     * provider fix; null until a fix has been found.
     */
    private static double[] lastLocation;
    private static String userAgent;
    /**
     * Set once initUserAgent has handed its task to ThreadUtils2, so every later call returns at
     * the first check and no second task is started.
     */
    private static boolean userAgentStarted;
    /**
     * Zero means unknown; getAppFirstInstallTime keeps querying PackageManager until it gets a
     * positive value to store here.
     */
    private static long firstInstallTime;

    /**
     * Masks the low four bits of Configuration.screenLayout, the screen-size field, and treats
     * size 3 (large) or 4 (xlarge) as a large screen; for example 0x13 gives 3 and true, while
     * 0x12 gives 2 (normal) and false.
     */
    private static boolean isLargeScreenLayout(final Context context) {
        // Start time for the elapsed-time print below; as in every method here, the elapsed
        // milliseconds plus a decoded suffix are printed only above a fixed threshold, and the
        // returned value never depends on it.
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean b = (context.getResources().getConfiguration().screenLayout & 0xF) >= 3;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360534L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return b;
    }

    /**
     * Returns true only when a context is given, the connectivity service is present, an active
     * network exists, it is connected and its type is 1; a null context skips the try body, runs
     * the finally block and reaches the last return of false.
     */
    public static boolean isWifiConnected(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean b = false;
        final boolean b2 = false;
        try {
            if (context != null) {
                final ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                boolean b3 = b;
                if (connectivityManager != null) {
                    final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    b3 = b2;
                    if (activeNetworkInfo != null) {
                        b3 = b2;
                        // Type 1 is ConnectivityManager.TYPE_WIFI, so a connected mobile network,
                        // type 0, still gives false here.
                        if (activeNetworkInfo.isConnected() && activeNetworkInfo.getType() == 1) {
                            b3 = true;
                        }
                    }
                }
                final boolean b4 = b3;
                return b4;
            }
        } catch (Exception ex) {
            // Any failure in the lookup, such as the service not casting to ConnectivityManager,
            // is printed and reported as not on Wi-Fi.
            ex.printStackTrace();
            return false;
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        return false;
    }

    /**
     * Delegates to PhoneUtils.isSimCardReady and returns its answer directly.
     */
    public static boolean isSimCardReady() {
        final long currentTimeMillis = System.currentTimeMillis();
        boolean b3;
        try {
            final boolean b = b3 = PhoneUtils.isSimCardReady();
            return b3;
        } catch (Throwable t) {
            // Any Throwable, such as a missing class or a denied telephony call, is reported as a
            // ready SIM, so callers cannot tell an error apart from a real true.
            return true;
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Maps the active network to one of several decoded labels: type 1 (Wi-Fi) gets one label,
     * type 0 (mobile) gets a label chosen by its subtype, and every other type gets another; no
     * active network, or any exception, gives an empty string.
     */
    public static String getNetworkType(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            final NetworkInfo activeNetworkInfo = ((ConnectivityManager)
                    context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getActiveNetworkInfo();
            if (activeNetworkInfo == null) {
                final String s = "";
                return s;
            }
            String s2;
            if (activeNetworkInfo.getType() == 1) {
                s2 = StringDecoder.decode(new byte[0], new byte[0]);
                return s2;
            } else if (activeNetworkInfo.getType() == 0) {
                // Subtypes follow the TelephonyManager.NETWORK_TYPE_* values: 1 and 2 (GPRS, EDGE)
                // share one label, 13 (LTE) has its own, the listed group from 3 to 17 shares a
                // third, and subtypes not listed, such as 16 or 20, fall to the default label.
                switch (activeNetworkInfo.getSubtype()) {
                    default: {
                        s2 = StringDecoder.decode(new byte[0], new byte[0]);
                        return s2;
                    }
                    case 1:
                    case 2: {
                        s2 = StringDecoder.decode(new byte[0], new byte[0]);
                        return s2;
                    }
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                    case 12:
                    case 14:
                    case 15:
                    case 17: {
                        s2 = StringDecoder.decode(new byte[0], new byte[0]);
                        return s2;
                    }
                    case 13: {
                        s2 = StringDecoder.decode(new byte[0], new byte[0]);
                        return s2;
                    }
                }
            } else {
                s2 = StringDecoder.decode(new byte[0], new byte[0]);
                return s2;
            }
        } catch (Exception ex) {
            // Reached for a null context or a failed service cast; the caller sees the same empty
            // string as when no network is active.
            String s = "";
            return s;
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
    }

    /**
     * Same lookup as isWifiConnected without the type test, so a connected network of any type,
     * mobile data included, returns true.
     */
    public static boolean isNetworkConnected(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean b = false;
        final boolean b2 = false;
        try {
            if (context != null) {
                final ConnectivityManager connectivityManager = (ConnectivityManager)
                        context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                boolean b3 = b;
                if (connectivityManager != null) {
                    final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                    b3 = b2;
                    if (activeNetworkInfo != null) {
                        b3 = b2;
                        if (activeNetworkInfo.isConnected()) {
                            b3 = true;
                        }
                    }
                }
                final boolean b4 = b3;
                return b4;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            return false;
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360534L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        return false;
    }

    /**
     * Returns the device IMEI and stores the outcome in cachedImei, going through the cache, API
     * level, offline mode and permission checks in that order before calling TelephonyManager.
     */
    @SuppressLint({"HardwareIds"})
    public static String getImei(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        // Only a null cache forces a lookup, so the empty string stored on API 29 and later
        // answers every later call without checking the API level again.
        if (DeviceInfo.cachedImei != null) {
            if (!TextUtils.isEmpty(DeviceInfo.cachedImei)) {
                AppLogger.logInfo(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + DeviceInfo.cachedImei);
            }
            final String cachedImei = DeviceInfo.cachedImei;
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360534L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return cachedImei;
        }
        String deviceId = null;
        final SdkConfig2 sdkConfig2 = ModuleRegistry.getModule(SdkConfig2.class);
        final int sdkInt = Build.VERSION.SDK_INT;
        String decode;
        // From API 29 on, no telephony query is made at all and the result is an empty string,
        // logged as a warning.
        if (sdkInt >= 29) {
            AppLogger.logWarn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            decode = "";
        } else if (sdkConfig2.isOfflineMode() || ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[0], new byte[0])) != 0) {
            decode = deviceId;
            AppLogger.logWarn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        } else {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            // TelephonyManager.getImei exists from API 26; older levels use getDeviceId, so a
            // device on API 25 takes the second branch.
            if (sdkInt >= 26) {
                deviceId = telephonyManager.getImei();
            } else {
                deviceId = telephonyManager.getDeviceId();
            }
            decode = deviceId;
            if (deviceId == null) {
                DeviceInfo.cachedImei = "";
                decode = deviceId;
                AppLogger.logWarn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
            } else {
                // A non-null ID is logged with a decoded prefix and then becomes the cached and
                // returned value.
                AppLogger.logInfo(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]) + deviceId);
                decode = deviceId;
            }
        }
        DeviceInfo.cachedImei = decode;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360534L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return decode;
    }

    /**
     * Reads the subscriber ID only when the app's targetSdkVersion, not the device API level, is
     * below 29 and the decoded permission is granted; otherwise it returns a decoded default
     * string and logs a warning when the target is 29 or higher.
     */
    public static String getSubscriberId2(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (context.getApplicationInfo().targetSdkVersion >= 29) {
            AppLogger.logWarn(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        } else if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[0], new byte[0])) == 0) {
            final String subscriberId = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getSubscriberId();
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return subscriberId;
        }
        final String s = StringDecoder.decode(new byte[0], new byte[0]);
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360535L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return s;
    }

    /**
     * Builds the width, a decoded separator and then the height in pixels from the default
     * display's metrics; on a portrait 1080 by 2340 display the string starts with 1080 and ends
     * with 2340.
     */
    public static String getScreenResolution(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getDefaultDisplay().getMetrics(displayMetrics);
        final int widthPixels = displayMetrics.widthPixels;
        final int heightPixels = displayMetrics.heightPixels;
        final StringBuilder sb = new StringBuilder();
        sb.append(widthPixels);
        sb.append(StringDecoder.decode(new byte[0], new byte[0]));
        sb.append(heightPixels);
        final String string = sb.toString();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return string;
    }

    /**
     * Walks the network interfaces until one's name matches a decoded name ignoring case, then
     * formats that interface's hardware address. The first matching interface decides the result,
     * and a match without a hardware address gives an empty string.
     */
    private static String getMacFromNetworkInterface() {
        final long currentTimeMillis = System.currentTimeMillis();
        try {
            final Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (true) {
                final NetworkInterface networkInterface = networkInterfaces.nextElement();
                if (networkInterface == null) {
                    break;
                }
                if (!networkInterface.getName().equalsIgnoreCase(StringDecoder.decode(new byte[0], new byte[0]))) {
                    continue;
                }
                final byte[] hardwareAddress = networkInterface.getHardwareAddress();
                if (hardwareAddress != null) {
                    final StringBuilder builder = new StringBuilder();
                    final int length = hardwareAddress.length;
                    for (int i = 0; i < length; ++i) {
                        final Byte value = hardwareAddress[i];
                        // Each byte is boxed and passed to String.format with a decoded pattern,
                        // appending one formatted piece per byte of the address.
                        builder.append(String.format(StringDecoder.decode(new byte[0], new byte[0]), value));
                    }
                    // Removes the last character of the joined text; this is skipped when nothing
                    // was appended, so an empty address yields an empty string instead of an index
                    // error.
                    if (!TextUtils.isEmpty(builder)) {
                        builder.deleteCharAt(builder.length() - 1);
                    }
                    final String string = builder.toString();
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1709623360535L) {
                        System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                    return string;
                }
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > 1709623360535L) {
                    System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return "";
            }
            final long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > 1709623360535L) {
                System.out.println(n3 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return "";
        } catch (Exception ex) {
            // Any exception from enumerating or reading interfaces ends in an empty string, which
            // getMacAddress then caches because it is not null.
            ex.printStackTrace();
            final long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > 1709623360535L) {
                System.out.println(n4 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return "";
        }
    }

    /**
     * Starts one task that reads a decoded Java system property and the WebView default user agent
     * into the static fields. It does nothing if the task was already started, or if either value
     * was already set through its setter, in which case the started flag stays false.
     */
    public static void initUserAgent(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (DeviceInfo.userAgentStarted) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        if ((DeviceInfo.userAgent == null && DeviceInfo.systemPropertyValue == null)) {
            // ThreadUtils2 runs the task; the started flag is set right after the hand-off, so any
            // later call returns at the first check.
            ThreadUtils2.runImmediately(new Runnable() {
                @Override
                public void run() {
                    final long currentTimeMillis = System.currentTimeMillis();
                    try {
                        // The property is stored first, so if getDefaultUserAgent throws,
                        // systemPropertyValue can already be set while userAgent stays null; the
                        // Throwable is only printed.
                        setSystemProperty(System.getProperty(StringDecoder.decode(new byte[0], new byte[0])));
                        setUserAgent(WebSettings.getDefaultUserAgent(context));
                    } catch (final Throwable t) {
                        t.printStackTrace();
                    }
                    final long n = System.currentTimeMillis() - currentTimeMillis;
                    if (n > 1709623360534L) {
                        System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                    }
                }
            });
            DeviceInfo.userAgentStarted = true;
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > 1709623360535L) {
                System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return;
        }
        final long n3 = System.currentTimeMillis() - currentTimeMillis;
        if (n3 > 1709623360535L) {
            System.out.println(n3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
    }

    /**
     * Stores the value in the static field and returns it unchanged, so it can be used inline; a
     * null argument clears the field.
     */
    public static String setUserAgent(final String userAgent) {
        final long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo.userAgent = userAgent;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return userAgent;
    }

    /**
     * Same pattern as setUserAgent for the value that getSystemProperty later returns.
     */
    public static String setSystemProperty(final String systemPropertyValue) {
        final long currentTimeMillis = System.currentTimeMillis();
        DeviceInfo.systemPropertyValue = systemPropertyValue;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return systemPropertyValue;
    }

    /**
     * Returns the package's first install time in epoch milliseconds, taken from PackageInfo.
     */
    public static long getAppFirstInstallTime(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        // A positive cached value is returned directly; a failed lookup stores and returns 0, so
        // the next call queries PackageManager again.
        if (DeviceInfo.firstInstallTime > 0L) {
            final long firstInstallTime = DeviceInfo.firstInstallTime;
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return firstInstallTime;
        }
        final PackageManager packageManager = context.getPackageManager();
        long firstInstallTime2 = 0L;
        try {
            firstInstallTime2 = packageManager.getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException ex) {
            ex.printStackTrace();
        }
        DeviceInfo.firstInstallTime = firstInstallTime2;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360535L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return firstInstallTime2;
    }

    /**
     * Reads a decoded integer key from Settings.Secure with default 0; any non-zero value means
     * enabled, a missing key gives false, and so does any Throwable from the read.
     */
    public static boolean isAdbEnabled(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        int int1;
        try {
            int1 = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[0], new byte[0]), 0);
        } catch (Throwable t) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final boolean b = int1 != 0;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360535L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return b;
    }

    /**
     * Same rule as isAdbEnabled over another decoded Settings.Secure key: non-zero is true, a
     * missing or failing read is false.
     */
    public static boolean isDevModeEnabled(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        int int1;
        try {
            int1 = Settings.Secure.getInt(context.getContentResolver(), StringDecoder.decode(new byte[0], new byte[0]), 0);
        } catch (Throwable t) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final boolean b = int1 != 0;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360535L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return b;
    }

    /**
     * Asks IdentifierProvider for the primary ID under the given key, then for the secondary one,
     * returning the first non-empty answer, or an empty string when both are null or empty.
     */
    public static String getIdWithKey(final Context context, final String s) {
        final long currentTimeMillis = System.currentTimeMillis();
        final String primaryId = IdentifierProvider.getPrimaryId(context, s);
        if (!TextUtils.isEmpty(primaryId)) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return primaryId;
        }
        final String secondaryId = IdentifierProvider.getSecondaryId(context, s);
        if (!TextUtils.isEmpty(secondaryId)) {
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > 1709623360535L) {
                System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return secondaryId;
        }
        final long n3 = System.currentTimeMillis() - currentTimeMillis;
        if (n3 > 1709623360535L) {
            System.out.println(n3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return "";
    }

    /**
     * Below API 19 this returns true without any check; on 19 and later it is true only when the
     * app-op check for this app's uid and package returns 0, and any exception, such as the
     * package not being found, gives false.
     */
    public static boolean isAppOpsAllowed(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        boolean b = true;
        if (Build.VERSION.SDK_INT >= 19) {
            try {
                final ApplicationInfo applicationInfo = context.getPackageManager().
                        getApplicationInfo(context.getPackageName(), 0);
                final AppOpsManager appOpsManager = (AppOpsManager)
                        context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
                appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[0], new byte[0]),
                        applicationInfo.uid, applicationInfo.packageName);
                // The op is named by a decoded string; 0 is AppOpsManager.MODE_ALLOWED, so modes
                // such as ignored (1) or errored (2) make the result false.
                if (appOpsManager.checkOpNoThrow(StringDecoder.decode(new byte[0], new byte[0]),
                        applicationInfo.uid, applicationInfo.packageName) != 0) {
                    b = false;
                }
                return b;
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            } finally {
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1709623360535L) {
                    System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                }
            }
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360535L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return true;
    }

    /**
     * Number of processors the runtime reports as available to the VM at the moment of the call;
     * the value can change between calls.
     */
    public static int getCpuCount() {
        final long currentTimeMillis = System.currentTimeMillis();
        final int availableProcessors = Runtime.getRuntime().availableProcessors();
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return availableProcessors;
    }

    /**
     * Returns the manifest versionCode of this package, or 0 when the PackageManager lookup
     * throws; this int field carries only the low 32 bits of a long version code.
     */
    public static int getVersionCode(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        return versionCode;
    }

    /**
     * Returns the manifest versionName of this package; a lookup failure leaves the starting empty
     * string, while a package that declares no versionName gives null.
     */
    public static String getVersionName(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        return versionName;
    }

    /**
     * Height in pixels from the default display's metrics; Display.getMetrics can leave out system
     * decoration areas, so this may be smaller than the physical panel.
     */
    public static int getScreenHeight(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getDefaultDisplay().getMetrics(displayMetrics);
        final int heightPixels = displayMetrics.heightPixels;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return heightPixels;
    }

    /**
     * Width counterpart of getScreenHeight, read from the same default display metrics.
     */
    public static int getScreenWidth(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getDefaultDisplay().getMetrics(displayMetrics);
        final int widthPixels = displayMetrics.widthPixels;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return widthPixels;
    }

    /**
     * Computes the large-screen check once and caches it; the done flag is set before the check
     * runs, so if the check throws, later calls return the cached false.
     */
    public static boolean isTablet(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (DeviceInfo.tabletCheckDone) {
            final boolean tabletCached = DeviceInfo.tabletCached;
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360534L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return tabletCached;
        }
        DeviceInfo.tabletCheckDone = true;
        DeviceInfo.tabletCached = isLargeScreenLayout(context);
        final boolean tabletCached2 = DeviceInfo.tabletCached;
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360534L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return tabletCached2;
    }

    /**
     * Picks the first identifier available in a fixed order: a non-empty region from SdkConfig2,
     * then in debug mode the keyed ID from getIdWithKey or IdentifierProvider's fallback ID for
     * the configured platform, then the cached Android ID, and finally a fresh Android ID unless
     * uploading is enabled.
     */
    public static String getDeviceId(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final SdkConfig2 sdkConfig2 = ModuleRegistry.getModule(SdkConfig2.class);
        if (sdkConfig2 != null) {
            final String region = sdkConfig2.getRegion();
            if (!TextUtils.isEmpty(region)) {
                final long n = System.currentTimeMillis() - currentTimeMillis;
                if (n > 1709623360534L) {
                    System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return region;
            }
        }
        // Debug mode consults the keyed identifiers before any Android ID; without debug mode, or
        // with no SdkConfig2 module, the method goes straight to the cache.
        if (sdkConfig2 != null && sdkConfig2.isDebug()) {
            final String idWithKey = getIdWithKey(context, sdkConfig2.getPlatform());
            if (!TextUtils.isEmpty(idWithKey)) {
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > 1709623360534L) {
                    System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return idWithKey;
            }
            final String fallbackId = IdentifierProvider.getFallbackId(context, sdkConfig2.getPlatform());
            if (!TextUtils.isEmpty(fallbackId)) {
                final long n3 = System.currentTimeMillis() - currentTimeMillis;
                if (n3 > 1709623360535L) {
                    System.out.println(n3 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return fallbackId;
            }
        }
        if (DeviceInfo.cachedAndroidId != null) {
            final String cachedAndroidId = DeviceInfo.cachedAndroidId;
            final long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > 1709623360535L) {
                System.out.println(n4 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return cachedAndroidId;
        }
        // With uploading enabled and nothing cached, the answer is an empty string and
        // Settings.Secure is not read.
        if (sdkConfig2 != null && sdkConfig2.isUploadEnabled()) {
            final long n5 = System.currentTimeMillis() - currentTimeMillis;
            if (n5 > 1709623360535L) {
                System.out.println(n5 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return "";
        }
        final String androidId = getAndroidId(context);
        // Only a non-empty Android ID is stored here, so the cache check above answers later
        // calls.
        if (!TextUtils.isEmpty(androidId)) {
            DeviceInfo.cachedAndroidId = androidId;
        }
        final long n6 = System.currentTimeMillis() - currentTimeMillis;
        if (n6 > 1709623360535L) {
            System.out.println(n6 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return androidId;
    }

    /**
     * Returns whatever setSystemProperty last stored; null until initUserAgent's task or a direct
     * setter call has run.
     */
    public static String getSystemProperty() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String systemPropertyValue = DeviceInfo.systemPropertyValue;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return systemPropertyValue;
    }

    /**
     * Returns the cached Android ID when there is one; with uploading enabled in SdkConfig2 it
     * returns an empty string without reading or caching anything.
     */
    public static String getAndroidId(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (DeviceInfo.cachedAndroidId != null) {
            final String cachedAndroidId = DeviceInfo.cachedAndroidId;
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360534L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return cachedAndroidId;
        }
        final SdkConfig2 sdkConfig2 = ModuleRegistry.getModule(SdkConfig2.class);
        if (sdkConfig2 != null && sdkConfig2.isUploadEnabled()) {
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > 1709623360534L) {
                System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return "";
        }
        String string = null;
        // A null context skips the read and returns null; otherwise the decoded Settings.Secure
        // key is read and its value stored in the shared cache.
        if (context != null) {
            string = Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode(new byte[0], new byte[0]));
            DeviceInfo.cachedAndroidId = string;
        }
        final long n3 = System.currentTimeMillis() - currentTimeMillis;
        if (n3 > 1709623360534L) {
            System.out.println(n3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return string;
    }

    /**
     * Compares the trimmed Build.MANUFACTURER with a decoded name, ignoring case; a null
     * manufacturer is replaced by a decoded default before the comparison.
     */
    public static boolean isManufacturerOne() {
        final long currentTimeMillis = System.currentTimeMillis();
        String manufacturer;
        if ((manufacturer = Build.MANUFACTURER) == null) {
            manufacturer = StringDecoder.decode(new byte[0], new byte[0]);
        } else {
            manufacturer = manufacturer.trim();
        }
        final boolean equalsIgnoreCase = StringDecoder.decode(new byte[0], new byte[0]).equalsIgnoreCase(manufacturer);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return equalsIgnoreCase;
    }

    /**
     * Same comparison as isManufacturerOne, made against a different decoded name.
     */
    public static boolean isManufacturerTwo() {
        final long currentTimeMillis = System.currentTimeMillis();
        String manufacturer;
        if ((manufacturer = Build.MANUFACTURER) == null) {
            manufacturer = StringDecoder.decode(new byte[0], new byte[0]);
        } else {
            manufacturer = manufacturer.trim();
        }
        final boolean equalsIgnoreCase = StringDecoder.decode(new byte[0], new byte[0]).equalsIgnoreCase(manufacturer);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return equalsIgnoreCase;
    }

    /**
     * Reads the MAC address from the Wi-Fi connection info and is used by getMacAddress below API
     * 23; a null context yields an empty string but missing connection info yields null, so only
     * the former gets cached by the caller.
     */
    private static String getWifiMacAddress(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (context == null) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return "";
        }
        final WifiManager wifiManager = (WifiManager)
                context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        WifiInfo connectionInfo = null;
        try {
            connectionInfo = wifiManager.getConnectionInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (connectionInfo == null) {
            final long n2 = System.currentTimeMillis() - currentTimeMillis;
            if (n2 > 1709623360535L) {
                System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        }
        String s = connectionInfo.getMacAddress();
        if (!TextUtils.isEmpty(s)) {
            // Upper-casing with Locale.ENGLISH keeps the result independent of the device's
            // default locale rules.
            s = s.toUpperCase(Locale.ENGLISH);
        }
        final long n3 = System.currentTimeMillis() - currentTimeMillis;
        if (n3 > 1709623360535L) {
            System.out.println(n3 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return s;
    }

    /**
     * Picks the MAC source by API level: Wi-Fi connection info below 23, the shell command on
     * exactly 23, and the network interface list from 24 on; a device on API 23, for example, gets
     * the trimmed first line of the command's output.
     */
    public static String getMacAddress(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (DeviceInfo.cachedMacAddress != null) {
            final String cachedMacAddress = DeviceInfo.cachedMacAddress;
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return cachedMacAddress;
        }
        String s = null;
        final int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 23) {
            s = getWifiMacAddress(context);
        } else if (sdkInt < 24) {
            s = getShellOutput();
        } else {
            s = getMacFromNetworkInterface();
        }
        // Any non-null result is cached, an empty string included, so an empty answer is final for
        // the process while null allows a retry.
        if (s != null) {
            DeviceInfo.cachedMacAddress = s;
        }
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360535L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return s;
    }

    /**
     * Runs a decoded command through Runtime.exec and returns its first output line, trimmed; null
     * when the output is empty or reading fails with an IOException.
     */
    private static String getShellOutput() {
        final long currentTimeMillis = System.currentTimeMillis();
        String trim;
        try {
            final LineNumberReader lineNumberReader = new LineNumberReader(new InputStreamReader(Runtime.getRuntime().exec(StringDecoder.decode(new byte[0], new byte[0])).getInputStream()));
            String line = "";
            // only the first line of the output is used
            while (line != null) {
                // The loop exits on the first line read, so at most one line is consumed; a null
                // from readLine means the output ended before any line.
                line = lineNumberReader.readLine();
                if (line != null) {
                    break;
                }
            }
            if (line != null) {
                trim = line.trim();
            } else {
                trim = null;
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            trim = null;
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        return trim;
    }

    /**
     * Returns the WebView user agent stored by initUserAgent's task, or by setUserAgent; null
     * until one of them has run.
     */
    public static String getUserAgent() {
        final long currentTimeMillis = System.currentTimeMillis();
        final String userAgent = DeviceInfo.userAgent;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return userAgent;
    }

    /**
     * Returns the cached longitude and latitude pair when one exists. Otherwise it needs
     * permission on API 23 and later and an enabled location provider, then picks the most
     * accurate last known fix among the enabled providers and caches it. It returns null at any
     * step that fails.
     */
    public static double[] getLastKnownLocation(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        if (DeviceInfo.lastLocation != null) {
            final double[] lastLocation = DeviceInfo.lastLocation;
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return lastLocation;
        }
        // On API 23 and later null is returned only when both decoded permissions are denied, so
        // either one alone is enough; below 23 the runtime check is skipped.
        if (Build.VERSION.SDK_INT >= 23 && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[0], new byte[0])) != 0) {
            if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[0], new byte[0])) != 0) {
                final long n2 = System.currentTimeMillis() - currentTimeMillis;
                if (n2 > 1709623360535L) {
                    System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
                }
                return null;
            }
        }
        if (!isLocationEnabled(context)) {
            final long n3 = System.currentTimeMillis() - currentTimeMillis;
            if (n3 > 1709623360535L) {
                System.out.println(n3 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return null;
        }
        Object lastKnownLocation = null;
        // The providers come from getProviders(true), which lists only enabled ones, and each
        // provider's cached last fix is read without requesting a new one.
        final LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        // keep the most accurate of the providers' last known locations
        for (final String s : locationManager.getProviders(true)) {
            final Location lastKnownLocation2 = locationManager.getLastKnownLocation(s);
            if (lastKnownLocation2 != null) {
                // A lower getAccuracy value means a smaller error radius, so a later fix replaces
                // the kept one only when strictly more accurate: with fixes at 30 m, 12 m and 12
                // m, the first 12 m fix is kept.
                if (lastKnownLocation != null && !(lastKnownLocation2.getAccuracy() < ((Location) lastKnownLocation).getAccuracy())) {
                    continue;
                }
                lastKnownLocation = lastKnownLocation2;
            }
        }
        final Object o = lastKnownLocation;
        if (lastKnownLocation != null) {
            // Longitude is stored first and latitude second; since this is the only place
            // lastLocation is written, the pair is never refreshed by this class once cached.
            DeviceInfo.lastLocation = new double[]{((Location) o).getLongitude(), ((Location) o).getLatitude()};
            final double[] lastLocation2 = DeviceInfo.lastLocation;
            final long n4 = System.currentTimeMillis() - currentTimeMillis;
            if (n4 > 1709623360535L) {
                System.out.println(n4 + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return lastLocation2;
        }
        final long n5 = System.currentTimeMillis() - currentTimeMillis;
        if (n5 > 1709623360535L) {
            System.out.println(n5 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return null;
    }

    /**
     * True if either of two decoded location providers is enabled in the LocationManager.
     */
    private static boolean isLocationEnabled(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final LocationManager locationManager = (LocationManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
        final boolean providerEnabled = locationManager.isProviderEnabled(StringDecoder.decode(new byte[0], new byte[0]));
        final boolean providerEnabled2 = locationManager.isProviderEnabled(StringDecoder.decode(new byte[0], new byte[0]));
        final boolean enabled = providerEnabled || providerEnabled2;
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return enabled;
    }

    /**
     * Returns the SIM operator from TelephonyManager as it comes, an empty string included; a null
     * context or a Throwable keeps the decoded default.
     */
    public static String getSimOperator3(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode(new byte[0], new byte[0]);
        try {
            if (context != null) {
                s = ((TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]))).getSimOperator();
            }
        } catch (Throwable t) {
            // keeps the default value
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        return s;
    }

    /**
     * Returns the SIM country ISO code; null, an empty string or a Throwable falls back to the
     * default locale's country in lower case, so an empty SIM value with locale en_US gives "us".
     */
    public static String getSimCountryCode(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        String simCountryCode = null;
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (telephonyManager != null) {
                simCountryCode = telephonyManager.getSimCountryIso();
            }
        } catch (Throwable t) {
            simCountryCode = null;
        } finally {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
        }
        if (simCountryCode == null || simCountryCode.equals("")) {
            simCountryCode = Locale.getDefault().getCountry().toLowerCase();
        }
        return simCountryCode;
    }

    /**
     * Combines the default locale's language with the SIM country code through a decoded format,
     * lowercasing both; when the SIM gives nothing, the locale's own country is used in its place.
     */
    public static String getCountryCode(final Context context) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Locale locale = Locale.getDefault();
        String iso = null;
        try {
            final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(StringDecoder.decode(new byte[0], new byte[0]));
            if (telephonyManager != null) {
                iso = telephonyManager.getSimCountryIso();
                if (iso != null && !iso.equals("")) {
                    // Only a non-empty SIM code is formatted; for language en and SIM code FR the
                    // arguments are "en" and "fr", while an empty code drops to the locale
                    // fallback below.
                    iso = String.format(StringDecoder.decode(new byte[0], new byte[0]),
                            locale.getLanguage().toLowerCase(), iso.toLowerCase());
                }
            }
        } catch (Throwable t) {
            // falls back to the default locale below
        }
        if (iso == null || iso.equals("")) {
            iso = String.format(StringDecoder.decode(new byte[0], new byte[0]), locale.getLanguage().toLowerCase(),
                    locale.getCountry().toLowerCase());
        }
        String string = iso;
        if (iso == null) {
            string = StringDecoder.decode(new byte[0], new byte[0]);
        }
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return string;
    }

    /**
     * Returns false when there is no Application or its device ID is empty; otherwise it returns b
     * when the ID's last character has an odd code and the inverse of b when the code is even.
     */
    public static boolean adjustFlagByPackageName(final boolean b) {
        final long currentTimeMillis = System.currentTimeMillis();
        final Application application = ModuleRegistry.getModule(SdkConfig2.class).getApplication();
        final String deviceId;
        if (application == null) {
            deviceId = "";
        } else {
            deviceId = DeviceInfoUtil.getDeviceId(application);
        }
        if (TextUtils.isEmpty(deviceId)) {
            final long n = System.currentTimeMillis() - currentTimeMillis;
            if (n > 1709623360535L) {
                System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
            }
            return false;
        }
        final char char1 = deviceId.charAt(deviceId.length() - 1);
        boolean b2 = b;
        // an even last character inverts the flag
        if (char1 % 2 != 1) {
            b2 = !b;
        }
        // Logs the deciding character between two decoded text pieces, with null as the first
        // argument.
        AppLogger.logDebugChunked(null,
                StringDecoder.decode(new byte[0], new byte[0]) + char1 + StringDecoder.decode(new byte[0], new byte[0]));
        final long n2 = System.currentTimeMillis() - currentTimeMillis;
        if (n2 > 1709623360535L) {
            System.out.println(n2 + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return b2;
    }

    /**
     * Calls adjustFlagByPackageName with true, so the result is true only for a non-empty device
     * ID whose last character code is odd.
     */
    public static boolean isPackageFlagEnabled() {
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean adjustFlagByPackageName = adjustFlagByPackageName(true);
        final long n = System.currentTimeMillis() - currentTimeMillis;
        if (n > 1709623360535L) {
            System.out.println(n + StringDecoder.decode(new byte[0], new byte[0]));
        }
        return adjustFlagByPackageName;
    }
}
