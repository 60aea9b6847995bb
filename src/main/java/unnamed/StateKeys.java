/*
 * Holds a shared string key for the foreground flag.
 */
package unnamed;

public class StateKeys {

    public static final String KEY_IS_FOREGROUND = "is_foreground";

}
