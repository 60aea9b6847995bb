package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

public abstract class AbstractAdController extends AdLoaderChain implements Observer {

    public boolean isReady;

    public boolean allowFallback;

    public boolean isClosed;
    public boolean allowLoad;
    private boolean candidateDisabled;
    public AdLoaderChain delegate;

    private boolean pendingDispatch;

    public AdLoader currentLoader;

    public boolean hasShown;
    private AdLoader firstLoader;
    private AdLoader headLoader2;
    public static final int STATUS_READY = 1;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    private void loadAd() {
        long startTime = System.currentTimeMillis();
        if (hasShown) {
            if (this.currentLoader != null) {

                AdLoader headLoader = getHeadLoader();
                if (headLoader != null && headLoader == this.currentLoader) {
                    long nowTime = System.currentTimeMillis();
                    long timeUsed = nowTime - startTime;
                    if (timeUsed > 1709623360719L) {
                        System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }


                if (this.currentLoader.getLoaderChain() != null) {
                    this.currentLoader.getLoaderChain().putLoader(adKey, this.currentLoader);
                    if (this.currentLoader.getRequestController() != null) {
                        this.currentLoader.getRequestController().deliverAd(adKey);
                    }
                }
            }
            long nowTime = System.currentTimeMillis();
            long timeUsed = nowTime - startTime;
            if (timeUsed > 1709623360719L) {
                System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (!allowLoad && !isClosed && !isTimeout()) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            long nowTime = System.currentTimeMillis();
            long timeUsed = nowTime - startTime;
            if (timeUsed > 1709623360719L) {
                System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        AdLoader headLoader = candidateDisabled ? null : pickCandidateLoader();
        if (headLoader == null) {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getSourceId() + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm());
        }
        boolean isCurrentSelected;
        AdLoader delegateLoader;
        if (!allowFallback) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            if (headLoader != null && delegate != null) {
                AdResult2 result = delegate.getExtraInfo();
                AdLoader delegateHead = result.bestLoader;
                AdLoader delegateResultHead = result.backupLoader;
                double requestPrice = headLoader.getPrice();
                if (delegateHead != null) {
                    double delegatePrice = delegateHead.getPrice();
                    AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                            + delegateHead.getSourceId()
                            + StringCodec.decode(new byte[]{}, new byte[]{})
                            + delegatePrice);
                    if (requestPrice >= delegatePrice) {
                        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        isCurrentSelected = true;
                    } else if (!delegateHead.loadSucceeded) {
                        if (delegateResultHead == null) {
                            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                            isCurrentSelected = true;
                            delegateHead = null;
                        } else {
                            double resultPrice = delegateResultHead.getPrice();
                            AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + delegateResultHead.getSourceId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + resultPrice);
                            if (requestPrice >= resultPrice) {
                                AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                                isCurrentSelected = true;
                                delegateHead = delegateResultHead;
                            } else {
                                isCurrentSelected = false;
                                delegateHead = null;
                            }
                        }
                    } else {
                        isCurrentSelected = false;
                        delegateHead = null;
                    }
                    delegateLoader = delegateHead;
                } else if (delegateResultHead != null) {
                    double resultPrice = delegateResultHead.getPrice();
                    AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{})
                            + delegateResultHead.getSourceId()
                            + StringCodec.decode(new byte[]{}, new byte[]{})
                            + resultPrice);
                    if (requestPrice >= resultPrice) {
                        AppLogger.logInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                        isCurrentSelected = true;
                        delegateLoader = delegateResultHead;
                    } else {
                        isCurrentSelected = false;
                        delegateLoader = null;
                    }
                } else {
                    isCurrentSelected = false;
                    delegateLoader = null;
                }
            } else {
                isCurrentSelected = false;
                delegateLoader = null;
            }
            if (!isCurrentSelected) {
                long nowTime = System.currentTimeMillis();
                long timeUsed = nowTime - startTime;
                if (timeUsed > 1709623360719L) {
                    System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else {
            isCurrentSelected = false;
            delegateLoader = null;
        }
        if (headLoader != null) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            boolean isChainExpired = !adConfig.isFlag64Set();
            boolean flag64Set = adConfig.isFlag64Set();
            Double bidLimitEcpm = adConfig.getBidLimitEcpm();
            if (flag64Set) {
                if (bidLimitEcpm != null && headLoader.getEcpm() < bidLimitEcpm) {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.sourceTag + StringCodec.decode(new byte[]{}, new byte[]{}) + adConfig.getBidLimitEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    AdLoader chainLoader = headLoader;
                    while (chainLoader != null) {
                        if (chainLoader.isBidEnabled()) {
                            if (chainLoader.isBiddingAd()) {
                                chainLoader.notifyBidResult(headLoader);
                            } else if (chainLoader.loadFinished) {
                                if (chainLoader.loadSucceeded) {
                                    chainLoader.notifyBidResult(headLoader);
                                }
                            }
                        }
                        chainLoader = chainLoader.getNextLoader();
                    }
                    clearLoaders(false);
                    isLoaded = true;
                    pendingDispatch = false;
                    if (this.currentLoader != null) {
                        AdLoaderChain chain = this.currentLoader.getLoaderChain();
                        if (chain != null) {
                            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                            chain.logAndRemove(this.currentLoader, false);
                        }
                        moveLoaderToHead(this.currentLoader);
                    }
                } else {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adConfig.getBidLimitEcpm(), isFinished);
                    isChainExpired = true;
                }
            }
            if (isChainExpired) {
                if (isCurrentSelected || (allowFallback && isReady)) {
                    if (isCurrentSelected) {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    }
                    if (allowFallback && isReady) {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    }
                    AdLoader highestPriceLoader = selectBestLoader(headLoader);
                    if (delegateLoader != null && delegateLoader.loadFinished && delegateLoader.loadSucceeded && (highestPriceLoader == null || delegateLoader.getEcpm() > highestPriceLoader.getEcpm())) {
                        highestPriceLoader = delegateLoader;
                    }
                    headLoader.setNextLoader(highestPriceLoader);
                    if (headLoader.isBidEnabled() && headLoader.isBiddingAd()) {
                        pendingDispatch = true;
                    }
                    moveLoaderToHead(headLoader);
                } else {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + headLoader.getEcpm() + StringCodec.decode(new byte[]{}, new byte[]{}) + this.currentLoader.getEcpm(), isFinished);
                    if (headLoader.getEcpm() >= this.currentLoader.getEcpm()) {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                        AdLoader highestPriceLoader2 = selectBestLoader(headLoader);
                        if (highestPriceLoader2 != null && highestPriceLoader2.getEcpm() > this.currentLoader.getEcpm()) {
                            headLoader.setNextLoader(highestPriceLoader2);
                        } else {
                            headLoader.setNextLoader(this.currentLoader);
                        }
                        if (headLoader.isBidEnabled() && headLoader.isBiddingAd()) {
                            pendingDispatch = true;
                        }
                        moveLoaderToHead(headLoader);
                    } else {
                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                        isLoaded = true;

                        if (adConfig.isFlag64Set()) {
                            Double bidLimitEcpm2 = adConfig.getBidLimitEcpm();

                            if (bidLimitEcpm2 != null && headLoader.getPrice() >= bidLimitEcpm2) {
                                AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + adConfig.getBidLimitEcpm(), isFinished);

                                logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));

                                logAndRemove(headLoader, false);

                                // 拆链
                                headLoader.setNextLoader(null);

                                if (headLoader.isBiddingAd()) {
                                    if (!headLoader.loadSucceeded) {
                                        final AdLoader finalLoader = headLoader;
                                        hasShown = true;
                                        this.firstLoader = headLoader;
                                        mainHandler.postDelayed(() -> beginLoad(finalLoader), timestamp);
                                        ((CompetitiveAdLoader) headLoader).startLoading();
                                    }
                                } else {
                                    if (headLoader.loadSucceeded) {
                                        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                                        putLoader(adKey, headLoader);
                                        clearConfigLoader(headLoader);
                                    }
                                }
                            }
                        }

                        AdLoader current2 = this.currentLoader;
                        if (current2 != null && current2.getLoaderChain() != null) {
                            this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                            this.currentLoader.getLoaderChain().logAndRemove(this.currentLoader, false);
                        }
                        moveLoaderToHead(this.currentLoader);
                    }
                }
            }
        } else {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            if (isReady) {
                loadAd2();
                long nowTime = System.currentTimeMillis();
                long timeUsed = nowTime - startTime;
                if (timeUsed > 1709623360719L) {
                    System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + this.platformName, isFinished);
            isLoaded = true;
            if (this.currentLoader != null && this.currentLoader.getLoaderChain() != null) {
                this.logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                this.currentLoader.getLoaderChain().logAndRemove(this.currentLoader, false);
            }
            moveLoaderToHead(this.currentLoader);
        }

        performLoad();

        if (pendingDispatch) {
            AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
            AdLoader headLoader4 = peekNextLoader();
            if (headLoader4 == null) {
                if (!isLoaded) {
                    AppLogger.logWarn(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
            } else {
                headLoader4.markSelected();
            }
            if (headLoader4 instanceof CompetitiveAdLoader && headLoader4.isBidEnabled()) {
                CompetitiveAdLoader competitiveLoader2 = (CompetitiveAdLoader) headLoader4;
                if (headLoader4.isBiddingAd() && !competitiveLoader2.loadSucceeded) {
                    AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
                    this.headLoader2 = headLoader4;
                    hasShown = true;
                    mainHandler.postDelayed(() -> {
                        startLoad();
                    }, timestamp);
                    competitiveLoader2.startLoading();
                    this.headLoader2.statRecord.setBidStartTime(SystemClock.uptimeMillis());
                    long nowTime = System.currentTimeMillis();
                    long timeUsed = nowTime - startTime;
                    if (timeUsed > 1709623360719L) {
                        System.out.println(timeUsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
            }
        }

        AdLoader headLoader5 = getHeadLoader();
        if (headLoader5 != null) {
            if (headLoader5.isBidEnabled() || headLoader5.isCached()) {
                replaceLoader(headLoader5, this.currentLoader);
            }
            headLoader5.markSelected();
        }
        requestLoad();
        StringBuilder builder = new StringBuilder();
        if (headLoader5 != null) {
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(headLoader5.getLoaderName()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(headLoader5.getSourceId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(headLoader5.getEcpm()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + builder.toString(), isFinished);
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        tryLoad(headLoader5);
        AdLoader newHeadLoader2 = getHeadLoader();
        StringBuilder builder2 = new StringBuilder();
        if (newHeadLoader2 != null) {
            builder2.append(StringCodec.decode(new byte[]{}, new byte[]{})).append(newHeadLoader2.getLoaderName()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(newHeadLoader2.getSourceId()).append(StringCodec.decode(new byte[]{}, new byte[]{})).append(newHeadLoader2.getEcpm()).append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        AppLogger.printInfo(logTag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}) + builder2.toString(), isFinished);
        ThreadUtils2.postToMainThread(() -> {
            notifyAdLoaded();
        });
        hasShown = true;
        AdRequestController requestController = this.adConfig;
        if (requestController != null) {
            requestController.deliverAd(adKey);
        }
        long nowTime2 = System.currentTimeMillis();
        long timeUsed2 = nowTime2 - startTime;
        if (timeUsed2 > 1709623360719L) {
            System.out.println(timeUsed2 + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }


}
