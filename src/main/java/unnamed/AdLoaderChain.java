/*
 * Keeps one ad request's AdLoader objects in a doubly linked list, from headLoader to tailLoader,
 * and drives their loading, ordering and price results. The constructor copies every setting from
 * a Snapshot. Loaders then join through addLoader, setLoaderChain or moveLoaderToHead and leave
 * through logAndRemove, which funnels into removeLoaderNode. Loads start through loadAsync or
 * loadAndReportAsync, whose loadRequested guard hands each loader to the subclass's doLoad or
 * startLoad at most once. tryLoad can replace the list with a cached loader, and updatePrices
 * turns a map of bid prices into results for the loaders, the request controller and the parent
 * chains. logBuffer collects a trace of list changes, and isChainValid reports it when it finds a
 * loop.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Observer;
import java.util.Set;

public abstract class AdLoaderChain {
  /**
   * Taken from the snapshot's getCount(), the same source as bidType; updatePrices applies
   * per-loader strategies only when this is 0.
   */
  public final int level;
  public final AdRequestController adConfig;
  public final String adKey;
  public final int bidType;
  public final String platformName;
  public final Context context;
  /**
   * Set to null by cancel(), after which sendEvent and reportRequest drop their events silently.
   */
  @Nullable public GameCallback dispatcher;
  /**
   * Starts as the snapshot's getLevel(), is replaced by setLevel, and is passed into
   * AdEvent.calculate by updatePrices.
   */
  private int timeout;
  public final AdSlot3 tracker;
  public final String adPlacement;
  public String unitId;
  public Snapshot.Handle waterfall;
  public int orderIndex;
  /**
   * Head and tail of the doubly linked list walked through getNextLoader/getPrevLoader; a null
   * headLoader means the list is empty, which isEmpty reports.
   */
  public AdLoader headLoader;
  public AdLoader tailLoader;
  /**
   * Per-source price results written by updatePrices; it becomes null when updatePrices receives
   * an empty price map.
   */
  public Map<String, AdEvent.ConfigBody> loaderResults;
  public String logTag;
  public String logPrefix;
  public List<AdLoader> loaderList;
  public boolean isFinished;
  /**
   * Set to true by tryLoad when it adopts a cached loader with no competing loader passed in.
   */
  public boolean isLoaded;
  /**
   * Set by cancel(), which also sets it on every ancestor chain.
   */
  public boolean isCancelled;
  public boolean isDone;
  /**
   * When true, loadAndReport records a bid entry in BidRecordCache after starting the load.
   */
  public boolean isReportEnabled;
  /**
   * Holds the AdConfigManager2 isBlocked() result as it stood at construction; isEnabled() does
   * not return this field.
   */
  public boolean enabled;
  /**
   * Running text trace of list operations, such as adds, removals, moves and loop detection;
   * isChainValid sends it to EventReporter5 when it cuts a loop.
   */
  public StringBuffer logBuffer;
  /**
   * Only setParent assigns this, and only to a chain of exactly the same runtime class; cancel()
   * and updatePrices walk upward through it.
   */
  public AdLoaderChain parent;
  /**
   * Written by setTimestamp and also overwritten by setLevel with the level value.
   */
  public long timestamp;
  /**
   * This, not the enabled field, is what isEnabled() returns.
   */
  public boolean autoLoad;
  public boolean isWaiting;
  @Nullable
  public final String extraParam;
  public boolean isBidding;
  public boolean isAutoLoad;

  /**
   * Takes every setting from the snapshot. getHeader() must return a non-null controller, because
   * its slot id is read at once to form adKey.
   */
  public AdLoaderChain(Snapshot context) {
    adConfig = context.getHeader();
    unitId = context.getPath();
    level = context.getCount();
    platformName = context.getMode();
    adPlacement = context.getUrl();
    adKey = adConfig.getSlotId();
    dispatcher = context.getListener();
    tracker = context.getConfig();
    this.context = context.getContext();
    timeout = context.getLevel();
    waterfall = context.getHandle();
    orderIndex = context.getPriority();
    isWaiting = false;
    // The log tag joins the controller's log prefix with a decoded suffix; logPrefix is not
    // assigned in this constructor.
    logTag = adConfig.getLogPrefix() + StringCodec.decode(new byte[]{},  new byte[]{});
    loaderList = new ArrayList<>();
    enabled = AdConfigManager2.getInstance().isBlocked();
    logBuffer = new StringBuffer();
    isAutoLoad = context.isVisible();
    isBidding = context.isEnabled();
    extraParam = context.getTitle();
    // bidType and level both come from getCount(), so they start out equal.
    bidType = context.getCount();
    isDone = false;
  }

  /**
   * Run through loadAsync. It is a no-op for a loader that was already requested, so repeated
   * calls start each loader at most once.
   */
  private void startLoading(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    if (loader.loadRequested) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360723L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return;
    }
    // Existing load state is stopped, and the loader is flagged before doLoad runs, so a
    // re-entrant start from inside doLoad returns at the guard above.
    loader.stopLoad();
    loader.loadRequested = true;
    doLoad(loader);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Run through loadAndReportAsync. It has the same at-most-once guard as startLoading but hands
   * the loader to the subclass's startLoad instead of doLoad.
   */
  private void loadAndReport(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    if (loader.loadRequested) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360723L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return;
    }
    loader.stopLoad();
    loader.loadRequested = true;
    startLoad(loader);
    // The bid record carries the loader's session id, request id, source name, ad id, position
    // type, eCPM and source, plus the current time; the two boolean arguments are passed as fixed
    // false values.
    if (isReportEnabled) {
      BidRecordCache.getInstance()
          .recordBid(
              false,
              loader.getPositionConfig().getSessionId(),
              loader.getRequestId(),
              loader.getPositionConfig().getSourceName(),
              loader.getAdId(),
              loader.getAdPositionType(),
              loader.getPositionConfig().getEcpm(),
              loader.getPositionConfig().getSource(),
              false,
              System.currentTimeMillis());
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  // Unlinks the loader from the chain that owns it, delegating to that chain if it is not this one.
  private void removeLoaderNode(AdLoader loader, boolean cancel) {
    long nanoTime=System.currentTimeMillis();
    if (loader == null) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return;
    }
    AdLoaderChain chain = loader.getLoaderChain();
    if (chain == this) {
      // Finds the node to unlink: the head itself, or the result of walking from the head, which
      // ends null when the loader is not in this list, so nothing is unlinked.
      AdLoader tmp = headLoader;
      if (loader != headLoader) {
        while (tmp != null && tmp != loader) {
          tmp = tmp.getNextLoader();
        }
        if (tmp == headLoader) {
          tmp = null;
        }
      }
      if (tmp != null) {
        // Removing the head only advances headLoader; tailLoader and the new head's prev link are
        // not touched here.
        if (tmp == headLoader) {
          headLoader = tmp.getNextLoader();
        } else if (tmp == tailLoader) {
          tailLoader = tmp.getPrevLoader();
          if (tmp.getPrevLoader() != null) {
            tmp.getPrevLoader().setNextLoader(null);
          }
        } else {
          if (tmp.getPrevLoader() != null) {
            tmp.getPrevLoader().setNextLoader(tmp.getNextLoader());
          }
          if (tmp.getNextLoader() != null) {
            tmp.getNextLoader().setPrevLoader(tmp.getPrevLoader());
          }
        }
        // The removed node's own links are cleared, so it can be linked again elsewhere, as
        // moveLoaderToHead does.
        tmp.setPrevLoader(null);
        tmp.setNextLoader(null);
      }

      // The loader is stopped only when cancel is true and this chain owns it; moveLoaderToHead
      // passes false so the moved loader keeps loading.
      if (cancel) {
        loader.stopLoad();
      }
    } else if (chain != null) {
      chain.removeLoaderNode(loader, cancel);
    } else {
      if (loader.getPrevLoader() != null || loader.getNextLoader() != null) {
        logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
        logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
      }
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Forwards the event to the dispatcher's onAdClosed2; with no dispatcher, for example after
   * cancel(), the event is dropped.
   */
  public void sendEvent(AdItemInfo event) {
    long nanoTime=System.currentTimeMillis();
    if (dispatcher == null) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360723L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return;
    }
    dispatcher.onAdClosed2(event);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Subclass entry point for starting a request; loadIfEmpty calls it for a root chain whose list
   * passes isChainValid.
   */
  public abstract void requestLoad();

  public abstract void refresh();

  public abstract boolean canLoad();

  /**
   * Subclass load step used by loadAndReport after its loadRequested guard; doLoad is the one used
   * by startLoading.
   */
  public abstract void startLoad(AdLoader loader);

  public String getUnitId() {
    long nanoTime = System.currentTimeMillis();
    String id = unitId;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return id;
  }

  /**
   * Tries to satisfy the request from an already cached loader and make it the chain's only node
   * through setLoaderChain. Returns true only when a loader was adopted. event is an optional
   * competing loader: a cached loader is adopted instead of it only when event has a lower
   * priority.
   */
  public boolean tryLoad(AdLoader event) {
    long nanoTime=System.currentTimeMillis();
    // A null controller skips every branch and falls through to return false.
    if (adConfig != null) {
      // A controller that is not loaded yet ends the attempt with false before any cache is asked.
      if (!adConfig.isLoaded()) {
        AppLogger.logInfo(
            logTag,
            logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));long time = System.currentTimeMillis() - nanoTime;
        if (time > 1709623360723L) {
          System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
        return false;
      }
      // The session cache is asked first, keyed by the controller's retry-count text, position id
      // and source tag, with its flag set to false.
      AdLoader configLoader =
          AdLoaderCache.getSession()
              .createAdLoaderWithFlag(
                  adConfig.getRetryCountText(),
                  adConfig.getPositionId(),
                  adConfig.getSourceTag(),
                  false);
      if (configLoader != null) {
        // A cached loader that belongs to the same controller is only logged and leads to false,
        // in the else branch below.
        if (configLoader.getRequestController() != adConfig) {
          AppLogger.logInfo(
              logTag,
              logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));
          // With no competing loader, a loader from the session cache becomes the whole list and
          // isLoaded is set.
          if (event == null) {
            AdLoader loader =
                AdLoaderCache.getSession()
                    .createAdLoader(
                        adConfig.getRetryCountText(),
                        adConfig.getPositionId(),
                        adConfig.getSourceTag());
            if (loader != null) {
              AppLogger.logInfo(
                  logTag,
                  logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));
              logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
              setLoaderChain(loader);
              isLoaded = true;long time = System.currentTimeMillis() - nanoTime;
              if (time > 1709623360723L) {
                System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
              }
              return true;
            }
          } else if (event.getPriority() < configLoader.getPriority()) {
            AppLogger.logInfo(
                logTag,
                logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));
            AdLoader loader =
                AdLoaderCache.getSession()
                    .createAdLoader(
                        adConfig.getRetryCountText(),
                        adConfig.getPositionId(),
                        adConfig.getSourceTag());
            if (loader != null) {
              logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
              // The displaced loader is unlinked with cancel, which stops its load. It is then
              // stored in the controller under adKey, and its info is copied back to its own
              // controller before the new loader is adopted. isLoaded is not set on this path.
              removeLoader(event);
              putLoader(adKey, event);
              if (event.getRequestController() != null) {
                event.getRequestController().copyLoaderInfo(event.getUnitId(), event);
              }
              logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
              setLoaderChain(loader);
              long time = System.currentTimeMillis() - nanoTime;
              if (time > 1709623360723L) {
                System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
              }
              return true;
            }
          }
        } else {
          AppLogger.logInfo(
              logTag,
              logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
      } else {
        // Nothing was in the session cache, so the bottom ad pool decides whether a fallback
        // loader may be used for this position.
        AppLogger.logInfo(
            logTag,
            logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));
        boolean result =
            BottomAdPoolManager.getInstance()
                .isAdAllowed(
                    adConfig.getPositionId(),
                    AdConfigCache2.getPositionConfig(adConfig.getPositionId()));
        // The pool's settings cache is used only when no competing loader was passed in and the
        // pool allows the position; its loader is found by retry count.
        if (event == null && result) {
          AppLogger.logInfo(
              logTag,
              logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));
          AdLoader loader = AdLoaderCache.getSettings().findLoader(adConfig.getRetryCount());
          if (loader != null) {
            AppLogger.logInfo(
                logTag,
                logPrefix
                    + StringCodec.decode(new byte[]{},  new byte[]{})
                    + loader.getAdId()
                    + StringCodec.decode(new byte[]{},  new byte[]{})
                    + loader.getEcpm());
            logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
            setLoaderChain(loader);
            isLoaded = true;
            long time = System.currentTimeMillis() - nanoTime;
            if (time > 1709623360723L) {
              System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
            }
            return true;
          }
        } else if (!result) {
          AppLogger.logDebugChunked(
              logTag,
              StringCodec.decode(new byte[]{},  new byte[]{}) + adConfig.getPositionId() + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
      }
    }
    long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return false;
  }

  /**
   * Orders loaders by priority, then weight, then eCPM, with the larger value ranking higher.
   * Example: priorities 2 and 1 give 1; equal priorities with weights 3 and 5 give -1. It returns
   * 0 only when both loaders are null, and a non-null loader always ranks above null.
   */
  public int compareLoaders(AdLoader o1, AdLoader o2) {
    long nanoTime=System.currentTimeMillis();
    if (o1 != null && o2 != null) {
      if (o1.getPriority() == o2.getPriority()) {
        if (o1.getWeight() == o2.getWeight()) {
          if (o1.getEcpm() > o2.getEcpm()) {
            long time = System.currentTimeMillis() - nanoTime;
            if (time > 1709623360722L) {
              System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
            }
            return 1;
          }
          long time = System.currentTimeMillis() - nanoTime;
          if (time > 1709623360722L) {
            System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
          }
          return -1;
        } else {
          if (o1.getWeight() > o2.getWeight()) {
            long time = System.currentTimeMillis() - nanoTime;
            if (time > 1709623360722L) {
              System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
            }
            return 1;
          }
          long time = System.currentTimeMillis() - nanoTime;
          if (time > 1709623360722L) {
            System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
          }
          return -1;
        }
      } else {
        if (o1.getPriority() > o2.getPriority()) {
          long time = System.currentTimeMillis() - nanoTime;
          if (time > 1709623360722L) {
            System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
          }
          return 1;
        }
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1709623360722L) {
          System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
        return -1;
      }
    } else if (o1 != null && o2 == null) {
      long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return 1;
    } else if (o1 == null && o2 != null) {
      long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return -1;
    } else {
      long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return 0;
    }
  }

  public AdRequestController getAdConfig() {
    long nanoTime=System.currentTimeMillis();
    AdRequestController controller = adConfig;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return controller;
  }

  public boolean isDone() {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return isDone;
  }

  /**
   * Appends ad ids from start up to and including end, stopping early at the end of the list.
   * isChainValid passes the repeated node as end, so the walk stops before it goes round the loop.
   */
  public void logLoadersUntil(AdLoader start, AdLoader end) {
    long nanoTime=System.currentTimeMillis();
    AdLoader tmp = start;
    while (tmp != null) {
      logBuffer.append(tmp.getAdId());
      logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
      if (tmp == end) {
        tmp = null;
      } else {
        tmp = tmp.getNextLoader();
      }
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Appends at the tail. tailLoader must be non-null whenever headLoader is. The loader's existing
   * next link is left as it is.
   */
  public void addLoader(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    logBuffer
        .append(StringCodec.decode(new byte[]{},  new byte[]{}))
        .append(loader.getAdId())
        .append(StringCodec.decode(new byte[]{},  new byte[]{}))
        .append(loader.getEcpm())
        .append(StringCodec.decode(new byte[]{},  new byte[]{}));

    if (headLoader == null) {
      headLoader = loader;
    } else {
      tailLoader.setNextLoader(loader);
      loader.setPrevLoader(tailLoader);
    }
    tailLoader = loader;
    loader.setLoaderChain(this);
    // The index is computed after linking, so a loader appended to a list of two gets index 2.
    loader.setPositionIndex(indexOfLoader(loader));long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Only the head receives destroy(), and only when isDestroy is true. Emptying the list is done
   * by nulling headLoader; tailLoader and the loaders' links keep their old values, which
   * addLoader overwrites on its next call.
   */
  public void clearLoaders(boolean isDestroy) {
    long nanoTime=System.currentTimeMillis();
    if (headLoader == null) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return;
    }
    AdLoader loader = headLoader;
    if (isDestroy) {
      loader.destroy();
    }
    headLoader = null;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Delegates the choice to AdLoaderSelector2.loadBestAdLoader, using this chain's platform name
   * and controller.
   */
  public AdLoader findNextLoader(AdLoader event, boolean result) {
    long nanoTime=System.currentTimeMillis();AdLoader next = AdLoaderSelector2.loadBestAdLoader(platformName, adConfig, event, result);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return next;
  }

  /**
   * True only when the subclass's non-strict getLoaderList result is this exact loader; a null
   * result gives false.
   */
  public boolean isTopLoader(AdLoader event) {
    long nanoTime=System.currentTimeMillis();
    AdLoader loader = getLoaderList(false);
    long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return loader != null && loader == event;
  }

  /**
   * Picks, among loaders with loadSucceeded set, the one with the highest priority, then weight,
   * then eCPM; a full tie keeps the earlier loader. Example: A(p1, w5, e10) and B(p2, w1, e1) give
   * B. A null or empty list, or one where nothing succeeded, gives null.
   */
  public AdLoader pickBestLoader(List<AdLoader> event) {
    long nanoTime=System.currentTimeMillis();
    if (event == null || event.size() == 0) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360723L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return null;
    }
    AdLoader result = null;
    for (AdLoader control : event) {
      if (control.loadSucceeded) {
        if (result == null) {
          result = control;
        } else {
          if (result.getPriority() < control.getPriority()) {
            result = control;
          } else if (result.getPriority() == control.getPriority()) {
            if (result.getWeight() < control.getWeight()) {
              result = control;
            } else if (result.getWeight() == control.getWeight()) {
              if (result.getEcpm() < control.getEcpm()) {
                result = control;
              }
            }
          }
        }
      }
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return result;
  }

  public String getPlatformName() {
    long nanoTime=System.currentTimeMillis();
    String name = platformName;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return name;
  }

  /**
   * Increments the controller's counter for this chain's unitId; getAdConfig() must not return
   * null.
   */
  public void clearConfigLoader(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    AdRequestController controller = getAdConfig();
    controller.incrementCounter(unitId);
    long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Returns the first loader whose loadFinished flag is still false, or null when the list is
   * empty or every loader has finished.
   */
  public AdLoader findFirstReady() {
    long nanoTime=System.currentTimeMillis();
    AdLoader current = headLoader;
    while (current != null && current.loadFinished) {
      current = current.getNextLoader();
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return current;
  }

  /**
   * Removal that also stops the loader; compare moveLoaderToHead, which removes without stopping.
   */
  public void removeLoader(AdLoader event) {
    long nanoTime=System.currentTimeMillis();
    logAndRemove(event, true);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Asks the controller's selectBestLoader with the given flag as its first argument and false as
   * its second.
   */
  public AdLoader peekLoader(boolean event) {
    long nanoTime=System.currentTimeMillis();
    AdLoader loader = findLoader(event, false);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return loader;
  }

  /**
   * Turns a map of source key to bid price into calculated results. Negative prices are left out
   * of the best and average figures but still get a result, priced at the best price. The average
   * is put into the caller's map under an extra key before the results loop, so that key also gets
   * a result. Example: {a: 2.0, b: -1, c: 4.0} gives best 4.0 for c, average 3.0, and b priced at
   * 4.0 with fallbackKey c.
   */
  public void updatePrices(Map<String, Double> event, AdLoaderChain loader) {
    long nanoTime=System.currentTimeMillis();
    String key = StringCodec.decode(new byte[]{},  new byte[]{});
    AdRequestController.PriceCollector collector = new AdRequestController.PriceCollector(adConfig);
    AdEvent.ConfigBody configResult;
    double bestPrice = 0;
    double avg;
    Map<String, AdEvent.ConfigBody> calcResults = null;
    if (event.size() > 0) {
      calcResults = new HashMap<>();
      double sumPrice = 0;
      int count = 0;
      for (Map.Entry<String, Double> entry : event.entrySet()) {
        double val = entry.getValue();
        String k = entry.getKey();
        if (val < 0) {
          continue;
        }
        count++;
        // The strict less-than means the first key reaching the top price keeps it, and bestPrice
        // stays 0 unless some price is above 0.
        if (bestPrice < val) {
          key = k;
          bestPrice = val;
        }
        sumPrice += val;
      }
      // Guards the division: prices that are all negative or all 0 give an average of 0, and count
      // is at least 1 whenever the sum is positive.
      if (sumPrice > 0) {
        avg = sumPrice / count;
      } else {
        avg = 0;
      }
      event.put(StringCodec.decode(new byte[]{},  new byte[]{}), avg);
      configResult = null;
      for (Map.Entry<String, Double> entry : event.entrySet()) {
        String k = entry.getKey();
        String label;
        if (StringCodec.decode(new byte[]{},  new byte[]{}).equals(k)) {
          label = StringCodec.decode(new byte[]{},  new byte[]{});
        } else {
          label = k;
        }
        AdEvent.ConfigBody calcResult = null;
        // Results are calculated only when a chain argument is given; otherwise every key is
        // stored with a null result.
        if (loader != null) {
          double val = entry.getValue();
          boolean fallback = false;
          if (val < 0) {
            fallback = true;
            val = bestPrice;
          }
          AppLogger.logInfo(
              logTag,
              logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}) + extraParam
                  + StringCodec.decode(new byte[]{},  new byte[]{}) + label
                  + StringCodec.decode(new byte[]{},  new byte[]{}) + val
                  + StringCodec.decode(new byte[]{},  new byte[]{}));
          calcResult = AdEvent.calculate(bidType, extraParam, timeout, val, k);
          // The controller-level result is the first calculated one, replaced by the best key's
          // result when that key comes up.
          if (configResult == null || k.equals(key)) {
            configResult = calcResult;
          }
          // A failed calculation is logged and reported through markReported with the argument
          // chain's platform name, and its null result is still stored under the key.
          if (calcResult == null) {
            AppLogger.logWarn(
                logTag,
                logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}) + extraParam
                    + StringCodec.decode(new byte[]{},  new byte[]{}) + label
                    + StringCodec.decode(new byte[]{},  new byte[]{}) + val
                    + StringCodec.decode(new byte[]{},  new byte[]{}));
            AdConfigManager2.getInstance().markReported(loader.getPlatformName());
          } else {
            calcResult.maxPrice = bestPrice;
            calcResult.averagePrice = avg;
            calcResult.bestKey = key;
            if (fallback) {
              calcResult.fallbackKey = key;
            }
            AppLogger.logInfo(
                logTag,
                logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}) + extraParam
                    + StringCodec.decode(new byte[]{},  new byte[]{}) + label
                    + StringCodec.decode(new byte[]{},  new byte[]{}) + val
                    + StringCodec.decode(new byte[]{},  new byte[]{}) + calcResult.summary());
            collector.add(calcResult);
          }
        }
        calcResults.put(k, calcResult);
      }

      // At level 0, every loader in this chain gets the result for its ad source type, or a
      // default built from the best price, average and best key, through applyStrategy.
      if (level == 0) {
        AdLoader current = headLoader;
        while (current != null) {
          AdEvent.ConfigBody result = calcResults.get(current.getAdSource().getSourceType());
          if (result == null) {
            result =
                AdEvent.ConfigBody.createDefault(extraParam, bestPrice, avg, key);
          }
          current.applyStrategy(result, null);
          current = current.getNextLoader();
        }
      }
    } else {
      avg = 0;
      configResult = null;
    }
    // With an empty price map, loaderResults becomes null, the average is 0, and the controller
    // gets a default result built with bestPrice 0.
    loaderResults = calcResults;
    if (configResult == null) {
      configResult =
          AdEvent.ConfigBody.createDefault(extraParam, bestPrice, avg, key);
    }

    if (getAdConfig() != null) {
      getAdConfig().applyRequest(unitId, configResult);
    }
    // The results spread from the argument chain up through its parents. adResult is set only on
    // ancestors that are AbstractAdLoader, not on the argument chain itself.
    AdLoaderChain chain = loader;
    while (chain != null) {
      chain.loaderResults = calcResults;
      chain = chain.parent;
      if (chain instanceof AbstractAdLoader) {
        ((AbstractAdLoader) chain).adResult = configResult;
      }
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  public boolean isWaiting() {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return this.isWaiting;
  }

  /**
   * Despite its name, this does not test for an empty list; an empty list passes isChainValid. It
   * requests a load only for a root chain whose loaders are all valid. isChainValid may also cut a
   * loop as a side effect.
   */
  public void loadIfEmpty() {
    long nanoTime=System.currentTimeMillis();
    if (parent == null && isChainValid()) {
      AppLogger.logDebugChunked(logTag, logPrefix + StringCodec.decode(new byte[]{},  new byte[]{}));
      requestLoad();
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  public int getBidType() {
    return bidType;
  }

  public int getLevel() {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return level;
  }

  // the position type's load time-out (ms): the wait of the chain's timer and of each loader
  public void setLevel(int level) {
    timeout = level;
    // timestamp is overwritten with the same value, replacing anything stored by setTimestamp.
    timestamp = level;
  }

  /**
   * Returns the subclass's strict getLoaderList result rather than the headLoader field.
   */
  public AdLoader getHeadLoader() {
    long nanoTime=System.currentTimeMillis();AdLoader loader = getLoaderList(true);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return loader;
  }

  /**
   * Has the controller create a loader for the given key and this chain's unitId.
   */
  public AdLoader getLoaderByKey(String event, int loader) {
    long nanoTime=System.currentTimeMillis();AdLoader created = adConfig.createLoader(event, unitId, loader);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return created;
  }

  public boolean isEmpty() {
    long nanoTime=System.currentTimeMillis();boolean empty = headLoader == null;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return empty;
  }

  /**
   * True only when every loader has finished and none succeeded; an empty list gives true.
   * Example: a finished failure followed by a finished success gives false at the second loader.
   */
  public boolean isAllFinished() {
    long nanoTime=System.currentTimeMillis();
    AdLoader loader = headLoader;
    while (loader != null) {
      if (loader.loadFinished) {
        if (loader.loadSucceeded) {
          long time = System.currentTimeMillis() - nanoTime;
          if (time > 1709623360722L) {
            System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
          }
          return false;
        }
        loader = loader.getNextLoader();
      } else {
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1709623360722L) {
          System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
        return false;
      }
    }
    long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return true;
  }

  /**
   * Walks the list and returns false as soon as any visited loader fails isValid. Seen loaders are
   * tracked in a HashSet, so a loop is found when a node is revisited. Finding a loop still
   * returns true, and nodes past the revisit are not checked.
   */
  public boolean isChainValid() {
    long nanoTime=System.currentTimeMillis();
    AdLoader head = headLoader;
    Set<AdLoader> set = new HashSet<>();
    while (head != null) {
      if (!isLoaderValid(head)) {
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1709623360722L) {
          System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
        return false;
      }
      if (set.contains(head)) {
        // A loop was found: log it and cut the link that closes it
        logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
        logLoadersUntil(headLoader, head);
        logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
        // The revisited node's prev loader loses its forward link; the trace is reported with code
        // 1, and the walk stops.
        AdLoader prev = head.getPrevLoader();
        if (prev != null) {
          prev.setNextLoader(null);
        }
        EventReporter5.reportIntString(1, logBuffer.toString());
        head = null;
      } else {
        set.add(head);
        head = head.getNextLoader();
      }
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return true;
  }

  /**
   * Counts steps from the head. An empty list gives -1, and a loader that is not in a non-empty
   * list gives the list length. Example: with three loaders, an absent one gives 3.
   */
  public int indexOfLoader(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    AdLoader current = headLoader;
    if (current == null) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return -1;
    }
    int index = 0;
    while (current != null && current != loader) {
      current = current.getNextLoader();
      index++;
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return index;
  }

  /**
   * Stores the loader in the controller under the given key; tryLoad uses adKey to keep a
   * displaced loader.
   */
  public void putLoader(String param, AdLoader result) {
    long nanoTime=System.currentTimeMillis();
    adConfig.putLoader(param, result);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  public int getTimeout() {
    long nanoTime=System.currentTimeMillis();int value = timeout;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return value;
  }

  /**
   * Passes startLoading to ThreadUtils2.runOrPostOnMain with false; the loadRequested guard inside
   * makes repeated calls start the loader only once.
   */
  public void loadAsync(final AdLoader event) {
    long nanoTime=System.currentTimeMillis();
    ThreadUtils2.runOrPostOnMain(
        new Runnable() {
          public void run() {
            startLoading(event);
          }
        },
        false);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Walks from the head toward next and returns false when an earlier loader is still loading, or
   * has loaded but has not been shown. The walk stops with true at the end of the list or at a
   * loader whose eCPM is higher than next's. headLoader must be non-null unless next is null.
   * Example: head e5, finished and shown, then e8, with next at e6, gives true.
   */
  public boolean canBeInserted(AdLoader next) {
    long nanoTime=System.currentTimeMillis();
    AdLoader current = headLoader;
    while (current != next) {
      if (!current.loadFinished) {
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1709623360722L) {
          System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
        return false;
      }
      if (current.loadSucceeded && !current.isShown()) {
        long time = System.currentTimeMillis() - nanoTime;
        if (time > 1709623360722L) {
          System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
        }
        return false;
      }
      current = current.getNextLoader();
      if (current == null || current.getEcpm() > next.getEcpm()) {
        break;
      }
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return true;
  }

  public boolean isReportEnabled() {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return isReportEnabled;
  }

  /**
   * Accepts only a chain of exactly the same runtime class; subclasses do not count. On a mismatch
   * it throws IllegalArgumentException and leaves parent unchanged, and a null argument fails at
   * getClass().
   */
  public void setParent(AdLoaderChain loader) {
    long nanoTime=System.currentTimeMillis();
    if (loader.getClass() != getClass()) {
      IllegalArgumentException exception = new IllegalArgumentException(StringCodec.decode(new byte[]{},  new byte[]{}));long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      throw exception;
    }
    parent = loader;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Counts by following next links from the head.
   */
  public int countLoaders() {
    long nanoTime=System.currentTimeMillis();
    int count = 0;
    AdLoader current = headLoader;
    while (current != null) {
      count++;
      current = current.getNextLoader();
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return count;
  }

  /**
   * Records the loader's ad id and eCPM in the trace before unlinking it; cancel decides whether
   * the loader is also stopped.
   */
  public void logAndRemove(AdLoader loader, boolean cancel) {
    long nanoTime=System.currentTimeMillis();
    logBuffer
        .append(StringCodec.decode(new byte[]{},  new byte[]{}))
        .append(loader.getAdId())
        .append(StringCodec.decode(new byte[]{},  new byte[]{}))
        .append(loader.getEcpm())
        .append(StringCodec.decode(new byte[]{},  new byte[]{}));
    removeLoaderNode(loader, cancel);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Validity is whatever the loader's own isValid reports; isChainValid calls this for each node
   * it visits.
   */
  public boolean isLoaderValid(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();boolean valid = loader.isValid();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return valid;
  }

  /**
   * Same dispatch as loadAsync, but the queued work is loadAndReport, which uses startLoad and may
   * record a bid.
   */
  public void loadAndReportAsync(final AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    ThreadUtils2.runOrPostOnMain(
        new Runnable() {
          @Override
          public void run() {
            loadAndReport(loader);
          }
        },
        false);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Makes the loader the only head and tail without clearing its links. If it has no owning chain,
   * the removeLoader call finds no owner, so it only traces leftover links and unlinks nothing;
   * ownership then passes to this chain. A loader owned by another chain is set as head and tail
   * here but stays owned by that chain.
   */
  public void setLoaderChain(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
    headLoader = loader;
    tailLoader = loader;
    if (loader.getLoaderChain() == null) {
      logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
      AdLoader current = loader;
      removeLoader(loader);
      headLoader = loader;
      tailLoader = current;
      loader.setLoaderChain(this);
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Delegates to the controller's selectBestLoader with both flags passed through unchanged.
   */
  public AdLoader findLoader(boolean useAdType, boolean byId) {
    long nanoTime=System.currentTimeMillis();
    AdLoader loader = adConfig.selectBestLoader(useAdType, byId);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return loader;
  }

  /**
   * The base class has no extra info and returns null.
   */
  public AdResult2 getExtraInfo() {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return null;
  }

  public void setTimestamp(long event) {
    long nanoTime=System.currentTimeMillis();
    timestamp = event;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  public long getTimestamp() {
    long nanoTime=System.currentTimeMillis();
    long value = timestamp;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return value;
  }

  /**
   * Delegates to AdLoaderSelector2.selectBestAdLoaders with this chain's platform name and
   * controller, and false as the last argument.
   */
  public AdLoader[] getLoaderArray(AdLoader loader, boolean force) {
    long nanoTime=System.currentTimeMillis();AdLoader[] loaders =
        AdLoaderSelector2.selectBestAdLoaders(platformName, adConfig, loader, force, false);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return loaders;
  }

  /**
   * Moves the loader to the front without stopping its load, unlinking it first from whichever
   * chain owns it. Example: [A, B, C] with C moved gives [C, A, B], and C gets position index 0.
   */
  public void moveLoaderToHead(AdLoader event) {
    long nanoTime=System.currentTimeMillis();
    logBuffer
        .append(StringCodec.decode(new byte[]{},  new byte[]{}))
        .append(event.getAdId())
        .append(StringCodec.decode(new byte[]{},  new byte[]{}))
        .append(event.getEcpm())
        .append(StringCodec.decode(new byte[]{},  new byte[]{}));
    // The head is already in front; only the trace entry above is written.
    if (event == headLoader) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360722L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return;
    }
    logBuffer.append(StringCodec.decode(new byte[]{},  new byte[]{}));
    logAndRemove(event, false);
    if (headLoader != null) {
      headLoader.setPrevLoader(event);
      event.setNextLoader(headLoader);
      // When the old head is the only remaining node, it becomes the tail behind the moved loader.
      if (headLoader.getNextLoader() == null) {
        tailLoader = headLoader;
      }
    } else {
      event.setPrevLoader(null);
      event.setNextLoader(null);
      tailLoader = event;
    }
    headLoader = event;
    event.setLoaderChain(this);
    event.setPositionIndex(indexOfLoader(event));long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  public abstract void doLoad(AdLoader loader);

  public abstract void release();

  public abstract void showAd(Activity activity, int controller);

  public AdLoaderChain getParent() {
    long nanoTime=System.currentTimeMillis();AdLoaderChain chain = parent;long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return chain;
  }

  /**
   * Returns the autoLoad flag, not the enabled field filled in by the constructor.
   */
  public boolean isEnabled() {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return autoLoad;
  }

  /**
   * True only when a controller exists and it reports the slot for this chain's unitId as ready.
   */
  public boolean isConfigCached() {
    long nanoTime=System.currentTimeMillis();boolean cached = getAdConfig() != null && getAdConfig().isSlotReady(unitId);long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360722L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return cached;
  }

  /**
   * Subclass lookup of a loader; getHeadLoader passes true and isTopLoader passes false.
   */
  public abstract AdLoader getLoaderList(boolean strict);

  public boolean isLoaded() {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
    return isLoaded;
  }

  /**
   * Marks this chain and every ancestor cancelled and drops each one's dispatcher, so later events
   * go nowhere. Child chains and the loaders themselves are not touched.
   */
  public void cancel() {
    long nanoTime=System.currentTimeMillis();
    isCancelled = true;
    dispatcher = null;
    if (parent != null) {
      parent.cancel();
    }long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  /**
   * Sends an AdItemInfo with index 515 to the dispatcher, which is dropped after cancel(). With a
   * loader given, it then reports the same code through EventReporter5, with the loader's position
   * config and the controller's request state, or null when there is no controller.
   */
  public void reportRequest(AdLoader loader) {
    long nanoTime=System.currentTimeMillis();
    AdItemInfo event = new AdItemInfo();
    event.setIndex(515);
    event.setName(StringCodec.decode(new byte[]{},  new byte[]{}));
    sendEvent(event);
    if (loader == null) {long time = System.currentTimeMillis() - nanoTime;
      if (time > 1709623360723L) {
        System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
      }
      return;
    }
    EventReporter5.reportWithResult(
        loader.getPositionConfig(), adConfig != null ? adConfig.getRequestState() : null, 515, StringCodec.decode(new byte[]{},  new byte[]{}));long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }

  public void addObserver(Observer observer) {
    long nanoTime=System.currentTimeMillis();long time = System.currentTimeMillis() - nanoTime;
    if (time > 1709623360723L) {
      System.out.println(time + StringCodec.decode(new byte[]{},  new byte[]{}));
    }
  }
}
