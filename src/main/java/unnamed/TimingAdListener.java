/*
 * Implements ObjectCallback with bodies that only time themselves: each of the eleven callbacks
 * reads the clock twice in a row and prints the difference when it exceeds a fixed threshold. No
 * ad event changes any state here, and every argument is ignored.
 */
package unnamed;

public class TimingAdListener implements ObjectCallback {

    @Override
    public void onAdShown() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        // cost spans only the two clock reads with nothing between them, so it stays tiny unless
        // the wall clock is changed between the reads.
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onVideoStarted() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onResult(Object bind) {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360715L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdRewarded() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onVideoCompleted() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdDismissed() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdClicked() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdClosed() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdFailed(String msg) {
        // The failure message is discarded, so a failed load leaves no trace in this listener.
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onAdLoaded() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onSkippedVideo() {
        long t = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - t;
        if (cost > 1709623360716L) System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
}
