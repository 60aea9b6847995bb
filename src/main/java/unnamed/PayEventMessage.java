package unnamed;

/** EventBus message with a pay result: code 0 paid, 1 cancelled, 2 failed, 3 other error. */
public class PayEventMessage {
    public int code;
    public String message;
}
