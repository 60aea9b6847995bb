package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/**
 * 广告视图工厂接口。
 */
public interface AdViewFactory2 {

    /**
     * 创建用于展示广告的视图。
     *
     * @param viewType      广告展示的样式
     * @param context       上下文
     * @param parent        父布局
     * @param displayHolder 展示用的holder
     * @return 用于展示广告的视图
     */
    NativeAdLayout createView(int viewType, final Context context, final ViewGroup parent,
                              final BaseAdView<?> displayHolder);

}
