/*
 * Static helpers for checking empty text, closing streams without throwing, counting decimal
 * digits, formatting numbers with Locale.CHINESE, null-tolerant equality and clamping.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.IOException;
import java.util.Locale;

public class MiscUtils {
    public static boolean isEmpty(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * A null argument is ignored and an IOException is printed instead of thrown; unchecked
     * exceptions from close still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts digits as log10(n) + 1 truncated: 999 gives 2.9996 + 1, truncated to 3, and 1000
     * gives 4. Zero and negative numbers return 0.
     */
    public static int digitCount(int number) {
        if (number <= 0) {
            return 0;
        }
        return (int) (Math.log10(number) + 1);
    }

    public static int digitCountLong(long number) {
        if (number <= 0) {
            return 0;
        }
        return (int) (Math.log10(number) + 1);
    }

    public static String formatDouble(double value) {
        return String.format(Locale.CHINESE,
            StringCodec.decode(new byte[] {}, new byte[] {}), value);
    }

    public static boolean equalsSafe(Object a, Object b) {
        // Identity is checked first, so two nulls are equal; otherwise a.equals(b) decides, and a
        // null a with a non-null b is unequal.
        return a == b || (a != null && a.equals(b));
    }

    public static String formatFloat(float value) {
        return String.format(Locale.CHINESE, StringCodec.decode(new byte[] {}, new byte[] {}),
            value);
    }

    public static String abbreviateInt(int value, int maxDigits) {
        // Zero and negative values count as 0 digits, so they are abbreviated only when maxDigits
        // is negative. For 12345 with maxDigits 3, the 5 digits exceed 3, so the result is three
        // repeated pieces plus one trailing piece.
        if (digitCount(value) > maxDigits) {
            StringBuilder sb = new StringBuilder();
            for (int i = 1; i <= maxDigits; i++) {
                sb.append(StringCodec.decode(new byte[] {}, new byte[] {}));
            }
            sb.append(StringCodec.decode(new byte[] {}, new byte[] {}));
            return sb.toString();
        }
        return String.valueOf(value);
    }

    public static int clampInt(int value, int min, int max) {
        // min is tested first, so when min is above max a low value returns min: clampInt(4, 5, 3)
        // gives 5.
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static float clampFloat(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }
}
