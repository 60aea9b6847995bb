package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Network facts the device report carries. */
public final class NetworkUtils2 {

    private NetworkUtils2() {
    }

    /** Whether any VPN network is up. */
    public static boolean isVpnActive() {
        ConnectivityManager cm = (ConnectivityManager) AppUtils4.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        for (Network network : cm.getAllNetworks()) {
            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return true;
            }
        }
        return false;
    }
}
