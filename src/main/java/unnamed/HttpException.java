package unnamed;

/**
 * HTTP 请求返回非 2xx 状态码
 */
public class HttpException extends RuntimeException {

    public final int code;

    public HttpException(int code, String message) {
        super(code + ": " + message);
        this.code = code;
    }
}
