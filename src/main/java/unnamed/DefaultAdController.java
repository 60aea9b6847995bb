package unnamed;

/**
 * 普通瀑布流的展示回调：不做竞价，直接按顺序加载，加载完成后取最优的加载器
 */
public class DefaultAdController implements AdViewCallback {
    private final AbstractAdController settings;

    public DefaultAdController(AbstractAdController settings) {
        this.settings = settings;
    }

    @Override
    public void onAdShown() {
        if (!settings.isCancelled2) {
            settings.isCancelled2 = true;
            onAdClicked();
        }
    }

    @Override
    public void onAdClicked() {
        ThreadUtils2.postToMainThread(this::onAdClosed);
    }

    @Override
    public boolean isAdReady() {
        if (settings.delegate == null) {
            settings.isReady = true;
            settings.allowFallback = true;
        }
        if (settings.shouldWait()) {
            onAdClicked();
            return false;
        }
        return true;
    }

    @Override
    public Runnable createRefreshTask() {
        return this::onAdClicked;
    }

    @Override
    public void onAdClosed() {
        AdLoaderChain loader = settings.delegate;
        if (loader != null) {
            loader.release();
        } else {
            settings.isLoaded = false;
            if (settings.background) {
                settings.runOnBackground();
            } else {
                settings.scheduleNextLoad();
            }
        }
    }

    @Override
    public void refreshLayout() {
        settings.isLoaded = settings.findBestLoader() != null;
        if (!settings.isLoaded) {
            settings.clearLoaders(true);
        }
        settings.runOnBackground();
    }
}
