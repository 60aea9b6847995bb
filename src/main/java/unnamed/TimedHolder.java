/*
 * Holds a numeric code and a payload of type T. Each accessor times its single field read or write
 * and prints the elapsed milliseconds with a decoded suffix when they exceed a fixed threshold;
 * the constructors assign directly without timing.
 */
package unnamed;

public class TimedHolder<T> {
    /**
     * Public, so direct writes bypass the timed setters.
     */
    public int code;

    public T payload;

    /**
     * Leaves code at 0 and payload null.
     */
    public TimedHolder() {
    }

    public void setPayload(T payload) {
        long startTime = System.currentTimeMillis();
        this.payload = payload;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360491L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    public int getCode() {
        long startTime = System.currentTimeMillis();
        int _code = code;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360491L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return _code;
    }

    public T getPayload() {
        long startTime = System.currentTimeMillis();
        T _payload = payload;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360491L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return _payload;
    }

    public void setCode(int code) {
        long startTime = System.currentTimeMillis();
        this.code = code;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1709623360491L) {
            System.out.println(cost + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Chains to the two-argument constructor, so payload starts null.
     */
    public TimedHolder(int code) {
        this(code, null);
    }

    public TimedHolder(int code, T payload) {
        this.code = code;
        this.payload = payload;
    }
}
