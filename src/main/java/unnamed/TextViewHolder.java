/*
 * Keeps only a weak link to a TextView for ProgressCallback implementations, so holding the
 * callback does not keep the view alive.
 */
package unnamed;

import android.widget.TextView;

import java.lang.ref.WeakReference;

public abstract class TextViewHolder implements ProgressCallback {
    private WeakReference<TextView> viewRef;
    public TextViewHolder(TextView view) {
        if (view != null)
            viewRef = new WeakReference<>(view);
    }// end TextViewHolder

    public TextView getView() {
        long startTime = System.currentTimeMillis();
        WeakReference<TextView> ref = viewRef;
        // Yields null when the constructor got null, which leaves viewRef unset, or when the view
        // has since been collected, so callers must check.
        TextView view = (ref == null ? null : ref.get());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360896L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }// end getView
}
