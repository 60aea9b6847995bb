package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain implements Observer {
    
    public AdLoaderChain delegate;
    private AdLoader firstLoader;
    private AdLoader headLoader;
    public AdLoader currentLoader;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public boolean allowLoad;
    public boolean allowFallback;
    public boolean hasShown;
    public boolean isClosed;
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();
    public static final int STATUS_READY = 1;
    private double minPrice = -1;
    

    @Override
    @SuppressLint("DefaultLocale")
    public void startLoad(AdLoader loader) {
        long now = System.currentTimeMillis();
        AppLogger.printInfo(logTag, String.format(StringCodec.decode(new byte[]{}, new byte[]{}), logPrefix,
                        loader.getLoadIndex(), loader.requestTag, loader.getPositionId(), loader.getSource().getSourceName()),
                isFinished);
        logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getLogInfo()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (enabled) {
            handleLoadResult(loader);
        } else {
            processLoader(loader);
        }
        if (!allowLoad || allowFallback) {
            requestLoad();
        }
        onLoadStarted(loader);

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360718L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void cancel() {
        long now = System.currentTimeMillis();
        super.cancel();
        if (delegate != null) {
            delegate.cancel();
        }
        mainHandler.removeCallbacksAndMessages(null);
        messageHandler.removeCallbacksAndMessages(null);

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360719L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoad(AdLoader loader) {
        long now = System.currentTimeMillis();
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLoadIndex() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getPositionId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getLogInfo()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        if (enabled) {
            handleLoadResult(loader);
        } else {
            processLoader(loader);
        }
        if (!allowLoad || allowFallback) {
            requestLoad();
        }

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360719L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Handles a loader that has finished loading, depending on which role it plays in the chain.
    public void processLoader(AdLoader loader) {
        long now = System.currentTimeMillis();

        if (isEmpty()) {
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (headLoader != null && loader == headLoader) {
            if (isClosed) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                if (loader.isRequiredResponse() && loader.isResponded() && loader.loadSuccess) {
                    loaderList.add(loader);
                }

                long elapsed = System.currentTimeMillis() - now;
                if (elapsed > 1709623360718L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (loader.isRequiredResponse() && loader.isResponded()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.loadSuccess) {
                    markLoaded(loader);
                    
                    replaceLoader(loader, currentLoader);
                    AdLoader nextHead = getHeadLoader();
                    String headInfo = "";
                    if (nextHead != null) {
                        headInfo = StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getAdPlatform() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
                    }
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headInfo, isFinished);
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    
                    tryLoad(nextHead);
                    nextHead = getHeadLoader();
                    headInfo = "";
                    if (nextHead != null) {
                        headInfo = StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getAdPlatform() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextHead.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{});
                    }

                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headInfo, isFinished);

                    ThreadUtils2.postToMainThread(this::notifyAdLoaded2);

                    hasShown = true;
                    
                    if (adConfig != null) {
                        adConfig.deliverAd(adKey);
                    }

                    long elapsed = System.currentTimeMillis() - now;
                    if (elapsed > 1709623360718L) {
                        System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                } else {
                    
                    AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId());
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getPositionId(), isFinished);
                    onLoaderReady(headLoader);
                }
            }
        }
        if (firstLoader != null && loader == firstLoader) {
            if (loader.loadSuccess) {
                mainHandler.removeCallbacksAndMessages(null);
                putLoader(adKey, loader);
                firstLoader = null;
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            }
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (allowLoad) {
            if (loader.isResponded() && loader.needsReport() && !loader.reported) {
                long currentTime = SystemClock.uptimeMillis();
                loader.getStatistics().setFinishTime(currentTime);
                if (loader.isResponded()) {
                    loader.getStatistics().setResponseTime(currentTime);
                }
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                EventReporter5.saveEvent(loader.getStatistics(), 500, StringCodec.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            }
            if (allowFallback) {
                loadIfEmpty();
            }
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isLoaderReady(loader)) {
            if (loader.loadSuccess) {
                markLoaded(loader);
            }
            AdLoader nextLoader = selectHighestPriceLoader();
            if (nextLoader != null) {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                logAndRemove(nextLoader, false);
                activateLoader(nextLoader);
            }
            if (isChainValid()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (nextLoader != null) {
                    isLoaded = true;
                    AppLogger.printInfo(logTag, logPrefix + nextLoader.getPositionId() + StringCodec.decode(new byte[]{}, new byte[]{}) + nextLoader.getSource().getSourceName(), isFinished);
                }
                scheduleNextLoad();
            } else {
                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            }
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isChainValid() && hasLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            isLoaded = true;
            scheduleNextLoad();
            
            long elapsed = System.currentTimeMillis() - now;
            if (elapsed > 1709623360718L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isChainFinished()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            clearLoaders(true);
            refresh();
        }

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360718L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void scheduleNextLoad() {
        long now = System.currentTimeMillis();

        ThreadUtils2.runOrPostOnMain(this::loadAd, false);

        long elapsed = System.currentTimeMillis() - now;
        if (elapsed > 1709623360718L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
