package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * Settles a show between chain loaders: the loader picked to show wins the bid against the runner-up.
 */
public class AdChainLoader {

    public static void showWithFallback(AdLoader selected, AdLoader current, AdLoader backup) {
        if (selected != null) {
            selected.onBidWin(backup);
        }
    }
}
