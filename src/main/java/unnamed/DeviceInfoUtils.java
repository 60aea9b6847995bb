/*
 * Static helpers that read device, app, network and locale details from an Android Context. Many
 * of them catch failures and return an empty string, zero, false or null instead. getDeviceId2,
 * getScreenWidth, getScreenResolution, getPhoneNumber, getAndroidId and isTabletCached have no
 * catch, and isNetworkConnected catches only NoSuchFieldError. Two values live in static fields:
 * the OAID, which getOaid can return only after setOaid has stored it, and the tablet check,
 * computed on the first call. getMacAddress relies on getLocalInetAddress to choose the interface
 * whose hardware address it formats.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.Locale;

public class DeviceInfoUtils {

    /**
     * Evaluated once when the class loads; true on KitKat (API 19) and later.
     */
    public static final boolean IS_API_19_OR_LATER = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;

    /**
     * Starts empty, and setOaid writes it only while it is still empty, so the first non-empty
     * value sticks for the life of the process.
     */
    private static String cachedOaid = "";

    private static boolean cachedTablet = false;
    /**
     * Records that cachedTablet holds a computed answer; without it, a cached false could not be
     * told apart from a check that has not run yet.
     */
    private static boolean tabletChecked = false;

    /**
     * The context is ignored; the result is the value stored by setOaid, or an empty string when
     * nothing (or null) has been stored.
     */
    public static String getOaid(Context paramContext) {
        return TextUtils.isEmpty(cachedOaid) ? "" : cachedOaid;
    }

    // 通过 screenLayout 判断是否是平板
    private static boolean isTablet(Context paramContext) {
        // The mask keeps only the size bits, so SCREENLAYOUT_SIZE_LARGE (3) and
        // SCREENLAYOUT_SIZE_XLARGE (4) count as tablet, while small and normal screens do not.
        return (paramContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= 3;
    }

    public static int getVersionCode(Context paramContext) {
        int i = 0;
        try {
            // Any failure, such as the package not being found, leaves the default 0.
            i = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return i;
    }

    public static boolean isNetworkConnected(Context paramContext) {
        boolean bool = false;
        // A null context gives false. Only NoSuchFieldError is caught, so any other exception from
        // the service lookup reaches the caller.
        if (paramContext != null) {
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) paramContext.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if ((networkInfo != null) && (networkInfo.isConnected())) {
                        bool = true;
                    }
                }
            } catch (NoSuchFieldError e) {
                e.printStackTrace();
            }
        }
        return bool;
    }

    public static String getVersionName(Context paramContext) {
        String str = "";
        try {
            // On failure the result stays an empty string, but a successful lookup can still yield
            // a null versionName.
            str = paramContext.getPackageManager().getPackageInfo(paramContext.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static boolean isTabletCached(Context paramContext) {
        // The first answer is reused for every later call, even with another context or after a
        // configuration change.
        if (tabletChecked) return cachedTablet;
        tabletChecked = true;
        cachedTablet = isTablet(paramContext);
        return cachedTablet;
    }

    public static String getDeviceId2(Context paramContext) {
        // There is no null check or catch, so a missing service or an exception from getDeviceId
        // reaches the caller.
        return ((TelephonyManager) paramContext.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getDeviceId();
    }

    public static int getScreenWidth(Context paramContext) {
        return paramContext.getResources().getDisplayMetrics().widthPixels;
    }

    public static String getNetworkType(Context paramContext) {
        String str = "";
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) paramContext.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (connectivityManager == null) return str;
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // No active network gives an empty string.
            if (networkInfo == null) {
                str = "";
            } else {
                // Wi-Fi and any other non-mobile type each map to one fixed label, while mobile
                // connections are bucketed by subtype.
                if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    str = StringCodec.decode(new byte[]{}, new byte[]{});
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    int i = networkInfo.getSubtype();
                    // The subtypes are TelephonyManager NETWORK_TYPE codes: 1, 2, 4, 7 and 11 are
                    // GPRS, EDGE, CDMA, 1xRTT and iDEN; 3, 5, 6, 8, 9, 10, 12, 14 and 15 are UMTS,
                    // EVDO 0 and A, HSDPA, HSUPA, HSPA, EVDO B, eHRPD and HSPA+; 13 is LTE. Any
                    // other code, including newer ones, falls to default.
                    switch (i) {
                        case 1:
                        case 2:
                        case 4:
                        case 7:
                        case 11:
                            str = StringCodec.decode(new byte[]{}, new byte[]{});
                            break;

                        case 3:
                        case 5:
                        case 6:
                        case 8:
                        case 9:
                        case 10:
                        case 12:
                        case 14:
                        case 15:
                            str = StringCodec.decode(new byte[]{}, new byte[]{});
                            break;

                        case 13:
                            str = StringCodec.decode(new byte[]{}, new byte[]{});
                            break;

                        default:
                            str = StringCodec.decode(new byte[]{}, new byte[]{});
                            break;
                    }
                } else {
                    str = StringCodec.decode(new byte[]{}, new byte[]{});
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String getSimOperator2(Context paramContext) {
        // The default is returned for a null context or on any Throwable; otherwise whatever
        // getSimOperator returns replaces it.
        String str = StringCodec.decode(new byte[]{}, new byte[]{});
        if (paramContext == null) return str;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) paramContext.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            str = telephonyManager.getSimOperator();
        } catch (Throwable e) {
        }
        return str;
    }

    public static String getScreenResolution(Context paramContext) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) paramContext.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getDefaultDisplay().getMetrics(displayMetrics);
        // Width comes first, so the order follows the default display's current orientation.
        int i = displayMetrics.widthPixels;
        int j = displayMetrics.heightPixels;
        return i + StringCodec.decode(new byte[]{}, new byte[]{}) + j;
    }


    /**
     * Scans interfaces in enumeration order and returns the first non-loopback address whose text
     * lacks the decoded marker. If none qualifies, or listing interfaces throws SocketException,
     * the result is null.
     */
    public static InetAddress getLocalInetAddress() {
        Object localInetAddress = null;
        try {
            Enumeration<NetworkInterface> enumeration = NetworkInterface.getNetworkInterfaces();
            InetAddress in;
            while (enumeration.hasMoreElements()) {
                NetworkInterface networkInterface = enumeration.nextElement();
                Enumeration<InetAddress> enumeration2 =  networkInterface.getInetAddresses();
                while (enumeration2.hasMoreElements()) {
                    in = enumeration2.nextElement();
                    if (!in.isLoopbackAddress()) {
                        //如果不是回环地址
                        if(in.getHostAddress().indexOf(StringCodec.decode(new byte[]{}, new byte[]{}))==-1){
                            localInetAddress = in;
                            //赋予局部变量 然后退出内层循环
                            break;
                        }else{
                            localInetAddress = null;
                        }
                    }
                }
                // The inner break exits only the address loop, so this check is what stops the
                // interface loop once a match is found.
                if(localInetAddress!=null){
                    break;
                }
            }
        } catch (SocketException e1) {
            e1.printStackTrace();
        }
        return (InetAddress) localInetAddress;
    }
    /**
     * A null or empty argument leaves the slot open, so a later call can still fill it.
     */
    public static void setOaid(String s) {
        if (TextUtils.isEmpty(cachedOaid)){
            cachedOaid = s;
        }
    }

    public static String getMacAddress(){
        String macSerial = null;
        try {
            InetAddress ip = getLocalInetAddress();
            // A null address from getLocalInetAddress, or an interface without a hardware address,
            // makes the following calls throw, and the empty catch then turns that into a null
            // return.
            NetworkInterface network = NetworkInterface.getByInetAddress(ip);
            byte[] mac = network.getHardwareAddress();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < mac.length; i++) {
                if (i != 0) {
                    sb.append(':');
                }
                //字节转换为整数
                int temp = mac[i]&0xff;
                String str = Integer.toHexString(temp);
                // Single hex digits get a leading zero so each byte prints as two characters, for
                // example 0x0A as "0a", and the upper-cased result reads like "AB:0A:...".
                if (str.length()==1) {
                    sb.append("0"+str);
                }else{
                    sb.append(str);
                }
            }
            //将得到的MAC地址转换为大写
            macSerial = sb.toString().toUpperCase();
        } catch (Exception e) {
        }
        return macSerial;
    }

    public static String getLocaleString(Context paramContext) {
        // Prefers the SIM's country paired with the default locale's language, and falls back to
        // the locale's own language and country when the SIM gives nothing.
        String str = null;
        Locale locale = Locale.getDefault();
        try {
            TelephonyManager telephonyManager = (TelephonyManager) paramContext.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) {
                str = telephonyManager.getSimCountryIso();
                // The same variable first holds the raw ISO code and is then overwritten by the
                // formatted string.
                if ((str != null) && (!str.equals(""))) {
                    str = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), new Object[]{locale.getLanguage().toLowerCase(), str.toLowerCase()});
                }
            }
        } catch (Throwable e) {
        }
        if ((str == null) || (str.equals(""))) {
            str = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), new Object[]{locale.getLanguage().toLowerCase(), locale.getCountry().toLowerCase()});
        }

        if (str == null) {
            str = StringCodec.decode(new byte[]{}, new byte[]{});
        }
        return str;
    }

    /**
     * Falls back to the default locale's country whenever the SIM lookup fails or gives an empty
     * value; the result can still be empty if the locale has no country.
     */
    public static String getCountryCode(Context paramContext) {
        String str = null;
        try {
            TelephonyManager telephonyManager = (TelephonyManager) paramContext.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));
            if (telephonyManager != null) str = telephonyManager.getSimCountryIso();
        } catch (Throwable e) {
        }
        if ((str == null) || (str.equals(""))) {
            str = Locale.getDefault().getCountry().toLowerCase();
        }
        return str;
    }

    /**
     * True only when an active network exists, is connected and is Wi-Fi; a null context, a
     * missing service or any exception all give false.
     */
    public static boolean isWifiConnected(Context cxt) {
        boolean bConn = false;
        if (cxt == null) {
            bConn = false;
        } else {
            try {
                ConnectivityManager cm = (ConnectivityManager) cxt.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}));

                if (cm != null) {
                    NetworkInfo ni = cm.getActiveNetworkInfo();
                    if (ni != null && ni.isConnected() && ni.getType() == ConnectivityManager.TYPE_WIFI) {
                        bConn = true;
                    } else {
                        bConn = false;
                    }
                } else {
                    bConn = false;
                }

            } catch (Exception e) {
                e.printStackTrace();
                bConn = false;
            }
        }
        return bConn;
    }

    public static String getPhoneNumber(Context context) {
        // A null context gives an empty string, but nothing is caught otherwise, so service or
        // permission errors reach the caller; getLine1Number itself may also return null.
        return null != context ? ((TelephonyManager) context.getSystemService(StringCodec.decode(new byte[]{}, new byte[]{}))).getLine1Number() : "";
    }

    public static String getAndroidId(Context context) {
        // A null context gives null here, unlike getPhoneNumber, which gives an empty string.
        return null != context ? Settings.Secure.getString(context.getContentResolver(), StringCodec.decode(new byte[]{}, new byte[]{})) : null;
    }


}
