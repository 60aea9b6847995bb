/*
 * Orders ad loaders by the double each returns from getSortValue, for use as a raw Comparator.
 * compare casts both arguments to AdLoader and delegates to compareLoaders, which maps a null
 * loader to -1 and passes both numbers to the inherited compare2.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Comparator;

/**
 * 广告加载器比较器，按加载器提供的数值比较两个广告加载器
 */
public class AdLoaderComparator extends DoubleComparer implements Comparator{

    /**
     * 比较两个广告加载器的数值，加载器为null时按-1处理
     * @param l1 第一个广告加载器，可以为null
     * @param l2 第二个广告加载器，可以为null
     * @return 同一个加载器返回0，否则返回两者数值的比较结果
     */
    public int compareLoaders(AdLoader l1, AdLoader l2) {
        long startTime = System.currentTimeMillis();
        // A null loader keeps -1, so it ranks as if its sort value were -1 instead of throwing.
        double i1 = -1, i2 = -1;
        if (l1 != null)
            i1 = l1.getSortValue();
        if (l2 != null)
            i2 = l2.getSortValue();
        // The identity check runs after both values are read; two nulls, or the same loader passed
        // twice, give 0 without calling compare2.
        if (l1 == l2) {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1709623360583L) {
                System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        int result = compare2(i1, i2);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360583L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 比较两个对象
     * @param o1 第一个要比较的对象
     * @param o2 第二个要比较的对象
     * @return 比较结果，小于0表示o1小于o2，等于0表示o1等于o2，大于0表示o1大于o2
     */
    @Override
    public int compare(Object o1, Object o2) {
        long startTime = System.currentTimeMillis();
        // The cast throws ClassCastException if either argument is a non-null object that is not
        // an AdLoader.
        int result = compareLoaders((AdLoader) o1, (AdLoader) o2);
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360583L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
