/*
 * Declares what a feed ad component needs from its host: the GL surface and a way to queue work on
 * it, the activity, resources and ad container, plus UI-thread, fullscreen, back-press and
 * interaction switches.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.opengl.GLSurfaceView;

import com.syvetor.basis.widget.FeedAdContainerView;

public interface FeedHost {
    GLSurfaceView getGlSurfaceView();

    void queueGlEvent(Runnable task);

    void enableOnBackPressed(boolean flag);

    Activity getActivity();

    FeedAdContainerView getFeedAdContainer();

    Resources getResources();

    void setFullscreen(boolean fullscreen);

    void setInteractive(boolean flag);

    void runOnUiThread(Runnable task);
}
