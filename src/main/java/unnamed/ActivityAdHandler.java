/*
 * Ad-position loader that keeps each available ad loader it receives and, on a load result, moves
 * the loader from the active set into the cache when an observer is attached. It plugs into
 * AbstractAdLoader through overrides. onLoaderReceived filters out unavailable loaders before the
 * base class sees them, and handleLoadResult does its own bookkeeping before delegating. The fixed
 * answers from canBeInserted, needsRefresh and canLoad tell the base class it may always load,
 * never needs a refresh and never accepts inserted loaders.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ActivityAdHandler extends AbstractAdLoader {

    public ActivityAdHandler(Snapshot snapshot, PositionConfigBean configBean) {
        super(snapshot, configBean);
        // The log prefix joins the position id, the snapshot's tag and the config's strategy name,
        // so later log lines from this handler identify their position and strategy.
        logPrefix = StringCodec.decode(new byte[]{}, new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{}) + snapshot.getTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + configBean.getStgName() + StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean canBeInserted(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        // Inserting another loader is refused in every case.
        return false;
    }

    @Override
    public boolean needsRefresh() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onLoaderReceived(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        // An unavailable loader is logged and dropped here, so the base class never registers it.
        if (!(adLoader.isAvailable())) {
            AppLogger.logInfo(tag, logPrefix + adLoader + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360736L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.onLoaderReceived(adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean canLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity, int index) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleLoadResult(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        AppLogger.printInfo(tag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), isFinished);
        // With no observer the loader is only removed. With one, the result is logged, then the
        // loader leaves the active set and is put in the cache, in that order, before the base
        // class finishes handling.
        if (observable == null) {
            removeLoader(adLoader);
        } else {
            logBuffer.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            logAndRemove(adLoader, false);
            removeLoader(adLoader);
            cacheLoader(adLoader);
        }
        // The base handling runs last, after this loader has already been removed or cached.
        super.handleLoadResult(adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
