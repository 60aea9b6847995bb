/*
 * Wraps an int, boxed through Integer.valueOf, as the value held by a TimedHolder.
 */
package unnamed;

public class IntegerValue extends TimedHolder<Integer> {
    public static final int MODE_MULTI = 2;
    public static final int MODE_SINGLE = 1;

    public IntegerValue(int i) {
        super(Integer.valueOf(i));
    }
}
