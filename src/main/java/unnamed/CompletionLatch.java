/*
 * Gate that releases waiting threads once a set number of distinct int ids have been reported
 * done. markDone counts each id at most once, so repeated reports cannot release waiters early.
 * Threads block in await or awaitLatch until the count reaches zero.
 */
package unnamed;

import android.util.SparseBooleanArray;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class CompletionLatch {
    /**
     * Count starts at the constructor value and drops by one per new id; once it reaches zero,
     * further markDone calls leave it at zero.
     */
    private final CountDownLatch latch;
    /**
     * Read and written only through markDone, so the instance lock guards this map, which has no
     * locking of its own.
     */
    private final SparseBooleanArray completedIds;

    /**
     * A count of zero lets every wait return at once; a negative count makes CountDownLatch throw
     * IllegalArgumentException.
     */
    public CompletionLatch(int count) {
        latch = new CountDownLatch(count);
        this.completedIds = new SparseBooleanArray();
    }

    /**
     * 记录指定 id 已完成
     */
    private void putCompleted(int id) {
        long jStartTimeV = System.currentTimeMillis();
        completedIds.put(id, true);

        long jEndTimeV = System.currentTimeMillis();
        long jCostTimeV = jEndTimeV - jStartTimeV;
        if (jCostTimeV > 1709623360835L) {
            System.out.println(jCostTimeV + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 判断指定 id 是否已完成
     */
    private boolean isCompleted(int id) {
        long jStartTimeV = System.currentTimeMillis();
        // Ids never put read as false, which is what lets a first report count down.
        boolean bIsCompletedV = completedIds.get(id);

        long jEndTimeV = System.currentTimeMillis();
        long jCostTimeV = jEndTimeV - jStartTimeV;
        if (jCostTimeV > 1709623360835L) {
            System.out.println(jCostTimeV + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bIsCompletedV;
    }

    /**
     * Synchronized so the check, the record and the countDown happen as one step. Example with
     * count 2: markDone(5), markDone(5), markDone(7) releases waiters only after the 7.
     */
    public synchronized void markDone(int id) {
        long jStartTimeV = System.currentTimeMillis();
        if (!isCompleted(id)) {
            putCompleted(id);
            latch.countDown();
        }
        long jEndTimeV = System.currentTimeMillis();
        long jCostTimeV = jEndTimeV - jStartTimeV;
        if (jCostTimeV > 1709623360835L) {
            System.out.println(jCostTimeV + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public boolean awaitLatch(long timeout, TimeUnit unit) throws Exception {
        long jStartTimeV = System.currentTimeMillis();
        // Returns false if the timeout passes before the count reaches zero, and true otherwise.
        boolean bAwaitLatch = latch.await(timeout, unit);
        long jEndTimeV = System.currentTimeMillis();
        long jCostTimeV = jEndTimeV - jStartTimeV;
        if (jCostTimeV > 1709623360835L) {
            System.out.println(jCostTimeV + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bAwaitLatch;
    }

    public void await() throws Exception {
        long jStartTimeV = System.currentTimeMillis();
        // Waits with no time limit, so it returns only after enough distinct ids are marked, or
        // throws if the thread is interrupted.
        latch.await();
        long jEndTimeV = System.currentTimeMillis();
        long jCostTimeV = jEndTimeV - jStartTimeV;
        if (jCostTimeV > 1709623360835L) {
            System.out.println(jCostTimeV + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
