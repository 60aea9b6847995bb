/*
 * Static tracker methods. logEvent records nothing, and getChannel returns an empty string for any
 * context.
 */
package unnamed;

import android.content.Context;

public class EventTracker3 {
    
    public static void logEvent(Context context, String eventName) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623361520L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getChannel(Context context) {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623361520L) {
            System.out.println(l
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // The result is an empty channel rather than null, so callers can use it without a null
        // check.
        return "";
    }
}
