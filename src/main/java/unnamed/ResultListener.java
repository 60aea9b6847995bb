/*
 * Callback for either an error message or a result.
 */
package unnamed;

public interface ResultListener<T> {
    void onError(String errorMessage);

    void onSuccess(T result);
}
