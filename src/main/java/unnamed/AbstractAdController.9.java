package unnamed;
import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observable;
import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain implements Observer {
    private AdLoader                firstLoader;
    private        AdViewCallback           callback;
    public final   Handler                  mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void release() {
        long startAt = System.currentTimeMillis();
        loaderList.clear();
        if (!callback.isAdReady()) {
            long duration = System.currentTimeMillis() - startAt;
            if (duration > 1709623360718L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader adLoader = headLoader;
        String enabledState = enabled ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{});
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + enabledState);
        // Log the state of every loader in the chain, then destroy it
        while (adLoader != null) {
            String usedState = adLoader.isSucceed() ? StringCodec.decode(new byte[]{}, new byte[]{}) : (adLoader.isFailed() ? StringCodec.decode(new byte[]{}, new byte[]{}) : (adLoader.isLoading() ? StringCodec.decode(new byte[]{}, new byte[]{}) : StringCodec.decode(new byte[]{}, new byte[]{})));
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getPositionType() + StringCodec.decode(new byte[]{}, new byte[]{}) + adLoader.getSource().getName() + StringCodec.decode(new byte[]{}, new byte[]{}) + usedState + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            adLoader.destroy();
            getAdConfig().recordRelease(unitId);
            adLoader = adLoader.getNextLoader();
        }
        mainHandler.postDelayed(this.callback.refreshLayout(), releaseDelay);
        new AdRequestController.LoaderFacade(this.adConfig).destroy();
        long duration = System.currentTimeMillis() - startAt;
        if (duration > 1709623360718L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void update(Observable o, Object arg) {
        long startAt = System.currentTimeMillis();
        if (!(arg instanceof ResourceHolder)) {
            long duration = System.currentTimeMillis() - startAt;
            if (duration > 1709623360719L) {
                System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ResourceHolder resourceHolder = (ResourceHolder) arg;
        String key = resourceHolder.key;
        if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (enabled) {
                runOnBackground();
            } else {
                scheduleNextLoad();
            }
            requestLoad();
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            appendOwnerLog(resourceHolder.handler);
            attachOwner(resourceHolder.handler);
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + resourceHolder.scale);
            ThreadUtils2.postToMainThread(() -> handleResult(resourceHolder));
        } else if (StringCodec.decode(new byte[]{}, new byte[]{}).equals(key)) {
            AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (enabled) {
                runOnBackground();
            } else {
                scheduleNextLoad();
            }
        }
        long duration = System.currentTimeMillis() - startAt;
        if (duration > 1709623360719L) {
            System.out.println(duration + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public abstract void replaceLoader(AdLoader oldValue, AdLoader newValue);
}
