package unnamed;

// Hands back one result (callers use it for yes/no answers and state changes).
public interface BooleanCallback<T> {

    void onResult(T result);

    default void onChanged(T value) {
        onResult(value);
    }
}
