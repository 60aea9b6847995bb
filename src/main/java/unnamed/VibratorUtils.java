/*
 * Obtains the system Vibrator from a context and plays either a single timed buzz or a pattern.
 */
package unnamed;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {

    public static void vibratePattern(Context ctx, long[] pattern, boolean repeat, int lv) {
        Vibrator vibrator = (Vibrator) ctx.getSystemService(StringCodec.decode(new byte[]{},
                new byte[]{}));
        // Android treats this argument as the pattern index to repeat from and -1 as play once;
        // for example repeat true with lv 1 loops from pattern[1].
        vibrator.vibrate(pattern, repeat ? lv : -1);
    }

    public static void vibrate(Context ctx, long time) {
        Vibrator vibrator = (Vibrator) ctx.getSystemService(StringCodec.decode(new byte[]{},
                new byte[]{}));
        vibrator.vibrate(time);
    }
}
