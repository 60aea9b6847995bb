/*
 * Keeps a bounded set of ad loaders for one channel. offer admits a loader only while the count is
 * below maxCount, posts its load to the main thread and stores it, and release removes it again by
 * equality or, failing that, by matching source and position ids. The set is shared across callers
 * behind a read-write lock, and removeLoader relies on the write lock taken by release. maxCount
 * starts at 0, so every offer is refused until setMaxCount raises it.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 管理广告加载器的池
 *
 * 实现了AdChannel接口
 */
public abstract class AdLoaderPool implements AdChannel {
    // 存储加载器的集合，使用HashSet存储，不允许重复项
    public Set<AdLoader> loaders = new HashSet<>();

    // 提供对loaders的读写锁，用于保证线程安全
    public final ReadWriteLock lock = new ReentrantReadWriteLock();

    // 最大加载器数量
    public int maxCount;

    // 广告加载池的键，用于标识
    public String poolKey;

    /**
     * 移除指定的加载器
     *
     * 根据加载器的getSourceId()和getPositionId()匹配，移除第一个匹配项
     *
     * @param loader 要移除的加载器实例
     */
    private void removeLoader(AdLoader loader) {
        // Runs while the caller holds the write lock, as release does, and HashSet iteration order
        // is unspecified, so with several matches the one removed is whichever the iterator
        // reaches first.
        long startTime = System.currentTimeMillis();
        Iterator<AdLoader> it = loaders.iterator();
        while (it.hasNext()) {
            AdLoader next = it.next();
            // Matches by ids rather than object equality, so a different instance with the same
            // source and position ids counts as the same loader.
            if (next.getSourceId().equals(loader.getSourceId()) && next.getPositionId().equals(loader.getPositionId())) {
                it.remove();
                // Stops after the first match, so at most one loader leaves per call.
                break;
            }
        }
        long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
        // Elapsed milliseconds for this call; the duration line is printed only when it exceeds
        // the constant above, and the same check closes every method here.
        long duration = System.currentTimeMillis() - startTime;
        if (duration > threshold) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取加载器的数量
     *
     * @return 加载器的数量
     */
    @Override
    public int size() {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            // The read lock lets concurrent size calls run together while shutting out the writers
            // in offer and release; the finally block unlocks and then runs the timing check after
            // the size is read.
            return loaders.size();
        } finally {
            lock.readLock().unlock();
            long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
            long duration = System.currentTimeMillis() - startTime;
            if (duration > threshold) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 释放指定的广告加载器
     *
     * @param loader 要释放的广告加载器实例
     * @param reuse 此实现中未使用
     */
    @Override
    public void release(AdLoader loader, boolean reuse) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Tries removal by equals and hashCode first, and only when nothing was equal falls
            // back to the id match inside the same write lock.
            if (!loaders.remove(loader)) {
                removeLoader(loader);
            }
        } finally {
            lock.writeLock().unlock();
            long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
            long duration = System.currentTimeMillis() - startTime;
            if (duration > threshold) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * 提供一个加载器以供使用
     *
     * @param loader 要提供的广告加载器实例
     * @return 当前加载器是否被接受
     */
    @Override
    public boolean offer(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Compared against maxCount before any lock is taken; for example, maxCount 3 with 3
        // loaders held is refused, while 2 held is admitted and the set grows to 3.
        int current = getLoaderCount();
        if (current >= maxCount) {
            // A refusal is reported with the channel name, current count, limit and position id,
            // and false is returned without loading or storing the loader.
            reportLoad(loader, StringCodec.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringCodec.decode(new byte[]{}, new byte[]{}) + current + StringCodec.decode(new byte[]{}, new byte[]{}) + maxCount + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
            long duration = System.currentTimeMillis() - startTime;
            if (duration > threshold) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 通过线程工具调度加载器开始加载
        ThreadUtils2.postToMainThread(loader::load);
        lock.writeLock().lock();
        try {
            loaders.add(loader);
        } catch (Throwable e) {
            // On a throw the lock is released here and the throwable is rethrown, because the
            // normal unlock after the try is then skipped.
            lock.writeLock().unlock();
            long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
            long duration = System.currentTimeMillis() - startTime;
            if (duration > threshold) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        lock.writeLock().unlock();
        // The acceptance report carries the count from before the add, so a loader admitted into
        // an empty pool is reported with 0.
        reportLoad(loader, StringCodec.decode(new byte[]{}, new byte[]{}) + getChannelName() + StringCodec.decode(new byte[]{}, new byte[]{}) + current + StringCodec.decode(new byte[]{}, new byte[]{}) + maxCount + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}));
        long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
        long duration = System.currentTimeMillis() - startTime;
        if (duration > threshold) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * 获取当前加载器的数量
     *
     * @return 加载器的数量
     */
    public int getLoaderCount() {
        long startTime = System.currentTimeMillis();
        int size = loaders.size();
        long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
        long duration = System.currentTimeMillis() - startTime;
        if (duration > threshold) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return size;
    }

    /**
     * 报告加载状态
     *
     * @param loader 要报告的广告加载器实例
     * @param message 需要报告的信息
     */
    public void reportLoad(AdLoader loader, String message) {
        long startTime = System.currentTimeMillis();
        // poolKey is filled on the first report made while it is null or empty, from a prefix plus
        // that loader's tag; later reports keep this key, even for loaders with other tags.
        if (TextUtils.isEmpty(poolKey)) {
            poolKey = StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoaderTag();
        }
        // AppLogger receives poolKey as the tag and writes the message through its chunked debug
        // output.
        AppLogger.logDebugChunked(poolKey, message);
        long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
        long duration = System.currentTimeMillis() - startTime;
        if (duration > threshold) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 设置最大加载器数量
     *
     * @param count 最大加载器数量
     */
    @Override
    public void setMaxCount(int count) {
        long startTime = System.currentTimeMillis();
        // Affects only later offer calls; loaders already held stay even when the new limit is
        // below the current count.
        this.maxCount = count;
        long threshold = 1709623360780L; // 设置了一个整数阈值，超过这个阈值打印日志
        long duration = System.currentTimeMillis() - startTime;
        if (duration > threshold) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
