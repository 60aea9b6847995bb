package unnamed;

// The dp/px conversions of DensityUtils3 under the names callers use.
public class DensityUtils2 extends DensityUtils3 {

	public static int dp2px(final int dp) {
		return dpToPx(dp);
	}

	public static int dip2px(final float dp) {
		return dpToPx(dp);
	}

	public static int toPx(final float dp) {
		return dpToPx(dp);
	}

	public static int px2dp(final int px) {
		return pxToDp(px);
	}

	public static int toDp(final float px) {
		return pxToDp(px);
	}
}
