/*
 * Static network helpers: flatten multi-valued headers into one string per key, check connectivity
 * through the active network, and reduce a URL to its scheme, host and optional port.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class NetUtils {
    /**
     * ms must not be null; every key, including a null key, is kept in the new map.
     */
    public static Map<String, String> flattenHeaders(Map<String, List<String>> ms) {
        StringBuilder sb = new StringBuilder();
        Map<String, String> _ms = (Map)new HashMap();
        for (Map.Entry<String, List<String>> e : ms.entrySet()) {
            List<String> vl = e.getValue();
            // The builder is reused across entries, so it is emptied before each key.
            sb.delete(0, sb.length());
            if (vl != null && vl.size() > 0) {
                Iterator<String> it = vl.iterator();
                while (it.hasNext()) {
                    sb.append(it.next());
                    sb.append(";");
                }
            }
            // Drops the trailing separator, e.g. ["a","b"] becomes "a;b"; a null or empty list
            // maps its key to an empty string.
            if (sb.length() > 0)
                sb.deleteCharAt(sb.length() - 1);
            _ms.put(e.getKey(), sb.toString());
        }
        return _ms;
    }

    public static boolean isNetworkConnected(Context c) {
        ConnectivityManager cm = (ConnectivityManager)c.getApplicationContext().getSystemService("connectivity");
        // getActiveNetworkInfo returns null when no network is active, which yields false.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return (ni != null && ni.isConnected());
    }

    public static String getUrlOrigin(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        try {
            URL u = new URL(url);
            int p = u.getPort();
            return u.getProtocol() + "://" + u.getHost() + ((p != -1) ? (":" + p) : "");
        } catch (Exception e) {
            return url;
        }
    }
}
