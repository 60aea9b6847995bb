/*
 * Fans each ad callback out to an optional primary listener first and then to every non-null entry
 * of a listener list, in list order. The list is fixed at construction, while the primary listener
 * can be swapped at any time through setPrimaryListener. Callbacks that exist only on GameCallback
 * reach just those listeners that also implement GameCallback. onVideoStarted is turned into a
 * synthetic onAdClosed2 call, which in turn delivers onVideoStarted to each listener. Every method
 * measures its own run time and prints it only when it exceeds a fixed constant.
 */
package unnamed;

import java.util.List;

public class CompositeAdListener2 implements GameCallback {

    /**
     * Optional listener notified before the list; null means no primary, and every method checks
     * for that. It is not final because setPrimaryListener replaces it.
     */
    private AdEventListener3 primaryListener;
    /**
     * Stored by reference as passed, so entries the caller adds or removes later affect later
     * events; a null list and null entries are both skipped.
     */
    private final List<AdEventListener3> listeners;

    /**
     * Builds a composite with no primary listener, so events go to the list alone until
     * setPrimaryListener is called.
     */
    public CompositeAdListener2(List<AdEventListener3> list) {
        this(null, list);
    }

    /**
     * Either argument may be null, because the primary and the list are each checked again on
     * every event.
     */
    public CompositeAdListener2(AdEventListener3 listener, List<AdEventListener3> list) {
        this.primaryListener = listener;
        this.listeners = list;
    }

    @Override
    public void onAdShown() {
        // Start of a timing wrapper repeated in each method: the elapsed milliseconds are compared
        // with a fixed constant after the work, and text is printed only when the elapsed time is
        // larger.
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onAdShown();
        }


        // The primary was already notified above, so a listener that is both the primary and a
        // list entry receives this event twice.
        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onAdShown();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        // Example: a call taking 3 ms gives executionTime 3, far below the constant, so nothing is
        // printed.
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoStarted() {
        long startTime = System.currentTimeMillis();
        // Forwards a default result (code -500, empty message) through onAdClosed2
        AdItemInfo info = new AdItemInfo();
        info.setIndex(-500);
        info.setName("");
        // onAdClosed2 forwards info to GameCallback listeners and then calls onVideoStarted on
        // each listener, so listeners get onVideoStarted through that path rather than from this
        // method directly.
        onAdClosed2(info);
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Affects only later events; passing null stops primary delivery while list delivery carries
     * on.
     */
    public void setPrimaryListener(AdEventListener3 listener) {
        long startTime = System.currentTimeMillis();
        this.primaryListener = listener;
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdRewarded() {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onAdRewarded();
        }


        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onAdRewarded();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onVideoCompleted() {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onVideoCompleted();
        }
        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onVideoCompleted();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdShown(EmptyPlaceholder placeholder) {
        long startTime = System.currentTimeMillis();
        // Only a primary that also implements GameCallback has this overload; a primary of any
        // other type is skipped for this event.
        if (primaryListener != null && primaryListener instanceof GameCallback) {
            ((GameCallback) primaryListener).onAdShown(placeholder);
        }


        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null && l instanceof GameCallback) {
                    ((GameCallback) l).onAdShown(placeholder);
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked2(AdItemInfo itemInfo) {
        long startTime = System.currentTimeMillis();
        // As with the placeholder overload, listeners that are not GameCallback never see the
        // clicked item.
        if (primaryListener != null && primaryListener instanceof GameCallback) {
            ((GameCallback) primaryListener).onAdClicked2(itemInfo);
        }

        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null && l instanceof GameCallback) {
                    ((GameCallback) l).onAdClicked2(itemInfo);
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each listener gets the close event with the item when it supports GameCallback, then
     * onVideoStarted regardless of type; with the item built in onVideoStarted this is how that
     * event reaches listeners.
     */
    @Override
    public void onAdClosed2(AdItemInfo itemInfo) {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            if (primaryListener instanceof GameCallback) {
                ((GameCallback) primaryListener).onAdClosed2(itemInfo);
            }
            if (primaryListener != null) {
                // Runs after onAdClosed2 for the same listener, so a listener's close handling
                // sees the item before its onVideoStarted fires.
                primaryListener.onVideoStarted();
            }
        }
        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    if (l instanceof GameCallback) {
                        ((GameCallback) l).onAdClosed2(itemInfo);
                    }
                    // Plain listeners that are not GameCallback still receive onVideoStarted here,
                    // just without the item.
                    l.onVideoStarted();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdDismissed() {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            // Same order as the other events: primary first, then each list entry.
            primaryListener.onAdDismissed();
        }

        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onAdDismissed();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClicked() {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onAdClicked();
        }

        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onAdClicked();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdClosed() {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onAdClosed();
        }

        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onAdClosed();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * msg is passed through unchanged, null included, to the primary and to each list entry.
     */
    @Override
    public void onAdFailed(String msg) {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onAdFailed(msg);
        }

        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onAdFailed(msg);
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onAdLoaded() {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onAdLoaded();
        }


        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onAdLoaded();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onSkippedVideo() {
        long startTime = System.currentTimeMillis();
        if (primaryListener != null) {
            primaryListener.onSkippedVideo();
        }

        if (listeners != null) {
            for (AdEventListener3 l : listeners) {
                if (l != null) {
                    l.onSkippedVideo();
                }
            }
        }
        long executionTime = System.currentTimeMillis() - startTime;
        if (executionTime > 1709623360715L) {
            System.out.println(executionTime + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }
}
