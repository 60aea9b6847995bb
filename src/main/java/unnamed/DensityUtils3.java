/*
 * Converts between pixel and dp values through one shared display density. The density starts at
 * 1.0 and is replaced in the static block by the system resources' density. The init method can
 * later overwrite it with a Context's density. Both conversions read whichever value was stored
 * last, and both round by adding 0.5 before truncating to int.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;

// 密度工具类
public class DensityUtils3 {
	// 密度
	private static float density = 1.0F;
	static {
		final Resources resources = Resources.getSystem();
		// If no system resources are returned, density stays at 1.0 and the conversions leave
		// values unchanged.
		if (resources != null) {
			density = resources.getDisplayMetrics().density;
		}
	}

	/**
	 * 像素值转换为Dp
	 */
	public static int pxToDp(final float pxValue) {
		final long start = System.currentTimeMillis();
		// For example, 45px at density 2.0 gives 22.5 + 0.5 = 23. Negative input is truncated
		// toward zero after the shift, so -45px gives -22.
		int ret = (int) (pxValue / density + 0.5f);
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360311L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	/**
	 * Dp转换为像素值
	 */
	public static int dpToPx(final float dp) {
		final long start = System.currentTimeMillis();
		// For example, 10dp at density 2.75 gives 27.5 + 0.5 = 28.
		int ret = (int) (dp * DensityUtils3.density + 0.5f);
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360311L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
		return ret;
	}

	// Takes the density of the app's own display metrics.
	public static void init(final Context context) {
		// Conversions made before this call use the system density from the static block.
		density = context.getResources().getDisplayMetrics().density;
	}
}
