/*
 * Holds a boolean fixed at construction and returns it from getValue, timing the read and printing
 * the elapsed milliseconds only past a fixed threshold.
 */
package unnamed;

public class FlagWrapper {
    private final boolean value;

    public FlagWrapper(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        long startTime = System.currentTimeMillis();
        boolean result = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1709623360585L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
