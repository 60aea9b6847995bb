/*
 * Single-method callback that reports a boolean outcome together with a message string.
 */
package unnamed;

public interface Callback3 {
    void onResult(boolean success, String message);
}
