/*
 * Maps a key to its String.hashCode as decimal text, which can be negative; for example "a" gives
 * "97".
 */
package unnamed;

public class HashCodeKeyGenerator implements StringGenerator {
    @Override
    public String generate(String key) {
        return String.valueOf(key.hashCode());
    }
}
