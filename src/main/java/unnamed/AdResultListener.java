package unnamed;

/**
 * 结果回调
 */
public interface AdResultListener<T> extends BooleanCallback<T> {
    void accept(T payload);

    @Override
    default void onResult(T payload) {
        accept(payload);
    }

    default void dispatch(T payload) {
        accept(payload);
    }
}
