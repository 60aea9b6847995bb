/*
 * Orders AdLoaderState objects by their price field through the raw Comparator interface: compare
 * casts both arguments and calls comparePriority, which returns 0 for identical references and
 * otherwise hands the two prices to the inherited compare2.
 */
package unnamed;

import java.util.Comparator;

/**
 * 按 price 比较两个 {@link AdLoaderState} 的比较器。
 */
public class PriorityComparator extends DoubleComparer implements Comparator {

    /**
     * 比较两个 {@link AdLoaderState} 的 price；同一对象返回 0。
     */
    public int comparePriority(AdLoaderState lhs, AdLoaderState rhs) {
        long sta= System.currentTimeMillis();
        // Prices are read before the identity check, so a null argument throws
        // NullPointerException even when both arguments are null.
        double lhsValue = lhs.price;
        double rhsValue = rhs.price;

        if (lhs == rhs) {
            long end = System.currentTimeMillis() - sta;
            if (end > 1709623360583L) {
                System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        } else {
            int v = compare2(lhsValue, rhsValue);
            long end = System.currentTimeMillis() - sta;
            if (end > 1709623360583L) {
                System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return v;
        }
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        long sta= System.currentTimeMillis();
        // Any argument that is not an AdLoaderState throws ClassCastException at these casts.
        int v = comparePriority((AdLoaderState) lhs, (AdLoaderState) rhs);
        long end = System.currentTimeMillis() - sta;
        if (end > 1709623360583L) {
            System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return v;

    }

}
