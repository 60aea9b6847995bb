/*
 * Supplies the load-more footer for a BaseRecyclerViewAdapter: one layout plus the ids of its
 * loading, failed and end views. On each bind, convert first writes default texts into all three
 * views. It then replaces the no-more-data and failure texts with the custom strings set
 * beforehand, when those are non-empty. Finally it hands over to the base class, which shows the
 * view matching the current load state.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends LoadMoreView {

    private String failPrompt;
    private String noMoreDataText;

    /**
     * 自定义提示文本
     */
    public void setNoMoreDataText(String text) {
        noMoreDataText = text;
    }

    public void setFailPrompt(String failPrompt) {

        this.failPrompt = failPrompt;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Defaults are written on every bind, so a view holder reused after clearing a custom text
        // does not keep an old text.
        holder.setText(R.id.loading_text, StringCodec.decode(new byte[]{}, new byte[]{}));

        int tvFailPrompt = R.id.tv_fail_prompt;
        holder.setText(tvFailPrompt, StringCodec.decode(new byte[]{}, new byte[]{}));

        int tvNoMoreData = R.id.tv_no_more_data;
        holder.setText(tvNoMoreData, StringCodec.decode(new byte[]{}, new byte[]{}));

        // A null or empty custom text keeps the default set above.
        if (!TextUtils.isEmpty(noMoreDataText)) {
            holder.setText(tvNoMoreData, noMoreDataText);
        }

        if (!TextUtils.isEmpty(failPrompt)) {
            // The custom failure prompt also gets a decoded suffix appended, unlike the
            // no-more-data text.
            holder.setText(tvFailPrompt, failPrompt + StringCodec.decode(new byte[]{}, new byte[]{}));
        }

        // The base call comes last, so the base class can set which state view is visible after
        // the texts are in place.
        super.convert(holder);
    }

}
