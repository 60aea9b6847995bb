/*
 * Produces SurfaceRenderView instances through the AdLoaderFactory4 contract; create returns a new
 * factory, and createAdLoader returns a new view for the given context.
 */
package unnamed;

import android.content.Context;

import xyz.doikki.videoplayer.render.SurfaceRenderView;

public class SurfaceRenderViewFactory extends AdLoaderFactory4 {

    public static SurfaceRenderViewFactory create() {
        return new SurfaceRenderViewFactory();
    }

    @Override
    public PreviewSurface createAdLoader(Context context) {
        return new SurfaceRenderView(context);
    }
}
