/*
 * Maps the connection type reported by NetworkUtils.getNetworkType to a string label, using one
 * StringCodec.decode result per NetworkType case. Like the other helpers, it times the lookup and
 * prints the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.content.Context;

import com.blankj.utilcode.util.NetworkUtils;

public class NetworkInfoHelper {

    public static String describeNetwork(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            NetworkUtils.NetworkType networkType = NetworkUtils.getNetworkType();
            switch (networkType) {
                case NETWORK_4G:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                case NETWORK_3G:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                case NETWORK_2G:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                case NETWORK_ETHERNET:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                case NETWORK_WIFI:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                case NETWORK_UNKNOWN:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                case NETWORK_NO:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
                // Covers any NetworkType value not listed above, so the switch returns a label for
                // every type.
                default:
                    return StringCodec.decode(new byte[]{}, new byte[]{});
            }
        } finally {
            // Runs after the return value has been computed, so the timing print cannot alter the
            // returned label.
            long timeTaken = System.currentTimeMillis() - startTime;
            if (timeTaken > 1709623360925L) {
                System.out.println(timeTaken + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
