/*
 * Static helpers that check digit-only strings, round doubles, find an array maximum and format
 * numbers. The numeric text goes through BigDecimal with half-up rounding, and format patterns and
 * unit suffixes come from StringCodec.decode.
 */
package unnamed;

import java.math.BigDecimal;

public class FormatUtils {

    /**
     * A null string gives false, while an empty string passes the loop untouched and gives true.
     */
    public static boolean isDigitsOnly(String str) {
        if (str == null)
            return false;
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i)))
                return false;
        }
        return true;
    }

    public static double roundToOneDecimal(double value) {
        // Building from Double.toString rounds the printed decimal rather than the binary value,
        // so 0.15 becomes 0.2, whereas new BigDecimal(0.15) would give 0.1.
        BigDecimal bd = new BigDecimal(Double.toString(value));
        BigDecimal result = bd.setScale(1, BigDecimal.ROUND_HALF_UP);
        return result.doubleValue();
    }

    public static int maxOf(int[] values) {
        // Seeds with the first element, so an empty array throws ArrayIndexOutOfBoundsException
        // and a null array throws NullPointerException.
        int max = values[0];
        for (int value : values) {
            if (value > max)
                max = value;
        }
        return max;
    }

    public static String formatDecimalString(double value) {
        // The format pattern is produced at call time by StringCodec.decode and is applied to the
        // single value argument.
        String format = StringCodec.decode(new byte[]{}, new byte[]{});
        return String.format(format, value);
    }

    public static String formatFixedDecimal(double value) {
        String format = StringCodec.decode(new byte[]{}, new byte[]{});
        return String.format(format, value);
    }

    public static String formatDecimalValue(double value) {
        String format = StringCodec.decode(new byte[]{}, new byte[]{});
        return String.format(format, value);
    }

    /**
     * Divides by 1024 step by step and stops at the first unit whose value is below 1, rounding
     * that value to the given scale. For example, 1536 bytes gives kb 1.5 and mb under 1, so with
     * scale 1 the result is "1.5" plus the kilobyte suffix.
     */
    public static String formatFileSize(double sizeBytes, int scale) {
        double kb = sizeBytes / 1024;
        if (kb < 1) {
            // Sizes under 1024 bytes skip rounding and keep the raw double text, such as 512.0.
            return sizeBytes + StringCodec.decode(new byte[]{}, new byte[]{});
        }
        double mb = kb / 1024;
        if (mb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(kb));
            String kbValue = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            return kbValue + StringCodec.decode(new byte[]{}, new byte[]{});
        }
        double gb = mb / 1024;
        if (gb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(mb));
            String mbValue = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            return mbValue + StringCodec.decode(new byte[]{}, new byte[]{});
        }
        double tb = gb / 1024;
        if (tb < 1) {
            BigDecimal bd = new BigDecimal(Double.toString(gb));
            String gbValue = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
            return gbValue + StringCodec.decode(new byte[]{}, new byte[]{});
        }
        // Everything at or above one unit in the largest tier is expressed in that tier, however
        // large it is.
        BigDecimal bd = new BigDecimal(Double.toString(tb));
        String tbValue = bd.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
        return tbValue + StringCodec.decode(new byte[]{}, new byte[]{});
    }
}
