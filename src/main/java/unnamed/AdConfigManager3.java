/*
 * Provides one lazily created shared instance through double-checked locking on the class, where
 * the volatile field makes other threads see a fully built object. Each public method times its
 * own body and prints a decoded message only when the elapsed milliseconds exceed a fixed
 * threshold.
 */
package unnamed;

import android.content.Context;

@Deprecated
public class AdConfigManager3 {


    private static volatile AdConfigManager3 instance;

    /**
     * The first null test skips the lock once the instance exists. The second test inside the lock
     * stops two racing threads from both constructing one.
     */
    public static AdConfigManager3 getInstance(final Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdConfigManager3.class) {
                try {
                    if (instance == null) {
                        instance = new AdConfigManager3(context);
                    }
                } catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1709623360602L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    // Any construction failure is rethrown after the timing check, so instance
                    // stays null and the next call tries again.
                    throw e;
                }
            }
        }
        AdConfigManager3 result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360602L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The context argument is not stored.
     */
    private AdConfigManager3(final Context context) {
    }

    /**
     * 设置渠道
     */
    public void setChannel(String channel) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360602L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 释放资源
     */
    public void release() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360602L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
