package unnamed;

/**
 * 结果回调
 */
public interface AdResultListener<T> {
    void accept(T payload);

    default void dispatch(T payload) {
        accept(payload);
    }
}
