/*
 * Reports a load's outcome: a ValueBox on success, a message on failure.
 */
package unnamed;

public interface LoadCallback3 {

    void onLoaded(ValueBox valueBox);

    void onFailed(String msg);
}
