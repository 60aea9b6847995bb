/*
 * Declares a handler for a link string, chainable through setNext and getNext.
 */
package unnamed;

import android.content.Context;

public interface ChainHandler {

    boolean handle(Context context, String link);

    void setNext(ChainHandler next);

    ChainHandler getNext();
}
