/*
 * A boolean flag paired with a long timestamp; both fields are public and mutable, starting at
 * false and 0.
 */
package unnamed;

public class TimestampedFlag {

    public boolean enabled;
    public long timestamp;
}
