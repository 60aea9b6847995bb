package unnamed;

/**
 * 失败回调，与 {@link SuccessCallback} 成对使用
 */
public interface ErrorCallback {
    void onError(ErrorResult error);
}
