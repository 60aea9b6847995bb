/*
 * Decorator that passes a TextViewProvider to NativeAdViewWrapper. It also keeps the same object
 * under its TextViewProvider type so that text-view calls go straight to it. getTextView,
 * setTextSize and onPageSelected all forward to that delegate.
 */
package unnamed;

import android.widget.TextView;

public class TextViewDecorator extends NativeAdViewWrapper implements TextViewProvider {

    /**
     * Same object as the one given to the superclass, kept here with its TextViewProvider type for
     * the text-specific calls.
     */
    public final TextViewProvider delegate2;

    public TextViewDecorator(final TextViewProvider adNativeView) {
        super(adNativeView);
        this.delegate2 = adNativeView;
    }

    @Override
    public TextView getTextView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView view = delegate2.getTextView();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360395L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public void setTextSize(final int size) {
        long currentTimeMillis = System.currentTimeMillis();
        delegate2.setTextSize(size);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1709623360395L) {
            System.out.println(l + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Forwards only to the delegate and does not call the superclass version.
        delegate2.onPageSelected(position);
    }
}
