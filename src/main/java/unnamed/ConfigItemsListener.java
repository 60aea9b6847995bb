/*
 * Callback receiving a map of CachedAdLoader objects keyed by Integer.
 */
package unnamed;

import java.util.HashMap;

public interface ConfigItemsListener {

    void onItemsLoaded(HashMap<Integer, CachedAdLoader> items);
}
