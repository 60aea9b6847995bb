/*
 * nullToEmpty maps null to "" and returns any other string, including an empty one, unchanged.
 */
package unnamed;

public class StringUtils {
    public static String nullToEmpty(String src) {
        long t = System.currentTimeMillis();
        if (src == null) {
            src = "";
        }
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360531L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        return src;
    }
}
