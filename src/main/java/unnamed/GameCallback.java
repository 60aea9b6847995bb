/*
 * Ad event listener that adds callbacks for an ad being shown, clicked and closed.
 */
package unnamed;

public interface GameCallback extends AdEventListener3 {
    void onAdShown(EmptyPlaceholder item);
    void onAdClicked2(AdItemInfo adItem);
    void onAdClosed2(AdItemInfo adItem);
}
