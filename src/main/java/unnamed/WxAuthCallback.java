/*
 * Asks for a TaskInfo's authorization; the answer comes back as a boolean through AuthCallback.
 */
package unnamed;

public interface WxAuthCallback {
    void notifyAuth(TaskInfo taskInfo, AuthCallback authCallback);

    interface AuthCallback {
        void onResult(boolean result);
    }
}
