/*
 * Extends GameCallback with access to an AdEventListener3 object through getStore.
 */
package unnamed;

public interface ConfigProvider extends GameCallback {
    AdEventListener3 getStore();
}
