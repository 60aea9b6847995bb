/*
 * Shows a countdown in a wrapped TextView, formatting each progress update into its text.
 */
package unnamed;

import android.widget.TextView;

/**
 * 倒计时文本视图
 */
public class CountdownTextRender extends TextViewHolder {

    public CountdownTextRender(TextView view) {
        super(view);
    }

    @Override
    public void onProgress(int progress) {
        long startTime = System.currentTimeMillis();
        TextView view = getView();
        if (view != null) {
            view.setText(String.format(CodePlaceholder.get(new byte[]{}, new byte[]{}), progress));
        }
        // A negative progress hides the view, after its text has already been set from that same
        // value.
        if (progress < 0) {
            ViewUtils2.hide(view);
        }
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1709623360897L) {
            System.out.println(costTime + CodePlaceholder.get(new byte[]{}, new byte[]{}));
        }
    }
}
