package unnamed;

import android.content.Context;

/**
 * 百度 (Baidu Mobads) SDK 适配器：百度各加载器在每次请求时自带 appSid（setAppSid），启动时只需开启模块。
 */
public class BaiduSdkAdapter extends BaseDebugModule {

    @Override
    public String getTitle() {
        return StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void launch(Context context, AdConfig4 options) {
        enable();
    }

    @Override
    public int getPriority() {
        return 30001;
    }
}
