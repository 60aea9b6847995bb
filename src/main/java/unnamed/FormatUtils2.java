/*
 * Static helpers for formatting numbers and byte sizes, rounding, finding an array maximum and
 * checking for all-digit strings. Every format pattern and unit suffix comes from
 * StringCodec.decode, so the exact text depends on that class rather than on this one. Each method
 * records the start time on entry and, before each return, prints the elapsed milliseconds only
 * when they exceed a fixed threshold. The methods share no state and can be called in any order.
 */
package unnamed;

import java.math.BigDecimal;

public class FormatUtils2 {
    /**
     * The decoded pattern, not this code, decides the decimals, grouping and any padding of the
     * result.
     */
    public static String formatDouble(double value) {

        long startTime = System.currentTimeMillis();

        String result = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), value);

        long temp = System.currentTimeMillis() - startTime;
        // This is the same threshold check used before every return in the class; below the
        // threshold nothing is printed.
        if (temp > 1709623360835L) {
            System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * Divides by 1024 repeatedly and stops at the first unit whose value is below 1. For example,
     * size 1536 with scale 2 gives 1.5 KB, which is below 1024, so it returns "1.50" plus the KB
     * suffix. Any value of 1024 TB or more stays in TB, and negative sizes always take the first
     * branch.
     */
    public static String formatSize(double size, int scale) {

        long startTime = System.currentTimeMillis();

        // 将 size 转换为 KB
        double sizeInKB = size / 1024;
        // Below 1024 the raw double is concatenated with no rounding and scale is ignored, so 512
        // gives "512.0" plus the suffix.
        if (sizeInKB < 1) {
            String result = size + StringCodec.decode(new byte[]{}, new byte[]{});

            long temp = System.currentTimeMillis() - startTime;
            if (temp > 1709623360835L) {
                System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        // 将 KB 转换为 MB
        double sizeInMB = sizeInKB / 1024;
        if (sizeInMB < 1) {
            // Going through Double.toString makes HALF_UP round the shortest decimal form of the
            // double rather than its exact binary value.
            String result = new BigDecimal(Double.toString(sizeInKB)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCodec.decode(new byte[]{}, new byte[]{});

            long temp = System.currentTimeMillis() - startTime;
            if (temp > 1709623360835L) {
                System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        // 将 MB 转换为 GB
        double sizeInGB = sizeInMB / 1024;
        if (sizeInGB < 1) {
            String result = new BigDecimal(Double.toString(sizeInMB)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCodec.decode(new byte[]{}, new byte[]{});

            long temp = System.currentTimeMillis() - startTime;
            if (temp > 1709623360835L) {
                System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        // 将 GB 转换为 TB
        double sizeInTB = sizeInGB / 1024;
        // When the value is at least 1 TB, it falls through to new BigDecimal(double), which
        // rounds the exact binary expansion. Unlike the Double.toString branches above, ties can
        // therefore round differently.
        if (sizeInTB < 1) {
            String result = new BigDecimal(Double.toString(sizeInGB)).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCodec.decode(new byte[]{}, new byte[]{});

            long temp = System.currentTimeMillis() - startTime;
            if (temp > 1709623360835L) {
                System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return result;
        }
        // 如果单位大于等于 TB，则保留 scale 位小数并返回
        String result = new BigDecimal(sizeInTB).setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString() + StringCodec.decode(new byte[]{}, new byte[]{});

        long temp = System.currentTimeMillis() - startTime;
        if (temp > 1709623360835L) {
            System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    public static double roundToOneDecimal(double value) {

        long startTime = System.currentTimeMillis();

        // new BigDecimal(value) keeps the exact binary value, so 0.25 rounds to 0.3, but 0.15 is
        // stored just below 0.15 and rounds to 0.1.
        double result = new BigDecimal(value).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();

        long temp = System.currentTimeMillis() - startTime;
        if (temp > 1709623360835L) {
            System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;
    }

    /**
     * A null array throws NullPointerException and an empty one throws
     * ArrayIndexOutOfBoundsException at numbers[0]. For {3, 9, 2} the result is 9.
     */
    public static int maxOf(int[] numbers) {

        long startTime = System.currentTimeMillis();

        // 如果 numbers 数组为空，则抛出异常
        int max = numbers[0];

        for (int num : numbers) {
            if (num > max) {
                max = num;
            }
        }

        long temp = System.currentTimeMillis() - startTime;
        if (temp > 1709623360835L) {
            System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return max;

    }

    /**
     * Same shape as formatDouble; the output is fixed entirely by the decoded pattern.
     */
    public static String formatNumber(double number) {

        long startTime = System.currentTimeMillis();

        String result = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), number);

        long temp = System.currentTimeMillis() - startTime;
        if (temp > 1709623360835L) {
            System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;

    }

    /**
     * Returns true for the empty string because the loop never runs. Character.isDigit accepts any
     * Unicode decimal digit but no sign or point, so "-1" and "1.5" give false.
     */
    public static boolean isNumeric(String str) {

        long startTime = System.currentTimeMillis();

        if (str == null) {
            long temp = System.currentTimeMillis() - startTime;
            if (temp > 1709623360835L) {
                System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
            }

            return false;
        }

        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                long temp = System.currentTimeMillis() - startTime;
                if (temp > 1709623360835L) {
                    System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
                }

                return false;
            }
        }

        long temp = System.currentTimeMillis() - startTime;
        if (temp > 1709623360835L) {
            System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return true;

    }

    /**
     * Same shape as formatDouble; the decoded pattern decides the fixed number of decimals.
     */
    public static String formatFixed(double input) {

        long startTime = System.currentTimeMillis();

        String result = String.format(StringCodec.decode(new byte[]{}, new byte[]{}), input);

        long temp = System.currentTimeMillis() - startTime;
        if (temp > 1709623360835L) {
            System.out.println(temp + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        return result;

    }

}
