/*
 * Declares one abstract method, loadAd, turning a string into AdInfo3.
 */
package unnamed;

public abstract class AdFetcher {
    public abstract AdInfo3 loadAd(String str) throws Exception;
}
