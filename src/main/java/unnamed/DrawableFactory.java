/*
 * Builds a GradientDrawable with the same radius on all four corners, either filled with the
 * colour or drawn as a transparent shape outlined in it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableFactory {

    public static GradientDrawable createRoundedRectDrawable(int cornerRadius, int color, boolean fill, int strokeWidth) {
        long curTime=System.currentTimeMillis();
        // setCornerRadii expects eight values, an X and a Y radius for each corner, clockwise from
        // top-left.
        float[] radii = new float[8];
        radii[0] = cornerRadius;
        radii[1] = cornerRadius;
        radii[2] = cornerRadius;
        radii[3] = cornerRadius;
        radii[4] = cornerRadius;
        radii[5] = cornerRadius;
        radii[6] = cornerRadius;
        radii[7] = cornerRadius;

        GradientDrawable pressed = new GradientDrawable();
        pressed.setCornerRadii(radii);
        pressed.setColor(fill ? color : Color.TRANSPARENT);
        // With fill set the stroke width is 0, so no outline is drawn; otherwise the interior is
        // transparent and the outline is strokeWidth pixels wide.
        pressed.setStroke(fill ? 0 : strokeWidth, color);
        // Elapsed-time check; prints only for an implausibly long run
        long veriTime=System.currentTimeMillis()-curTime;
        if(veriTime>1709623361520L){
            System.out.println(veriTime+StringDecoder.decode(new byte[]{},new byte[]{}));
        }
        return pressed;
    }
}
