package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class ActivityAdHandler extends AbstractAdLoader {

    public ActivityAdHandler(Snapshot snapshot, PositionConfigBean configBean) {
        super(snapshot, configBean);
        logPrefix = StringCodec.decode(new byte[]{}, new byte[]{}) + positionId + StringCodec.decode(new byte[]{}, new byte[]{}) + snapshot.getTag() + StringCodec.decode(new byte[]{}, new byte[]{}) + strategyName + StringCodec.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean isLoaderAccepted(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public boolean needsPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void onLoaderLoaded(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!(adLoader.isAvailable())) {
            AppLogger.logInfo(tag, logPrefix + adLoader + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1709623360736L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        super.onLoaderLoaded(adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isEnabled() {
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
        AppLogger.printInfo(tag, logPrefix + StringCodec.decode(new byte[]{}, new byte[]{}), logEnabled);
        if (observable == null) {
            releaseLoader(loaderPool, adLoader);
        } else {
            loadTrace.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            markLoader(adLoader, false);
            releaseLoader(loaderPool, adLoader);
            notifyLoader(adLoader);
        }
        super.handleLoadResult(adLoader);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1709623360736L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

}
