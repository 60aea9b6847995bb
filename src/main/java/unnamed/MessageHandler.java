/*
 * Base type for handlers that take a BaseMessageTask and return a boolean.
 */
package unnamed;

public abstract class MessageHandler {

    public abstract boolean handle(BaseMessageTask chatMessage);
}
