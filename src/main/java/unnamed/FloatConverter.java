/*
 * Provides two static float-to-int conversions, each of which forwards its value to a
 * DensityUtils3 method and returns that result unchanged.
 */
package unnamed;

@SuppressWarnings("unused")
public class FloatConverter {

    public static int roundToInt(float value) {
        long startTime = System.currentTimeMillis();
        // Delegates to pxToDp, which decides any rounding.
        int result = DensityUtils3.pxToDp(value);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360838L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }


    public static int truncateToInt(float value) {
        long startTime = System.currentTimeMillis();
        // Delegates to dpToPx, so the name truncateToInt does not itself define how the conversion
        // is done.
        int result = DensityUtils3.dpToPx(value);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1709623360838L) {
            System.out.println(costTime + l11lllliii.iIiil1(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
