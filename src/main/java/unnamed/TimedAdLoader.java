/*
 * Builds a dispatcher from a Snapshot with a log prefix chosen by AdTypeChecker. showAd does
 * nothing, and tryLoad and canLoad always return false. Loaders only arrive through
 * handleLoadResult and addLoader. handleLoadResult stores a loader under adKey, re-queues it at
 * the head when an observable exists, and then defers to the superclass.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public class TimedAdLoader extends AbstractAdDispatcher {

  public TimedAdLoader(Snapshot snapshot) {
    super(snapshot);
    // This default stays unless the type D branch replaces it.
    String dispatchMode = StringCodec.decode(new byte[]{}, new byte[]{});
    String timerModeTag = "";
    // Checks run in a fixed order and only the first true one sets the tag. If none is true, the
    // tag stays empty.
    if (AdTypeChecker.isTypeA()) {
      timerModeTag = StringCodec.decode(new byte[]{}, new byte[]{});
    } else if (AdTypeChecker.isTypeB()) {
      timerModeTag = StringCodec.decode(new byte[]{}, new byte[]{});
    } else if (AdTypeChecker.isTypeC()) {
      timerModeTag = StringCodec.decode(new byte[]{}, new byte[]{});
    } else if (AdTypeChecker.isTypeD()) {
      timerModeTag = StringCodec.decode(new byte[]{}, new byte[]{});
      dispatchMode = StringCodec.decode(new byte[]{}, new byte[]{});
    }

    // platformName and level come from the base class and are already set once super(snapshot) has
    // run.
    logPrefix = dispatchMode
        + StringCodec.decode(new byte[]{}, new byte[]{})
        + platformName
        + StringCodec.decode(new byte[]{}, new byte[]{})
        + snapshot.getTag()
        + StringCodec.decode(new byte[]{}, new byte[]{})
        + level
        + StringCodec.decode(new byte[]{}, new byte[]{})
        + timerModeTag
        + StringCodec.decode(new byte[]{}, new byte[]{});
  }

  @Override
  public void showAd(Activity activity, int layoutId) {
    long start = System.currentTimeMillis();

    long end = System.currentTimeMillis();
    long diff = end - start;
    if (diff > 1709623360742L) {
      System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public boolean tryLoad(AdLoader loader) {
    long start = System.currentTimeMillis();

    long end = System.currentTimeMillis();
    long diff = end - start;
    if (diff > 1709623360742L) {
      System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    return false;
  }

  @Override
  public void handleLoadResult(AdLoader loader) {
    long start = System.currentTimeMillis();

    AdLogger.printLoadInfo(
        logTag,
        logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}),
        isFinished);

    // With an observable, the loader is removed, stored again and moved to the head, so it becomes
    // first in line.
    if (observable == null) {
      putLoader(adKey, loader);
    } else {
      logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
      logAndRemove(loader, false);
      putLoader(adKey, loader);

      moveLoaderToHead(loader);
    }

    // The superclass runs after the loader is stored, so it already sees the entry.
    super.handleLoadResult(loader);

    long end = System.currentTimeMillis();
    long diff = end - start;
    if (diff > 1709623360742L) {
      System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public void addLoader(AdLoader loader) {
    long start = System.currentTimeMillis();

    // Loaders that are not ready are logged and dropped, so super.addLoader never receives them.
    if (!loader.isReady()) {
      AdLogger.printInfo(logTag, logPrefix + loader + StringCodec.decode(new byte[]{}, new byte[]{}));
      long end = System.currentTimeMillis();
      long diff = end - start;
      if (diff > 1709623360742L) {
        System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
      }
      return;
    }

    super.addLoader(loader);

    long end = System.currentTimeMillis();
    long diff = end - start;
    if (diff > 1709623360742L) {
      System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  @Override
  public boolean canLoad() {
    long start = System.currentTimeMillis();

    long end = System.currentTimeMillis();
    long diff = end - start;
    if (diff > 1709623360742L) {
      System.out.println(diff + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    return false;
  }
}
