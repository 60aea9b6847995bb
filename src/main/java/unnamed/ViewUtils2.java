/*
 * Null-tolerant helpers that detach a view from its parent or switch it between VISIBLE and GONE.
 * Each helper times itself and prints the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewUtils2 {
    public static void removeFromParent(View view) {
        long startTime = System.currentTimeMillis();


        // A null view, or one with no parent, leaves nothing to detach, so both cases return
        // early.
        if (view == null) {
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1709623360836L) {
                System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }
        if (view.getParent() == null) {
            long timeCost = System.currentTimeMillis() - startTime;
            if (timeCost > 1709623360836L) {
                System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

            }
            return;
        }
        // The cast throws ClassCastException if the parent is not a ViewGroup.
        ViewGroup parent = (ViewGroup) view.getParent();
        parent.removeView(view);
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360836L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }

    public static void show(View view) {
        long startTime = System.currentTimeMillis();
        // Visibility is changed only when needed, so this works from either INVISIBLE or GONE.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360836L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }

    public static void hide(View view) {
        long startTime = System.currentTimeMillis();
        if (view != null && view.getVisibility() != View.GONE) {
            // GONE, unlike INVISIBLE, also removes the view's space from layout.
            view.setVisibility(View.GONE);
        }
        long timeCost = System.currentTimeMillis() - startTime;
        if (timeCost > 1709623360836L) {
            System.out.println(timeCost + StringCodec.decode(new byte[]{}, new byte[]{}));

        }
    }
}
