package unnamed;

/** The outcome of a model request: the parsed model, or an error without one. */
public class ResponseWrapper<T> {

    private final T data;
    private final boolean success;

    private ResponseWrapper(T data, boolean success) {
        this.data = data;
        this.success = success;
    }

    public static <T> ResponseWrapper<T> success(T data) {
        return new ResponseWrapper<>(data, true);
    }

    public static <T> ResponseWrapper<T> error() {
        return new ResponseWrapper<>(null, false);
    }

}
