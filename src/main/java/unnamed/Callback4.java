/*
 * Single-method callback that receives a TaskInfo through dispatch.
 */
package unnamed;

public interface Callback4 {
    void dispatch(TaskInfo task);
}
