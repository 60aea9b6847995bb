/*
 * A no-op implementation of GameCallback: every callback, including the overloads taking an
 * EmptyPlaceholder or an AdItemInfo, ignores its arguments and changes no state. Each method only
 * reads the clock twice in a row and prints the difference with a decrypted suffix if it exceeds a
 * fixed threshold. Because the class is not final, a subclass can override just the events it
 * needs and inherit silence for the rest.
 */
package unnamed;

public class EmptyAdListener implements GameCallback {
    @Override
    public void onAdShown() {
        // Two consecutive clock reads with nothing between them, so diff is normally zero or a few
        // milliseconds.
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoStarted() {
        // Video start is ignored; no playback state is recorded.
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRewarded() {
        // A reward event grants nothing here.
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoCompleted() {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Overload of onAdShown taking an EmptyPlaceholder; the argument is never read.
     */
    @Override
    public void onAdShown(EmptyPlaceholder emptyAdItem) {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked2(AdItemInfo adLocalItemInfo) {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed2(AdItemInfo adLocalItemInfo) {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdDismissed() {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdFailed(String errorMsg) {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long s = System.currentTimeMillis();
        long diff = System.currentTimeMillis() - s;
        if (diff > 1709623360715L) {
            System.out.println(diff + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
