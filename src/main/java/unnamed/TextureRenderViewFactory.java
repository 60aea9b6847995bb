/*
 * Factory whose createAdLoader returns a new TextureRenderView for the given Context on each call.
 */
package unnamed;

import android.content.Context;

/**
 * 创建 TextureRenderView 的渲染视图工厂
 */
public class TextureRenderViewFactory extends AdLoaderFactory4 {
    // 创建工厂实例
    public static TextureRenderViewFactory create() {
        // Each call returns a new factory instance.
        return new TextureRenderViewFactory();
    }

    @Override
    public PreviewSurface createAdLoader(Context context) {
        return new TextureRenderView(context);
    }
}
