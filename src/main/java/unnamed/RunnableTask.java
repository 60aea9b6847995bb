/*
 * A Runnable that adds no methods, giving tasks their own type.
 */
package unnamed;

public interface RunnableTask extends Runnable {
}
