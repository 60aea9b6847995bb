/*
 * Static helpers that coerce loosely typed JSON values to Java types and build JSONException
 * messages. Each to* converter accepts its exact type, any other Number, or a String. It returns
 * null for other types and for strings it cannot parse, so callers can treat null as "not
 * convertible". typeMismatch and notFoundException are declared to return a JSONException but
 * throw on every path, which lets a caller write throw typeMismatch(...).
 */
package unnamed;

import org.json.JSONException;

public class JsonValueConverter {
    public static Double toDouble(Object value) {
        if (value instanceof Double) {
            return (Double) value;
        } else if (value instanceof Number) {
            // Any other Number is widened, for example Integer 3 becomes 3.0.
            return ((Number) value).doubleValue();
        } else if (value instanceof String) {
            try {
                // Double.valueOf trims surrounding whitespace and accepts "NaN" and "Infinity", so
                // those strings return non-finite values rather than null.
                return Double.valueOf((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A String is compared case-insensitively with two decoded words: the first gives true and the
     * second gives false. Other strings, numbers and null give null.
     */
    public static Boolean toBoolean(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        } else if (value instanceof String) {
            String stringValue = (String) value;
            if (StringCodec.decode(new byte[] {}, new
                    byte[] {}).equalsIgnoreCase(stringValue)) {
                return true;
            } else if (StringCodec.decode(new byte[] {}, new byte[] {}).equalsIgnoreCase(stringValue)) {
                return false;
            }
        }
        return null;
    }

    public static JSONException typeMismatch(Object indexOrName, Object actual, String
            requiredType) throws JSONException {
        // With a null value, the message can only name the index or key.
        if (actual == null) {
            throw new JSONException(StringCodec.decode(new byte[] {}, new
                    byte[] {}) + indexOrName + StringCodec.decode(new byte[] {}, new byte[] {}));
        }
        // The message joins the value, the index or key, the value's class name and the required
        // type.
        throw new JSONException(StringCodec.decode(new byte[] {}, new
                byte[] {}) + actual + StringCodec.decode(new byte[] {}, new
                byte[] {}) + indexOrName
                + StringCodec.decode(new byte[] {}, new
                byte[] {}) + actual.getClass().getName()
                + StringCodec.decode(new byte[] {}, new byte[] {}) + requiredType);
    }

    /**
     * Finite values pass through unchanged. NaN and both infinities are rejected because JSON text
     * cannot represent them.
     */
    public static double checkFiniteDouble(double d) throws JSONException {
        if (Double.isInfinite(d) || Double.isNaN(d)) {
            throw new JSONException(StringCodec.decode(new byte[] {}, new
                    byte[] {}) + d);
        }
        return d;
    }

    public static Long toLong(Object value) {
        if (value instanceof Long) {
            return (Long) value;
        } else if (value instanceof Number) {
            // longValue truncates toward zero, for example 2.9 becomes 2.
            return ((Number) value).longValue();
        } else if (value instanceof String) {
            try {
                // The string is parsed as a double first, so "2.9" gives 2 and "1e3" gives 1000.
                // "1e30" narrows to Long.MAX_VALUE, and digits beyond double precision are lost.
                return (long) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }

    public static String toStringValue(Object value) {
        if (value instanceof String) {
            return (String) value;
        } else if (value != null) {
            // Non-strings are formatted with String.valueOf, for example Integer 5 gives "5".
            return String.valueOf(value);
        } else {
            return null;
        }
    }

    public static JSONException notFoundException(Object indexOrName, String thing) throws
            JSONException {
        if (indexOrName == null) {
            throw new JSONException(StringCodec.decode(new byte[] {}, new
                    byte[] {}));
        }
        throw new JSONException(StringCodec.decode(new byte[] {}, new
                byte[] {}) + indexOrName + StringCodec.decode(new byte[] {}, new
                byte[] {}) + indexOrName.getClass().getName() + StringCodec.decode(new byte[] {}, new
                byte[] {}) + thing);
    }

    public static Integer toInt(Object value) {
        if (value instanceof Integer) {
            return (Integer) value;
        } else if (value instanceof Number) {
            // intValue keeps only the low 32 bits of a Long, for example 4294967297L (2^32 + 1)
            // gives 1.
            return ((Number) value).intValue();
        } else if (value instanceof String) {
            try {
                // The cast truncates toward zero and clamps, for example "-3.7" gives -3 and
                // "1e10" gives Integer.MAX_VALUE.
                return (int) Double.parseDouble((String) value);
            } catch (NumberFormatException e) {
                return null;
            }
        } else {
            return null;
        }
    }
}
