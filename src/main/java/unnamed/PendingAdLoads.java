/*
 * Coalesces ad load requests that share a key so that one request performs the load and the others
 * reuse its outcome. requestLoad keeps a queue of PendingRequest wrappers per key in a concurrent
 * map. The first request for an empty queue is marked loading, gets an AdCallback listener and is
 * started, while later distinct requests are appended as waiters. When the leader loads, its
 * AdLoader is marked shared and handed to each waiter; when it fails or is cancelled, the other
 * queued requests get onAdFailed, and the queue is dropped from the map. Queues are found again
 * through the request's source tag, so the key given to requestLoad must equal that tag for
 * waiters to be released.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class PendingAdLoads {

    /**
     * Maps a load key to its queue, where the leader's wrapper is added first and waiters follow.
     * The concurrent map and CopyOnWriteArrayList let a callback iterate a snapshot of a queue
     * while other threads add to or remove from it.
     */
    private final Map<String, CopyOnWriteArrayList<PendingRequest>> pendingLoads = new ConcurrentHashMap<>();

    /**
     * Wraps one request with a flag marking the wrapper that performs the load; list lookups
     * compare only the wrapped request, so contains, indexOf and remove ignore the flag.
     */
    public static class PendingRequest {
        /**
         * Set to true only on the leader's wrapper in requestLoad; waiters keep false.
         */
        private boolean loading;
        private AdRequestController request;

        /**
         * The static accessors take the wrapper explicitly and read or write its fields directly.
         */
        public static boolean isLoading(PendingRequest pendingRequest) {
            long startTime = System.currentTimeMillis();
            boolean returnBoolean = pendingRequest.loading;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return returnBoolean;
        }

        public static AdRequestController setRequest(PendingRequest pendingRequest, AdRequestController request) {
            long startTime = System.currentTimeMillis();
            pendingRequest.request = request;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdRequestController getRequest(PendingRequest pendingRequest) {
            long startTime = System.currentTimeMillis();
            AdRequestController returnAdDelegate = pendingRequest.request;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return returnAdDelegate;
        }

        /**
         * Returns the flag passed in, not the previous value.
         */
        public static boolean setLoading(PendingRequest pendingRequest, boolean loading) {
            long startTime = System.currentTimeMillis();
            pendingRequest.loading = loading;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        @Override
        public boolean equals(Object o) {
            long startTime = System.currentTimeMillis();
            if (this == o) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1709623360800L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof PendingRequest)) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1709623360800L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            PendingRequest that = (PendingRequest) o;
            // Delegates to the wrapped request's equals, so a fresh probe wrapper finds the queued
            // wrapper of an equal request; request must already be set or this throws
            // NullPointerException.
            boolean equals = request.equals(that.request);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return equals;
        }

        @Override
        public int hashCode() {
            long startTime = System.currentTimeMillis();
            // Hashes only the wrapped request, which keeps it consistent with equals.
            int hashCode = request.hashCode();
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return hashCode;
        }

        /**
         * Wrappers are created only inside this class, and each is given its request right after
         * construction.
         */
        private PendingRequest() {
        }
    }

    /**
     * Hands out the live map, not a copy, so the callbacks' remove calls change this instance's
     * state directly.
     */
    public static Map getCache(PendingAdLoads pendingAdLoads) {
        long startTime = System.currentTimeMillis();
        Map returnMap = pendingAdLoads.pendingLoads;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1709623360800L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnMap;
    }

    /**
     * Holder idiom: instance is built when InstanceHolder is first initialized, which the JVM does
     * once, under its class-initialization lock, on the first getInstance call.
     */
    public static class InstanceHolder {
        private static final PendingAdLoads instance = new PendingAdLoads();

        public static PendingAdLoads getInstance() {
            long startTime = System.currentTimeMillis();
            PendingAdLoads returnPendingAdLoads = instance;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360799L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return returnPendingAdLoads;
        }

        private InstanceHolder() {
        }
    }

    public static PendingAdLoads getInstance() {
        long startTime = System.currentTimeMillis();
        PendingAdLoads returnPendingAdLoads = InstanceHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1709623360800L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnPendingAdLoads;
    }

    /**
     * Static route to removePending, used by the callbacks with the outer instance.
     */
    public static List takePending(PendingAdLoads pendingAdLoads, AdRequestController request) {
        long startTime = System.currentTimeMillis();
        List returnList = pendingAdLoads.removePending(request);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1709623360800L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return returnList;
    }

    /**
     * Removes the wrapper equal to request from the queue under its source tag and returns that
     * same live queue, now holding the other entries; the map entry stays for the caller to drop.
     * Returns null when the tag is null, no queue exists or the queue was already empty.
     */
    private List<PendingRequest> removePending(AdRequestController request) {
        long startTime = System.currentTimeMillis();
        String sourceTag = request.getSourceTag();
        if (sourceTag == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (pendingLoads.containsKey(sourceTag)) {
            CopyOnWriteArrayList<PendingRequest> pendingRequests = pendingLoads.get(sourceTag);
            // Only a queue that was empty before removal gives null; callers then skip
            // notification, and the callbacks return without removing the map entry.
            if (pendingRequests == null || pendingRequests.isEmpty()) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1709623360800L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            PendingRequest temp = new PendingRequest();
            PendingRequest.setRequest(temp, request);
            // CopyOnWriteArrayList.remove drops just the first element whose request equals this
            // one; e.g. queue [A leader, B, C] with request A leaves [B, C], which is what gets
            // returned.
            pendingRequests.remove(temp);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return pendingRequests;
        } else {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
    }

    /**
     * Returns true only when request was queued behind another request's load for the key. Returns
     * false when the key is empty, when this same instance is already queued, when an equal
     * request is already loading, or when request becomes the leader and starts the load itself.
     */
    public boolean requestLoad(String cacheKey, AdRequestController request) {
        long startTime = System.currentTimeMillis();
        // TextUtils.isEmpty is true for both null and the empty string, so such requests are never
        // coalesced.
        if (TextUtils.isEmpty(cacheKey)) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 获取或创建等待队列
        CopyOnWriteArrayList<PendingRequest> pendingRequests;
        if (pendingLoads.containsKey(cacheKey)) {
            pendingRequests = pendingLoads.get(cacheKey);
            if (pendingRequests == null) {
                pendingRequests = new CopyOnWriteArrayList<>();
            }
        } else {
            // A new queue is stored in the map while still empty, which sends this request down
            // the leader path below.
            pendingRequests = new CopyOnWriteArrayList<>();
            pendingLoads.put(cacheKey, pendingRequests);
        }

        // Probe wrapper, used for the lookups below and also as the entry that is queued.
        PendingRequest temp = new PendingRequest();
        PendingRequest.setRequest(temp, request);
        // A non-empty queue means a leader is already registered for this key, so this request
        // will not start its own load.
        if (!pendingRequests.isEmpty()) {
            if (pendingRequests.contains(temp)) {
                // indexOf returns the first wrapper whose request equals this one, which may hold
                // a different instance.
                PendingRequest original = pendingRequests.get(pendingRequests.indexOf(temp));
                AdRequestController originReq = PendingRequest.getRequest(original);
                // Reference comparison: the exact same request asked twice is turned away without
                // adding a duplicate entry.
                if (originReq == request) {
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1709623360800L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                } else if (PendingRequest.isLoading(original)) {
                    AppLogger.logDebugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),StringCodec.decode(new byte[]{}, new byte[]{}));
                    long endTime = System.currentTimeMillis();
                    long elapsed = endTime - startTime;
                    if (elapsed > 1709623360800L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            }
            // Otherwise the request joins as a waiter; e.g. queue [A loading] plus an unequal B
            // gives [A, B] and returns true, and B later receives A's loader or A's failure.
            pendingRequests.add(temp);
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        // Empty queue: this request leads the load, and the flag makes later equal requests be
        // rejected rather than queued.
        PendingRequest.setLoading(temp, true);
        // AdCallback keeps the leader as this.request, so both handlers below look up and release
        // the queue for the leader's source tag.
        request.addListener(
                new AdCallback(request) {

                    // 请求失败
                    @Override
                    public void onAdFailed(String errorMsg) {
                        long startTime = System.currentTimeMillis();
                        // Removes the leader's wrapper; what remains are the waiters, each told of
                        // the failure with the same message through its own state listener.
                        List<PendingRequest> pending = PendingAdLoads.takePending(PendingAdLoads.this, this.request);
                        if (pending == null) {
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1709623360799L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        for (PendingRequest pendingRequest : pending) {
                            AdRequestController adRequest = PendingRequest.getRequest(pendingRequest);
                            AdEventListener3 curListener = adRequest.getState();
                            curListener.onAdFailed(errorMsg);
                        }
                        // Dropping the entry lets the next requestLoad for this key begin a fresh
                        // load.
                        Map cache = PendingAdLoads.getCache(PendingAdLoads.this);
                        cache.remove(this.request.getSourceTag());
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1709623360799L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // 加载完成
                    @Override
                    public void onAdLoaded() {
                        long startTime = System.currentTimeMillis();
                        // Same removal as on failure; null means the queue is gone or empty, e.g.
                        // after cancel, so nothing is shared.
                        List<PendingRequest> usefulRequests = PendingAdLoads.takePending(PendingAdLoads.this, this.request);
                        if (usefulRequests == null) {
                            long endTime = System.currentTimeMillis();
                            long elapsed = endTime - startTime;
                            if (elapsed > 1709623360799L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // 获取加载器并同步状态
                        AdLoader loader = this.request.getLoader();
                        // Each waiter receives the leader's loader instead of loading itself:
                        // markShared runs once and addShareCount once per waiter, so two waiters
                        // raise the count twice. A null loader goes through onAdFailed, whose
                        // second takePending finds the leader already removed and fails the
                        // waiters.
                        if (loader != null) {
                            loader.markShared();
                            for (PendingRequest usefulReq : usefulRequests) {
                                loader.addShareCount();
                                // 将同一个加载器交给每个等待的请求
                                PendingRequest.getRequest(usefulReq).setCurrentLoader(loader);
                            }
                            // 移除该来源的等待队列
                            Map cache = PendingAdLoads.getCache(PendingAdLoads.this);
                            cache.remove(this.request.getSourceTag());
                        } else {
                            // 加载器为空，回调失败
                            onAdFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        long endTime = System.currentTimeMillis();
                        long elapsed = endTime - startTime;
                        if (elapsed > 1709623360799L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
        );
        // Only the leader is started here; waiters returned earlier and never call markStarted.
        request.markStarted();
        pendingRequests.add(temp);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1709623360800L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // The leader also gets false, the same value a rejected request gets.
        return false;
    }

    /**
     * Removes request's own wrapper without a callback and reports failure to every other entry in
     * its queue, which includes the leader when request is a waiter; then the whole queue is
     * dropped. A null request or null tag does nothing.
     */
    public void cancel(AdRequestController request) {
        long startTime = System.currentTimeMillis();
        String sid = request != null ? request.getSourceTag() : null;
        if (sid != null) {
            List<PendingRequest> pendingRequests = removePending(request);
            if (pendingRequests != null) {
                for (PendingRequest pendingRequest : pendingRequests) {
                    AdRequestController adRequest = PendingRequest.getRequest(pendingRequest);
                    AdEventListener3 curListener = adRequest.getState();
                    curListener.onAdFailed(StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            }
            // Runs even when removePending returned null, so an empty queue left in the map is
            // cleared as well.
            pendingLoads.remove(sid);
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1709623360800L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns false only when request already holds a live loader that is loading or has loaded;
     * no tag, no loader or a destroyed loader all allow a new load. The pending queues are not
     * consulted.
     */
    public boolean canLoad(AdRequestController request) {
        long startTime = System.currentTimeMillis();
        String sid = request != null ? request.getSourceTag() : null;
        if (sid == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1709623360800L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        AdLoader loader = request.getLoader();
        // A destroyed loader is treated the same as having none.
        if (loader != null && !loader.isDestroyed()) {
            if (loader.isLoading()) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1709623360800L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            if (loader.isLoaded()) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1709623360800L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1709623360800L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Listener base that stores the leading request so the anonymous subclass in requestLoad can
     * reach it as this.request; callbacks it does not override keep EmptyAdListener's behavior.
     */
    public static class AdCallback extends EmptyAdListener {
        public final AdRequestController request;

        public AdCallback(AdRequestController request) {
            this.request = request;
        }
    }

}
