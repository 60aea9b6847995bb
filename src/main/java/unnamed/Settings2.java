/*
 * Stores a set of settings: a title, a label, a name, a map of named double values, a weight, an
 * active flag, a callback handler, a count and a size. Values are gathered on the nested Builder.
 * build() copies each one onto a new instance through the static setX(settings, value) methods,
 * which write the private field and return the value they wrote. After that, only those static
 * setters change an instance, and readers use the getters. The four int state constants are
 * separate from the instance data: labelFor maps them to text and isSingleState tests for one of
 * them, and neither reads any field.
 */
package unnamed;

import java.util.Map;

public class Settings2 {
    /**
     * These four state codes take the values 0 to 3. labelFor and isSingleState compare against
     * these exact ints, so renumbering a constant changes which text a stored state int maps to.
     */
    public static final int STATE_MULTIPLE = 2;

    public static final int STATE_SINGLE = 1;

    public static final int STATE_NONE = 0;

    public static final int STATE_OTHER = 3;

    private String title;

    private String label;

    private String name;

    /**
     * isIdleEmpty and hasValues treat a null map and an empty map the same way. The field holds
     * whatever map reference it was given, so later changes the caller makes to that map show
     * through getValues.
     */
    private Map<String, Double> values;

    /**
     * Boxed, so it stays null on a built instance when withWeight was never called.
     */
    private Double weight;

    private boolean active;

    /**
     * This class only stores the callback and hands it back through getHandler; nothing here
     * invokes it.
     */
    private PositionConfigCallback handler;

    /**
     * For the checks below, only the value 1 matters: isCountOne, isIdleEmpty and hasValues all
     * require count == 1.
     */
    private int count;

    private int size;

    public PositionConfigCallback getHandler() {
        long l = System.currentTimeMillis();
        PositionConfigCallback div = handler;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public String getTitle() {
        long l = System.currentTimeMillis();
        String div = title;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public Double getWeight() {
        long l = System.currentTimeMillis();
        Double div = weight;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    // True when the count is one and there are no values.
    public boolean isIdleEmpty() {
        long l = System.currentTimeMillis();
        // The && short-circuits, so with any count other than 1 the map is never read and the
        // result is false, even when values is null or empty. For example, count 1 with an empty
        // map gives true, and count 2 with the same map gives false.
        boolean div = isCountOne()
                && (getValues() == null || getValues().size() == 0);
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public int getSize() {
        long l = System.currentTimeMillis();
        int div = size;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public String getLabel() {
        long l = System.currentTimeMillis();
        String div = label;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public boolean isActive() {
        long l = System.currentTimeMillis();
        boolean div = active;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public Map<String, Double> getValues() {
        long l = System.currentTimeMillis();
        Map<String, Double> div = values;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public boolean isCountOne() {
        long l = System.currentTimeMillis();
        // This is an exact comparison, so a count of 0 or 2 both give false.
        boolean div = count == 1;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    public int getCount() {
        long l = System.currentTimeMillis();
        int div = count;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    // True when the count is one and at least one value is present.
    public boolean hasValues() {
        long l = System.currentTimeMillis();
        // This is not simply the negation of isIdleEmpty, because with count 0 both methods return
        // false. With count 1 exactly one of the two is true. The null test comes before size(),
        // so size() is never called on a null map.
        boolean div = isCountOne()
                && (getValues() != null && getValues().size() != 0);
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    // Returns the text for a state constant, or an empty string for unknown states.
    public static String labelFor(int state) {
        long l = System.currentTimeMillis();
        // Each known state returns its own string at once. The checks are plain equality tests
        // against distinct constants, so their order does not change the result.
        if (state == STATE_NONE) {
            String ret = StringDecoder.decode(new byte[] {},
                    new byte[] {});
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out
                        .println(ll
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return ret;
        }
        if (state == STATE_SINGLE) {
            String ret = StringDecoder.decode(new byte[] {},
                    new byte[] {});
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out
                        .println(ll
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return ret;
        }
        if (state == STATE_MULTIPLE) {
            String ret = StringDecoder.decode(new byte[] {},
                    new byte[] {});
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out
                        .println(ll
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return ret;
        }
        if (state == STATE_OTHER) {
            String ret = StringDecoder.decode(new byte[] {},
                    new byte[] {});
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out
                        .println(ll
                                + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return ret;
        }
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        // Any int outside 0 to 3, negatives included, falls through to the empty string instead of
        // throwing.
        return "";
    }

    public String getName() {
        long l = System.currentTimeMillis();
        String div = name;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return div;
    }

    /**
     * Returns true only for STATE_SINGLE, which is 1. It is static and works on a raw state int
     * with no instance, unlike isCountOne, which reads the instance's count field.
     */
    public static boolean isSingleState(int state) {
        long l = System.currentTimeMillis();
        boolean ret = state == STATE_SINGLE;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out
                    .println(ll
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * This is the only way to obtain a Builder, since its constructor is private. Each call
     * returns a new, independent builder with every field at its default.
     */
    public static Builder builder() {
        long l = System.currentTimeMillis();
        Builder ret = new Settings2.Builder();
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out
                    .println(ll
                            + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return ret;
    }

    /**
     * Assigns the given instance's private field directly and returns the argument unchanged, so
     * the call can sit inside an expression. Passing a null settings throws NullPointerException
     * when the field is assigned.
     */
    public static Map setValues(Settings2 settings, Map values) {
        long l = System.currentTimeMillis();
        settings.values = values;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return values;
    }

    /**
     * Same pattern as setValues: it writes the weight field on the given instance, which may be
     * null, and returns the argument.
     */
    public static Double setWeight(Settings2 settings, Double weight) {
        long l = System.currentTimeMillis();
        settings.weight = weight;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return weight;
    }

    public static String setTitle(Settings2 settings, String title) {
        long l = System.currentTimeMillis();
        settings.title = title;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return title;
    }

    public static PositionConfigCallback setHandler(Settings2 settings, PositionConfigCallback handler) {
        long l = System.currentTimeMillis();
        settings.handler = handler;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return handler;
    }

    public static String setName(Settings2 settings, String name) {
        long l = System.currentTimeMillis();
        settings.name = name;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return name;
    }

    public static String setLabel(Settings2 settings, String label) {
        long l = System.currentTimeMillis();
        settings.label = label;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return label;
    }

    /**
     * Same pattern as the other static setters; the primitive boolean argument is stored and
     * returned as is.
     */
    public static boolean setActive(Settings2 settings, boolean active) {
        long l = System.currentTimeMillis();
        settings.active = active;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return active;
    }

    public static int setCount(Settings2 settings, int count) {
        long l = System.currentTimeMillis();
        settings.count = count;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return count;
    }

    public static int setSize(Settings2 settings, int size) {
        long l = System.currentTimeMillis();
        settings.size = size;
        long ll = System.currentTimeMillis() - l;
        if (ll > 1709623360601L) {
            System.out.println(ll
                    + StringDecoder.decode(new byte[] {}, new byte[] {}));
        }
        return size;
    }

    /**
     * A mutable staging area for a Settings2 whose fields mirror the outer class. They keep the
     * Java defaults (null, 0, false) until a withX call sets them. Each withX overwrites any
     * earlier value and returns this, so calls can chain in any order and the last call for a
     * field wins.
     */
    public static final class Builder {
        private String label;

        private String title;

        private String name;

        private Map<String, Double> values;

        private Double weight;

        private boolean active = false;

        private PositionConfigCallback handler;

        private int count;

        private int size;

        private Builder() {
        }

        public Builder withTitle(String title) {
            long l = System.currentTimeMillis();
            this.title = title;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withCount(int count) {
            long l = System.currentTimeMillis();
            this.count = count;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withActive(boolean active) {
            long l = System.currentTimeMillis();
            this.active = active;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withHandler(PositionConfigCallback handler) {
            long l = System.currentTimeMillis();
            this.handler = handler;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withName(String name) {
            long l = System.currentTimeMillis();
            this.name = name;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Keeps the caller's map reference, not a copy, so any Settings2 built afterwards shares
         * that same map.
         */
        public Builder withValues(Map<String, Double> values) {
            long l = System.currentTimeMillis();
            this.values = values;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withLabel(String label) {
            long l = System.currentTimeMillis();
            this.label = label;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withWeight(Double weight) {
            long l = System.currentTimeMillis();
            this.weight = weight;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        public Builder withSize(int size) {
            long l = System.currentTimeMillis();
            this.size = size;
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return this;
        }

        /**
         * Each call creates a new Settings2, so one builder can produce several instances, and
         * those instances share the same values map and handler references. Fields that were never
         * set keep their defaults. An untouched builder therefore yields count 0, which makes
         * isIdleEmpty and hasValues both false.
         */
        public Settings2 build() {
            long l = System.currentTimeMillis();
            Settings2 settings = new Settings2();
            // The order of these setter calls has no effect on the result, because each one writes
            // a different field and none reads another.
            setHandler(settings, handler);
            setWeight(settings, weight);
            setValues(settings, values);
            setSize(settings, size);
            setName(settings, name);
            setLabel(settings, label);
            setTitle(settings, title);
            setCount(settings, count);
            setActive(settings, active);
            long ll = System.currentTimeMillis() - l;
            if (ll > 1709623360601L) {
                System.out.println(ll
                        + StringDecoder.decode(new byte[] {}, new byte[] {}));
            }
            return settings;
        }
    }
}
