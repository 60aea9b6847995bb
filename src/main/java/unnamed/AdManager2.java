package unnamed;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * 页面内广告：加载完成后展示到请求的容器里；可限定等待时间；preload 只加载，下一次 showWithTimeout 展示
 */
public class AdManager2 extends AdController {

    private boolean expired;
    private boolean preloaded;

    // 超时仍未加载完成：按加载失败通知，之后到达的广告不再展示
    private final Runnable timeoutTask = () -> {
        if (!isReady()) {
            expired = true;
            AdCallback2 callback = getCallback();
            if (callback != null) {
                callback.onLoadFailed(-1, null);
            }
        }
    };

    public AdManager2(AdRequest request) {
        super(request);
    }

    @Override
    protected boolean onReady() {
        MainThread2.removeCallbacks(timeoutTask);
        if (expired || preloaded) {
            return false;
        }
        show(ActivityUtils.getTopActivity());
        return true;
    }

    @Override
    protected boolean onFailed() {
        MainThread2.removeCallbacks(timeoutTask);
        return !expired;
    }

    public void showIfReady() {
        expired = false;
        load();
    }

    public void preload() {
        preloaded = true;
        load();
    }

    public void showWithTimeout(long timeout) {
        expired = false;
        MainThread2.postDelayed(timeoutTask, timeout);
        if (!preloaded) {
            load();
            return;
        }
        // 已预加载：广告已到则现在展示，否则等预加载的结果（或超时）
        preloaded = false;
        if (isReady() && onReady() && getCallback() != null) {
            getCallback().onLoadSuccess();
        }
    }

    public AdInfo2 getAdData() {
        return getAdInfo();
    }

    @Override
    public void destroy() {
        MainThread2.removeCallbacks(timeoutTask);
        super.destroy();
    }
}
