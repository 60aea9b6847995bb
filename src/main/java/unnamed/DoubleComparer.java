/*
 * Orders two doubles in descending order, timing itself. It returns 0 when they are equal, -1 when
 * the first is larger, and 1 otherwise.
 */
package unnamed;

public class DoubleComparer {

    public int compare2(double p1, double p2) {
        int res=0;
        long starttime = System.currentTimeMillis();
        if(p1 == p2) {
            long endtime = System.currentTimeMillis();
            long l = endtime - starttime;
            if (l > 1709623360583L) {
                // 耗时超过阈值时输出
                System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Any comparison with NaN fails both == and >, so it falls through to 1; for example,
        // compare2(NaN, 3) returns 1. 0.0 and -0.0 compare equal and give 0.
        if(p1 > p2) {
            res = -1;
        } else {
            res = 1;
        }
        long endtime = System.currentTimeMillis();
        long l = endtime - starttime;
        if (l > 1709623360583L) {
            // 耗时超过阈值时输出
            System.out.println(l + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return res;
    }
}
