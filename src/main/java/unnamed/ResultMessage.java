/*
 * A TimedHolder of String whose constructors pass a status and optional message to the superclass;
 * SUCCESS is status 0.
 */
package unnamed;

public class ResultMessage extends TimedHolder<String> {
    /**
     * 成功
     */
    public static final int SUCCESS = 0;

    public ResultMessage() {
    }

    public ResultMessage(int status) {
        super(status);
    }

    public ResultMessage(int status, String message) {
        super(status, message);
    }
}
