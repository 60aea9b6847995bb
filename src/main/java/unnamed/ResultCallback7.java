package unnamed;

/**
 * 结果回调
 */
public interface ResultCallback7<T> {
    void onResult(T result);
}
