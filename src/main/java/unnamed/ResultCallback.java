/*
 * Receives the auth result for a config built by JsonResponseHandler. It stores the result in
 * config.authorized, then posts a ResultCallbackTask to the main thread so that the config is
 * applied there.
 */
package unnamed;

public class ResultCallback implements WxAuthCallback.AuthCallback {
    public final JsonResponseHandler handler;
    public final AdConfig3 config;

    public ResultCallback(JsonResponseHandler handler, AdConfig3 config) {
        this.handler = handler;
        this.config = config;
    }

    @Override
    public void onResult(boolean success) {
        long start = System.currentTimeMillis();
        // Written before posting, so the applied config already carries the authorization result.
        config.authorized = success;
        ThreadUtils2.postToMainThread(new ResultCallbackTask(this, success));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1709623360850L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
