/*
 * Callback for events that carry an int, a double and a long.
 */
package unnamed;

public interface EventListener2 {
    void onEvent(int val1, double val2, long val3);
}
