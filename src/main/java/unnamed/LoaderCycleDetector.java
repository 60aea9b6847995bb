/*
 * Detects a loop in the getNextLoader chain with a slow pointer that moves one link and a fast
 * pointer that moves two. A chain that ends returns null. When the pointers meet, it returns two
 * nodes where the first's getNextLoader() is the second, which is one link inside the loop. For
 * example, L1→L2→L3→L2 yields {L3, L2}. A self-linked start yields {start, start}. Elapsed time is
 * printed only beyond a fixed threshold.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 链表工具
 */
public class LoaderCycleDetector {

    /**
     * 快慢指针遍历加载器链表，相遇时返回相遇处的两个节点，无环返回null
     */
    public static AdLoader[] findCycle(AdLoader start) {
        long startTime = System.currentTimeMillis();
        // A null start or a single unlinked node cannot contain a loop.
        if (start == null || start.getNextLoader() == null) {
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1709623360928L) {
                System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdLoader slow = start.getNextLoader();
        AdLoader fast = start.getNextLoader().getNextLoader();
        AdLoader current = start;
        //判断是否有环
        while (true) {
            // Keeps the slow pointer's previous position so that a direct meeting can report the
            // link that leads into current.
            AdLoader previous = current;
            current = slow;
            // If fast reaches the end of the chain, the chain is finite. Checking fast before
            // fast.getNextLoader() avoids a null dereference.
            if (fast == null
                    || fast.getNextLoader() == null) {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1709623360928L) {
                    System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            } else if (fast.getNextLoader() != current && fast != current) {
                slow = current.getNextLoader();
                fast = fast.getNextLoader().getNextLoader();
            } else if (fast.getNextLoader() == current) {
                AdLoader[] loaders = new AdLoader[]{fast, current};
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1709623360928L) {
                    System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return loaders;
            } else {
                // fast == current
                AdLoader[] loaders = new AdLoader[]{previous, current};
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1709623360928L) {
                    System.out.println(endTime - startTime + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return loaders;
            }
        }
    }
}
