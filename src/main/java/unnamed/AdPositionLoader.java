/*
 * Adapts the base ad presenter for one position. It accepts only loaders that report themselves
 * available, never loads or shows on its own, and always asks for a refresh. When a load result
 * arrives, it stores the loader under the shared ad key. If an observable is attached, it first
 * logs and removes the loader, then stores it again and moves it to the head before handing off to
 * the base class. Each method times itself and prints the elapsed time only when it passes a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdPositionLoader extends BaseAdPresenter {
    public AdPositionLoader(Snapshot snapshot, PositionConfigBean config) {
        super(snapshot, config);
        // The prefix joins the platform name, snapshot tag and level between fixed separators, so
        // it relies on the base constructor having set platformName and level before this line.
        this.logPrefix = AppLogger.logInfo(new byte[]{}, new byte[]{}) + this.platformName + AppLogger.logInfo(new byte[]{}, new byte[]{}) + snapshot.getTag() + AppLogger.logInfo(new byte[]{}, new byte[]{}) + this.level + AppLogger.logInfo(new byte[]{}, new byte[]{});
    }

    @Override
    public boolean tryLoad(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        }
        // Always declines, so this presenter starts no load through this method.
        return false;
    }

    @Override
    public void addLoader(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        // Unavailable loaders are only logged with the prefix and never reach the base class.
        if (loader.isAvailable()) {
            super.addLoader(loader);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1709623360737L) {
                System.out.println(elapsed + AppLogger.logInfo(new byte[]{}, new byte[]{}));
                return;
            }
            return;
        }
        LogHelper.logInfo(this.logTag, this.logPrefix + loader + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean needsRefresh() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        }
        // Always reports that a refresh is needed.
        return true;
    }

    @Override
    public boolean canLoad() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        }
        // Always false, whatever state the presenter is in.
        return false;
    }

    @Override
    public void showAd(Activity activity, int retryCount) {
        // Apart from timing, showing does nothing here, and both activity and retryCount are
        // ignored.
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void handleLoadResult(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        LogHelper.printInfo(this.logTag, this.logPrefix + AppLogger.logInfo(new byte[]{}, new byte[]{}), this.isFinished);
        // With no observable, the loader is simply stored under adKey.
        if (this.observable == null) {
            putLoader(this.adKey, loader);
        } else {
            // With an observable, the loader is removed with the false flag, stored again under
            // adKey and moved to the head, so the newest result sits first.
            this.logBuffer.append(AppLogger.logInfo(new byte[]{}, new byte[]{}));
            logAndRemove(loader, false);
            putLoader(this.adKey, loader);
            moveLoaderToHead(loader);
        }
        // The base handling runs last, after the loader is already in place.
        super.handleLoadResult(loader);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360737L) {
            System.out.println(elapsed + AppLogger.logInfo(new byte[]{}, new byte[]{}));
        }
    }
}
