package unnamed;

import android.content.Context;

/**
 * 广告加载器工厂
 */
public abstract class AdLoaderFactory4 {
    /**
     * 创建广告加载器
     */
    public abstract PreviewSurface createAdLoader(Context context);
}
