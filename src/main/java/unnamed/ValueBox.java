/*
 * Mutable holder for one String with value-based equality. equals, hashCode and canEqual follow
 * the canEqual pattern, so a subclass can refuse to equal a plain box, and two boxes match when
 * their values are both null or equal strings.
 */
package unnamed;

public class ValueBox {
    /**
     * May be null; equals, hashCode and toString all accept null.
     */
    private String value;

    /**
     * Stores the reference as given; changing it changes hashCode, so a box should not be changed
     * while it sits in a hash-based collection.
     */
    public void setValue(String value) {
        long currentTimeMillis = System.currentTimeMillis();
        this.value = value;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360488L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
    }

    public String getValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = this.value;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360488L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return str;
    }

    @Override
    public boolean equals(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        if (obj == this) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1709623360488L) {
                System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
            }
            return true;
        } else if (!(obj instanceof ValueBox)) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1709623360488L) {
                System.out.println(currentTimeMillis3 + StringCodec.decode(new byte[0], new byte[0]));
            }
            return false;
        } else {
            ValueBox valueBox = (ValueBox) obj;
            // Asking the other box keeps equals symmetric when a subclass overrides canEqual to
            // reject this type.
            if (!valueBox.canEqual(this)) {
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1709623360488L) {
                    System.out.println(currentTimeMillis4 + StringCodec.decode(new byte[0], new byte[0]));
                }
                return false;
            }
            String value2 = getValue();
            String value3 = valueBox.getValue();
            // A null value matches only another null; otherwise String.equals decides.
            if (value2 != null ? !value2.equals(value3) : value3 != null) {
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1709623360488L) {
                    System.out.println(currentTimeMillis5 + StringCodec.decode(new byte[0], new byte[0]));
                }
                return false;
            }
            long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis6 > 1709623360488L) {
                System.out.println(currentTimeMillis6 + StringCodec.decode(new byte[0], new byte[0]));
            }
            return true;
        }
    }

    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        String value2 = getValue();
        int hashCode = value2 == null ? 43 : value2.hashCode();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360488L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return hashCode + 59;
    }

    /**
     * True for any ValueBox, subclasses included.
     */
    public boolean canEqual(Object obj) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = obj instanceof ValueBox;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360488L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return z;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String decode = StringCodec.decode(new byte[0], new byte[0]);
        String value2 = getValue();
        String str = decode + value2 + StringCodec.decode(new byte[0], new byte[0]);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1709623360488L) {
            System.out.println(currentTimeMillis2 + StringCodec.decode(new byte[0], new byte[0]));
        }
        return str;
    }
}
