/*
 * Static decimal arithmetic helpers. Double operands go through Double.toString into BigDecimal,
 * so the math uses the shortest decimal form rather than the binary expansion, and the result is
 * turned back into a double. String operands are parsed straight into BigDecimal. The scaled
 * variants round half-up after the operation and reject a negative scale before doing any parsing.
 * The class also has inclusive random integer helpers and DecimalFormat formatters, and it keeps
 * no state beyond the default scale constant.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class DecimalUtils {
    /**
     * Number of digits after the point used by divideDoubleDefault and divideStringDefault.
     */
    private static final int DEFAULT_SCALE = 10;

    public static int randomInt(int min, int max) {
        // Shortcut for equal bounds; the formula below would also yield min here.
        if (max == min) {
            return max;
        }
        // Math.random() is in [0,1), so the product ranges up to just under max-min+1, and the int
        // cast truncates it. For min 3 and max 5 this gives 3.0 to 5.999…, which casts to 3, 4 or
        // 5, so both bounds are included.
        return (int) (Math.random() * ((max - min) + 1) + min);
    }

    // 乘法并保留指定精度
    public static double multiplyRounded(double x, double y, int scale) {
        BigDecimal bx = new BigDecimal(Double.toString(x));
        BigDecimal by = new BigDecimal(Double.toString(y));
        // The exact product becomes a double first, and roundDouble then reparses it via
        // Double.toString. For 1.005 × 3 this gives 3.015, which rounds to 3.02 at scale 2.
        double result = bx.multiply(by).doubleValue();
        return roundDouble(result, scale);
    }

    /**
     * Both strings must parse as BigDecimal, otherwise NumberFormatException is thrown. The exact
     * sum takes the larger of the two scales.
     */
    public static BigDecimal addBigDecimal(String a, String b) {
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        return ba.add(bb);
    }

    public static BigDecimal subtractBigDecimal(String a, String b) {
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        return ba.subtract(bb);
    }

    public static BigDecimal multiplyBigDecimal(String a, String b) {
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        // Exact product whose scale is the sum of both scales, so "1.5" × "2.25" gives 3.375.
        return ba.multiply(bb);
    }

    // 加法，不做舍入
    public static double addDouble(double a, double b) {
        BigDecimal ba = new BigDecimal(Double.toString(a));
        BigDecimal bb = new BigDecimal(Double.toString(b));
        // For 0.1 + 0.2 this returns 0.3, not the 0.30000000000000004 of plain double addition.
        return ba.add(bb).doubleValue();
    }

    // 减法，不做舍入
    public static double subtractDouble(double a, double b) {
        BigDecimal ba = new BigDecimal(Double.toString(a));
        BigDecimal bb = new BigDecimal(Double.toString(b));
        return ba.subtract(bb).doubleValue();
    }

    // 乘法，不做舍入
    public static double multiplyDouble(double a, double b) {
        BigDecimal ba = new BigDecimal(Double.toString(a));
        BigDecimal bb = new BigDecimal(Double.toString(b));
        return ba.multiply(bb).doubleValue();
    }

    // 除法指定精度
    public static double divideRounded(double x, double y, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        BigDecimal bx = new BigDecimal(Double.toString(x));
        BigDecimal by = new BigDecimal(Double.toString(y));
        // Quotient is rounded half-up straight to scale: 2/3 at scale 2 gives 0.67. A zero divisor
        // throws ArithmeticException.
        return bx.divide(by, scale, RoundingMode.HALF_UP).doubleValue();
    }

    // 除法默认10位精度
    public static double divideDoubleDefault(double x, double y) {
        return divideRounded(x, y, DEFAULT_SCALE);
    }

    // 格式化数字字符串
    public static String formatNumber(String num) {
        try {
            double dnum = Double.parseDouble(num);
            DecimalFormat df = new DecimalFormat(StringCodec.decode(new byte[]{}, new byte[]{}));
            return df.format(dnum);
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught, so non-numeric text comes back unchanged, but
            // a null input still throws.
            return num;
        }
    }

    // 格式化double
    public static String formatDouble(double num) {
        DecimalFormat df = new DecimalFormat(StringCodec.decode(new byte[]{}, new byte[]{}));
        return df.format(num);
    }

    // 判断a是否大于b
    public static boolean isGreaterThan(String a, String b) {
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        // compareTo ignores scale, so "1.0" against "1.00" returns false.
        return ba.compareTo(bb) > 0;
    }

    // 随机生成0到max的整数
    public static int randomUpTo(int max) {
        // Max is inclusive, so randomUpTo(3) yields 0 to 3.
        return randomInt(0, max);
    }

    // 字符串加法保留scale位
    public static String addScaled(String a, String b, int scale) throws IllegalAccessException {
        // Unlike the other scaled helpers, a negative scale here raises the checked
        // IllegalAccessException, which callers must catch or declare.
        if (scale < 0) {
            throw new IllegalAccessException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Sum is exact before rounding: "1.004" + "0.001" at scale 2 gives "1.01". toString may
        // use exponent form for very small results.
        return new BigDecimal(a).add(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    // 字符串减法保留scale位
    public static String subtractScaled(String a, String b, int scale) throws IllegalAccessException {
        if (scale < 0) {
            throw new IllegalAccessException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    // 字符串乘法保留scale位
    public static String multiplyScaled(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    // 字符串除法保留scale位
    public static String divideString(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Rounds inside the division itself, so non-terminating quotients such as 1/3 still
        // succeed.
        return new BigDecimal(a).divide(new BigDecimal(b), scale, RoundingMode.HALF_UP).toString();
    }

    // 字符串除法默认10位精度
    public static String divideStringDefault(String a, String b) {
        return divideString(a, b, DEFAULT_SCALE);
    }

    // 字符串求模保留scale位
    public static String remainderString(String a, String b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // The remainder takes the dividend's sign: "-7" mod "3" at scale 2 gives "-1.00".
        return new BigDecimal(a).remainder(new BigDecimal(b)).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    // 字符串四舍五入保留scale位
    public static String roundString(String a, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return new BigDecimal(a).setScale(scale, BigDecimal.ROUND_HALF_UP).toString();
    }

    // 格式化counter
    public static String formatCount(long count) {
        // Zero and negative counts return a fixed string instead of a number.
        if (count <= 0) {
            return StringCodec.decode(new byte[]{}, new byte[]{});
        }
        if (count < 10000) {
            return String.valueOf(count);
        }
        // Counts of 10000 and above are shown in units of ten thousand with one decimal and a
        // suffix, so 12345 becomes 1.2345, printed as 1.2 plus the suffix.
        double kCount = count / 10000.0;
        return new BigDecimal(kCount).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() +
                StringCodec.decode(new byte[]{}, new byte[]{});
    }

    // 字符串加法并格式化
    public static String addAndFormat(String a, String b) {
        BigDecimal ba = new BigDecimal(a);
        BigDecimal bb = new BigDecimal(b);
        BigDecimal sum = ba.add(bb);
        DecimalFormat df = new DecimalFormat(StringCodec.decode(new byte[]{}, new byte[]{}));
        // The exact sum is narrowed to double before formatting, so digits beyond double precision
        // are lost.
        return df.format(sum.doubleValue());
    }

    // BigDecimal求模保留scale位
    public static BigDecimal remainderBigDecimal(BigDecimal a, BigDecimal b, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Takes BigDecimal directly with no parsing, and a null argument throws. For 10.5 mod 3 at
        // scale 1 the result is 1.5.
        return a.remainder(b).setScale(scale, BigDecimal.ROUND_HALF_UP);
    }

    // double四舍五入保留scale位
    public static double roundDouble(double d, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Parsing via Double.toString makes 2.675 round to 2.68 at scale 2, rather than 2.67 from
        // its binary value.
        BigDecimal bd = new BigDecimal(Double.toString(d));
        return bd.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 格式化double（与formatDouble一致）
    public static String formatAmount(double amount) {
        return formatDouble(amount);
    }
}
