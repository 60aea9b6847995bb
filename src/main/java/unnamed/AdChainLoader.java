package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Settles a show between chain loaders: every other loader handed in loses the bid to the selected one,
 * and the selected one wins against the runner-up (never against itself).
 */
public class AdChainLoader {

    public static void showWithFallback(AdLoader selected, AdLoader current, AdLoader backup) {
        if (selected == null) {
            return;
        }
        AdLoader runnerUp = null;
        for (AdLoader other : new AdLoader[]{backup, current}) {
            if (other != null && other != selected && other != runnerUp) {
                other.onBidLoss(selected);
                if (runnerUp == null) {
                    runnerUp = other;
                }
            }
        }
        selected.onBidWin(runnerUp);
    }
}
