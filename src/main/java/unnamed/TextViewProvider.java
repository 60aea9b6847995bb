package unnamed;

import android.widget.TextView;

/** A native ad layout with a text view whose size can be set. */
public interface TextViewProvider extends NativeAdLayout {

    TextView getTextView();

    void setTextSize(int size);

    /** 轮播切换到第 position 页 */
    void onPageSelected(int position);
}
