/*
 * Base for presenters tied to a FeedHost: it caches the host's Application when built and drops
 * the host reference on destroy.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

public abstract class BasePresenter {
    public FeedHost mGamePage;
    private Application mApplication;

    /**
     * The host and its activity must be non-null here, because the application is read at once.
     */
    public BasePresenter(FeedHost gamePage) {
        mGamePage = gamePage;
        mApplication = mGamePage.getActivity().getApplication();
    }

    /**
     * After this, getActivity returns null while getApplication still returns the cached
     * Application.
     */
    public void destroy() {
        mGamePage = null;
    }

    public Activity getActivity() {
        return mGamePage != null ? mGamePage.getActivity() : null;
    }

    public Application getApplication() {
        return mApplication;
    }
}
