/*
 * Finds the device's IPv4 address from the active network. On a mobile connection it scans network
 * interfaces for the first non-loopback IPv4 address. On Wi-Fi it turns the WifiManager's integer
 * address into dotted text. Every path returns null when no active network is connected or its
 * type is neither of these.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

public class NetworkAddressUtil {
    /**
     * The lowest byte is the first octet, so 0x0100A8C0 gives 192, 168, 0, 1 in that order. The &
     * 255 mask drops sign bits from >>, so negative ints still yield octets from 0 to 255.
     */
    public static String intToIp(int i) {
        return (i & 255) + AppLogger.logInfo(new byte[]{}, new byte[]{}) + ((i >> 8) & 255) + AppLogger.logInfo(new byte[]{}, new byte[]{}) + ((i >> 16) & 255) + AppLogger.logInfo(new byte[]{}, new byte[]{}) + ((i >> 24) & 255);
    }

    public static String getMobileIpAddress() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppUtils4.getApplication().getSystemService(AppLogger.logInfo(new byte[]{}, new byte[]{}));
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // Type 0 is ConnectivityManager.TYPE_MOBILE, so only a connected mobile network is
        // scanned.
        if (!(activeNetworkInfo == null || !activeNetworkInfo.isConnected() || activeNetworkInfo.getType() != 0)) {
            try {
                Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
                while (networkInterfaces.hasMoreElements()) {
                    NetworkInterface networkInterface = networkInterfaces.nextElement();
                    Enumeration<InetAddress> inetAddresses = networkInterface.getInetAddresses();
                    while (inetAddresses.hasMoreElements()) {
                        InetAddress inetAddress = inetAddresses.nextElement();
                        // The first non-loopback IPv4 address on any interface wins, in
                        // enumeration order, and IPv6 addresses are skipped.
                        if (!inetAddress.isLoopbackAddress() && (inetAddress instanceof Inet4Address)) {
                            return inetAddress.getHostAddress();
                        }
                    }
                }
            } catch (SocketException e) {
                // A failure to list interfaces is printed and falls through to null.
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getIpAddress2() {
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) AppUtils4.getApplication().getSystemService(AppLogger.logInfo(new byte[]{}, new byte[]{}))).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return null;
        }
        if (activeNetworkInfo.getType() == 0) {
            return getMobileIpAddress();
        }
        // Type 1 is TYPE_WIFI, and its integer address goes through intToIp.
        if (activeNetworkInfo.getType() == 1) {
            return intToIp(((WifiManager) AppUtils4.getApplication().getSystemService(AppLogger.logInfo(new byte[]{}, new byte[]{}))).getConnectionInfo().getIpAddress());
        }
        // Any other connection type gives null.
        return null;
    }
}
