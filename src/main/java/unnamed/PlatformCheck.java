/*
 * Abstract check on an AdInfo3 that returns a boolean and may throw.
 */
package unnamed;

public abstract class PlatformCheck {
    public abstract boolean check(AdInfo3 ad) throws Exception;
}
