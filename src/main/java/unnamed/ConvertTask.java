package unnamed;

/**
 * 更新检查任务：请求更新接口，解析结果，按检查器判断后在主线程通知有 / 无更新
 */
public abstract class ConvertTask implements Runnable {

    public RequestBuilder2 engine;

    public AdLoadListener2 callback;

    public final void setEngine(RequestBuilder2 engine) {
        this.engine = engine;
    }

    public final void setCallback(AdLoadListener2 callback) {
        this.callback = callback;
    }

    public abstract String requestString(HttpRequest request) throws Exception;

    public abstract boolean isSuccessful();

    @Override
    public void run() {
        try {
            AdInfo3 info = engine.getPlaceholder().loadAd(requestString(engine.getSource()));
            if (info != null && engine.getMemoryCache().check(info)) {
                MainThreadHelper.getMainHandler().post(() -> callback.onAdReady(info));
            } else {
                MainThreadHelper.getMainHandler().post(callback::onAdShown);
            }
        } catch (Throwable e) {
            MainThreadHelper.getMainHandler().post(() -> callback.onAdError(e));
        }
    }
}
