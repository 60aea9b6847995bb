/*
 * Abstract key-to-long store whose subclasses decide where values live.
 */
package unnamed;

public abstract class LongStore {

	public abstract long getLong(String key);

	public abstract void putLong(String key, long value);

}
