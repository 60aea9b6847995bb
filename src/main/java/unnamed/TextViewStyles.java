/*
 * Static helpers that change how a TextView's text is drawn by editing the Paint returned from
 * getPaint. They can turn fake bold on or off, set a strike-through flag, or add a fill-and-stroke
 * outline. The four stroke presets pass fixed widths of 1 to 4 through setStrokeWidth2, which
 * clamps negative widths to zero.
 */
package unnamed;

import android.graphics.Paint;
import android.widget.TextView;

public class TextViewStyles {
	public static void setBold(TextView view){
		final long start = System.currentTimeMillis();
		// Fake bold thickens the glyphs as they are drawn and keeps the current typeface.
		view.getPaint().setFakeBoldText(true); 
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void clearBold(TextView view){
		final long start = System.currentTimeMillis();
		view.getPaint().setFakeBoldText(false); 
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void clearStroke(TextView view){
		final long start = System.currentTimeMillis();
		// The style stays FILL_AND_STROKE rather than returning to FILL; only the width is reset
		// to 0.
		view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); 
        view.getPaint().setStrokeWidth(0f);
        long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void strokeLight(TextView view){
		final long start = System.currentTimeMillis();
		// The width goes to the Paint without any dp conversion, so the same preset can look
		// thinner or thicker on screens with different densities.
		setStrokeWidth2(view, 2);
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void strokeMedium(TextView view){
		final long start = System.currentTimeMillis();
		setStrokeWidth2(view, 3);
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void strokeThick(TextView view){
		final long start = System.currentTimeMillis();
		setStrokeWidth2(view, 4);
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void strokeThin(TextView view){
		final long start = System.currentTimeMillis();
		// The presets run thin 1, light 2, medium 3 and thick 4.
		setStrokeWidth2(view, 1);
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void setStrikeThrough(TextView view){
		final long start = System.currentTimeMillis();
		// setFlags replaces every paint flag with just these two, so any other flag set earlier is
		// cleared. Anti-aliasing is kept only because it is listed here.
		view.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG| Paint.ANTI_ALIAS_FLAG);
		long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
	
	public static void setStrokeWidth2(TextView view, int width){
		final long start = System.currentTimeMillis();
		// A negative width is clamped, so -3 becomes 0.
		if(width < 0){
			width = 0;
		}
		// FILL_AND_STROKE draws the stroke in addition to the fill, which widens each glyph by the
		// stroke width.
		view.getPaint().setStyle(Paint.Style.FILL_AND_STROKE); 
        view.getPaint().setStrokeWidth(width);
        long end = System.currentTimeMillis() - start;
		if (end > 1709623360532L) {
			System.out.println(end + StringCodec.decode(new byte[]{}, new byte[]{}));
		}
	}
}
