/*
 * Passes an integer code and optional message up to TimedHolder; SUCCESS_CODE is zero.
 */
package unnamed;

public class CodedException extends TimedHolder {
    public static final int SUCCESS_CODE = 0;

    public CodedException() {
    }

    public CodedException(int code) {
        super(code);
    }

    public CodedException(int code, String message) {
        super(code, message);
    }
}
