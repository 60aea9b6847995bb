/*
 * Loader factory whose createLoader builds a new IjkVideoPlayer for the given context on every
 * call.
 */
package unnamed;

import android.content.Context;

public class NativeAdViewFactory extends LoaderFactory<IjkVideoPlayer> {

    public static NativeAdViewFactory create() {
        return new NativeAdViewFactory();
    }

    @Override
    public IjkVideoPlayer createLoader(Context context) {
        return new IjkVideoPlayer(context);
    }
}
