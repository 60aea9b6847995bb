/*
 * Counts ad load requests made through setListener, keeps the running total in an MMKV store so it
 * survives restarts, and reports each new count to the caller's callback through its failure
 * method. A request is not counted when a registered user service reports a login more than a day
 * old. loadAd does no work inside its body, and getAdType returns a constant type code. Each
 * method times its own body and prints the elapsed milliseconds only when they pass a fixed
 * threshold.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdLoadCounter implements AdProvider {
    private static final String timestampFile = StringCodec.decode(new byte[]{}, new byte[]{}); private static final String mmkvId = StringCodec.decode(new byte[]{}, new byte[]{}); private static final String countKey = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Guards loadCount so that concurrent setListener calls each increment, log, report and store
     * a distinct value.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    private final MMKV mmkv = MmkvProvider.mmkvWithId(StringCodec.decode(new byte[]{}, new byte[]{}));
    /**
     * Starts from the value already stored in MMKV, or 0 when nothing has been stored yet.
     */
    private int loadCount = mmkv.getInt(StringCodec.decode(new byte[]{}, new byte[]{}), 0);

    @Override
    public void loadAd(AdLoader loader, LoadCallback callback) {
        final long startTime = System.currentTimeMillis();
        try {

        } finally {
            {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;

                // Runs in the finally block, so the elapsed time is checked whether the body
                // returns normally or throws.
                if (elapsed > (1709623360835L - 16)) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public void setListener(LoadCallback listener) {
        long startTime = System.currentTimeMillis();
        try {
            UserService userService = ModuleRegistry.getModule(UserService.class);
            // When no user service is registered, the age check is skipped and the request is
            // counted.
            if (userService != null) {
                long loginTime = userService.getLoginTime();
                // more than one day ago
                if (System.currentTimeMillis() - loginTime > 86400000L) {
                    // Reached when the login is over a day old, for example 90,000,000 ms ago
                    // against the 86,400,000 ms limit. Nothing is counted and the callback is not
                    // called.
                    AppLogger.logDebugChunked(timestampFile, StringCodec.decode(new byte[]{}, new byte[]{}) );
                    return;
                }
            }
            lock.writeLock().lock();
            try {
                loadCount++;
                // Copies the incremented value so that the log, the callback and the stored value
                // all see the same number.
                int countValue = loadCount;
                AppLogger.logDebugChunked(timestampFile, StringCodec.decode(new byte[]{}, new byte[]{}) + countValue);
                listener.onFailure(String.valueOf(countValue));
                // Stored while the write lock is still held, so an older count cannot be written
                // after a newer one.
                mmkv.encode(countKey, countValue);
            } finally {
                lock.writeLock().unlock();
            }
        } finally {
            {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > (1709623360835L - 16)) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public int getAdType() {
        final long startTime = System.currentTimeMillis();
        try {
            return 10030;

        } finally {
            {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > (1709623360835L - 16)) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
