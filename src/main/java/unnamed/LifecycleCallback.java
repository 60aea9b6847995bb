/*
 * Lets a component report whether it is active and receive pause and resume notifications.
 */
package unnamed;

public interface LifecycleCallback {
    boolean isActive();

    void onPause();

    void onResume();
}
