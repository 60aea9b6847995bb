/*
 * Holder pairing an integer code with a message, filled through the two-argument constructor or
 * the setters.
 */
package unnamed;

public class ResultStatus {
    private int code;
    private String message;

    public ResultStatus() {
    }

    public ResultStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return this.message;
    }

    public int getCode() {
        return this.code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Puts the code and message between fixed text and ends with a quote and brace, and a null
        // message prints as null.
        return AppLogger.logInfo(new byte[]{}, new byte[]{}) + this.code + AppLogger.logInfo(new byte[]{}, new byte[]{}) + this.message + "'}";
    }
}
