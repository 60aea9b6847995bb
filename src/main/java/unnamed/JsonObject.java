/*
 * Holds a JSON object as an insertion-ordered map from string keys to values. It can start empty,
 * be parsed from text through JsonTokener, be copied from a Map with each value passed through
 * wrap, or be copied from chosen keys of another instance. Typed get methods throw JSONException
 * when a key is absent or JsonValueConverter can't coerce its value, while opt methods return a
 * fallback instead. The put methods check names with checkName, and numbers go through
 * checkFiniteDouble. Serialisation walks the map into a JSONStringer, so keys come out in the
 * order they were first put.
 */
package unnamed;

import android.os.Build;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;

public class JsonObject {// JSON的对象
    /**
     * Re-putting an existing key in a LinkedHashMap keeps the key's original position, so
     * replacing a value never reorders the serialised output.
     */
    private final LinkedHashMap<String, Object> map;

    /**
     * Sentinel for an explicit JSON null stored in the map, distinct from a missing key, for which
     * opt returns Java null. Its equals is true for itself and for Java null, so NULL.equals(x)
     * treats both alike.
     */
    public static final Object NULL = new Object() {
        @Override
        public boolean equals(Object o) {
            return o == this || o == null;
        }

        @Override
        public String toString() {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    };

    /**
     * Double.equals compares bit patterns, so only a Double -0.0 matches this value; 0.0 and a
     * Float -0.0f do not.
     */
    private static final Double NEGATIVE_ZERO = Double.valueOf(-0d);

    public JsonObject() {
        map = new LinkedHashMap<>();
    }

    /**
     * Keys are cast to String, so a non-String key raises ClassCastException, and a null key
     * raises NullPointerException. Each value goes through wrap, which turns nested Maps,
     * Collections and arrays into JsonObject or JsonArray and turns a null value into NULL.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public JsonObject(Map copyFrom) {
        this();
        Map<?, ?> contentsTyped = copyFrom;
        for (Map.Entry<?, ?> entry : contentsTyped.entrySet()) {
            String key = (String) entry.getKey();
            if (key == null) {
                throw new NullPointerException(StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}));
            }
            map.put(key, wrap(entry.getValue()));
        }
    }

    /**
     * Reads one value from the tokener and adopts that parsed object's map as this object's
     * storage instead of copying it. Text after that value is not examined here. A top-level value
     * that isn't an object raises the exception built by notFoundException.
     */
    public JsonObject(JsonTokener readFrom) throws JSONException {
        /*
         * Parse to a temporary JsonObject and then take the data from that.
         */
        Object object = readFrom.nextValue();
        if (object instanceof JsonObject) {
            this.map = ((JsonObject) object).map;
        } else {
            throw JsonValueConverter.notFoundException(object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    public JsonObject(String json) throws JSONException {
        this(new JsonTokener(json));
    }


    /**
     * Only names whose value is present are copied, so a missing name is skipped rather than
     * stored as NULL. Values are shared by reference, so a nested JsonObject or JsonArray is
     * aliased between both objects.
     */
    public JsonObject(JsonObject copyFrom, String[] names) throws JSONException {
        this();
        for (String name : names) {
            Object value = copyFrom.opt(name);
            if (value != null) {
                this.map.put(name, value);
            }
        }
    }

    /**
     * Returns the value mapped by {@code name} if it exists and is a {@code
     * boolean} or can be coerced to a {@code boolean}.
     *
     */
    public boolean getBoolean(String name) throws JSONException {
        // get throws for a missing key. A present value for which toBoolean returns null becomes a
        // type-mismatch exception naming the key, never a default.
        Object object = get(name);
        Boolean result = JsonValueConverter.toBoolean(object);
        if (result != null) {
            return result.booleanValue();
        } else {
            throw JsonValueConverter.typeMismatch(name, object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Same pattern as getBoolean: get reports absence, toInt decides the coercion, and its null
     * result becomes a type mismatch.
     */
    public int getInt(String name) throws JSONException {
        Object object = get(name);
        Integer result = JsonValueConverter.toInt(object);
        if (result != null) {
            return result.intValue();
        } else {
            throw JsonValueConverter.typeMismatch(name, object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public long getLong(String name) throws JSONException {
        Object object = get(name);
        Long result = JsonValueConverter.toLong(object);
        if (result != null) {
            return result.longValue();
        } else {
            throw JsonValueConverter.typeMismatch(name, object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public double getDouble(String name) throws JSONException {
        Object object = get(name);
        Double result = JsonValueConverter.toDouble(object);
        if (result != null) {
            return result.doubleValue();
        } else {
            throw JsonValueConverter.typeMismatch(name, object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * An explicit NULL counts as present, so get returns it and the outcome rests on what
     * toStringValue does with the sentinel.
     */
    public String getString(String name) throws JSONException {
        Object object = get(name);
        String result = JsonValueConverter.toStringValue(object);
        if (result != null) {
            return result;
        } else {
            throw JsonValueConverter.typeMismatch(name, object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    public boolean optBoolean(String name) {
        return optBoolean(name, false);
    }


    /**
     * opt gives null for an absent key, so a missing key and an unconvertible value both end in
     * the fallback. The ternary unboxes the Boolean result.
     */
    public boolean optBoolean(String name, boolean fallback) {
        Object object = opt(name);
        Boolean result = JsonValueConverter.toBoolean(object);
        return result != null ? result : fallback;
    }


    /**
     * The default of 0 makes a stored 0 and an absent key look the same; has tells them apart.
     */
    public int optInt(String name) {
        return optInt(name, 0);
    }


    public int optInt(String name, int fallback) {
        Object object = opt(name);
        Integer result = JsonValueConverter.toInt(object);
        return result != null ? result : fallback;
    }


    public long optLong(String name) {
        return optLong(name, 0L);
    }


    public long optLong(String name, long fallback) {
        Object object = opt(name);
        Long result = JsonValueConverter.toLong(object);
        return result != null ? result : fallback;
    }


    /**
     * A NaN default, unlike the 0 used by optInt and optLong, lets callers test for a missing
     * number with Double.isNaN.
     */
    public double optDouble(String name) {
        return optDouble(name, Double.NaN);
    }


    public double optDouble(String name, double fallback) {
        Object object = opt(name);
        Double result = JsonValueConverter.toDouble(object);
        return result != null ? result : fallback;
    }


    public String optString(String name) {
        return optString(name, "");
    }

    public String optString(String name, String fallback) {
        Object object = opt(name);
        String result = JsonValueConverter.toStringValue(object);
        return result != null ? result : fallback;
    }

    /**
     * There is no coercion here: only an actual JsonArray instance is returned, and a string
     * holding array text still raises a type mismatch.
     */
    public JsonArray getJsonArray(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonArray) {
            return (JsonArray) object;
        } else {
            throw JsonValueConverter.typeMismatch(name, object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns null both for a missing key and for a value of another type.
     */
    public JsonArray optJsonArray(String name) {
        Object object = opt(name);
        return object instanceof JsonArray ? (JsonArray) object : null;
    }

    public JsonObject getJsonObject(String name) throws JSONException {
        Object object = get(name);
        if (object instanceof JsonObject) {
            return (JsonObject) object;
        } else {
            throw JsonValueConverter.typeMismatch(name, object,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public JsonObject optJsonObject(String name) {
        Object object = opt(name);
        return object instanceof JsonObject ? (JsonObject) object : null;
    }

    /**
     * Looks up each entry of names in turn and adds the value to the result in the same order. A
     * null or empty names array yields null, not an empty array. Each name goes through
     * toStringValue, and a key that is missing here passes null to addUnchecked.
     */
    public JsonArray copyKeys(JsonArray names) throws JSONException {
        JsonArray result = new JsonArray();
        if (names == null) {
            return null;
        }

        int length = names.length();
        if (length == 0) {
            return null;
        }

        for (int i = 0; i < length; i++) {
            String name = JsonValueConverter.toStringValue(names.opt(i));
            result.addUnchecked(opt(name));
        }

        return result;
    }


    /**
     * The key set is copied into a new ArrayList first, so later puts and removes on this object
     * don't change the returned array. An empty object yields null.
     */
    public JsonArray names() {
        return map.isEmpty() ? null : new JsonArray(new ArrayList<>(map.keySet()));
    }


    /**
     * checkName throws before the map is touched, so a null name leaves the object unchanged; the
     * primitive is autoboxed on storage.
     */
    public JsonObject put(String name, boolean value) throws JSONException {
        map.put(checkName(name), value);
        return this;
    }


    /**
     * Stores whatever checkFiniteDouble returns for the value, so the handling of NaN and infinity
     * rests with that method.
     */
    public JsonObject put(String name, double value) throws JSONException {
        map.put(checkName(name), JsonValueConverter.checkFiniteDouble(value));
        return this;
    }


    public JsonObject put(String name, int value) throws JSONException {
        map.put(checkName(name), value);
        return this;
    }


    public JsonObject put(String name, long value) throws JSONException {
        map.put(checkName(name), value);
        return this;
    }

    /**
     * Unlike the primitive put overloads, a null value removes the mapping without calling
     * checkName, so putValue(null, null) does nothing rather than throw. Non-null values are
     * stored as given, without passing through wrap.
     */
    public JsonObject putValue(String name, Object value) throws JSONException {
        if (value == null) {
            // a null value removes the mapping
            map.remove(name);
            return this;
        }

        if (value instanceof Number) {
            // every Number is checked, not just floats & doubles
            Number asNumber = (Number) value;
            JsonValueConverter.checkFiniteDouble(asNumber.doubleValue());
        }
        map.put(checkName(name), value);
        return this;
    }


    /**
     * Silently ignores a null name or value instead of throwing or removing, so an existing
     * mapping survives putOpt(name, null).
     */
    public JsonObject putOpt(String name, Object value) throws JSONException {
        if (name == null || value == null) {
            return this;
        }
        return putValue(name, value);
    }


    /**
     * Always keeps an array under the key. The first call creates a JsonArray and stores it, and
     * later calls pass their value to that same array's add. A key already holding a non-array
     * value raises JSONException. After accumulate("k", 1) then accumulate("k", 2), k holds one
     * JsonArray that received 1 and then 2.
     */
    public JsonObject accumulate(String name, Object value) throws JSONException {
        Object current = map.get(checkName(name));
        JsonArray array;
        if (current instanceof JsonArray) {
            array = (JsonArray) current;
        } else if (current != null) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + name + StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}));
        } else {
            array = new JsonArray();
            map.put(name, array);
        }
        array.add(value);
        return this;
    }

    /**
     * Appends {@code value} to the array already mapped to {@code name}. If
     * the mapping doesn't exist, {@code value} is put as by
     * {@link #putValue(String, Object)}. If the mapping exists but it's not
     * an array, the existing and new values are inserted in a new array.
     *
     */
    public JsonObject append(String name, Object value) throws JSONException {
        // The name is checked first, so a null name throws even when the key is missing. Unlike
        // accumulate, the first append stores a bare value, and only a later append wraps it. An
        // existing JsonArray is changed in place, so every holder of that array sees the new
        // element.
        Object current = map.get(checkName(name));
        if (current == null) {
            return putValue(name, value);
        }

        if (current instanceof JsonArray) {
            ((JsonArray) current).add(value);
        } else {
            JsonArray newArray = new JsonArray();
            newArray.add(current);
            newArray.add(value);
            map.put(name, newArray);
        }

        return this;
    }

    /**
     * Only null is rejected; empty names pass, and a duplicate name simply replaces the earlier
     * value.
     */
    public String checkName(String name) throws JSONException {
        if (name == null) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return name;
    }


    public Object remove(String name) {
        return map.remove(name);
    }


    /**
     * True for a missing key as well as for the NULL sentinel, compared by identity; has separates
     * the two cases.
     */
    public boolean isNull(String name) {
        Object value = map.get(name);
        return value == null || value == NULL;
    }


    /**
     * A key mapped to NULL counts as present.
     */
    public boolean has(String name) {
        return map.containsKey(name);
    }


    /**
     * A missing key throws, but an explicit JSON null returns the NULL sentinel, which the typed
     * getters then hand to the converter.
     */
    public Object get(String name) throws JSONException {
        Object result = map.get(name);
        if (result == null) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{},
                    new byte[]{}) + name);
        }
        return result;
    }


    public Object opt(String name) {
        return map.get(name);
    }


    public int length() {
        return map.size();
    }


    /**
     * Both key accessors return live views: removing through them removes mappings, and adding
     * keys during iteration typically fails with ConcurrentModificationException.
     */
    public Iterator<String> keysIterator() {
        return map.keySet().iterator();
    }


    public Set<String> keys() {
        return map.keySet();
    }


    /**
     * Any JSONException raised while writing makes this return null instead of propagating.
     */
    @Override
    public String toString() {
        try {
            JSONStringer stringer = new JSONStringer();
            writeTo(stringer);
            return stringer.toString();
        } catch (JSONException e) {
            return null;
        }
    }


    /**
     * Same traversal as toString, but the stringer's exception propagates; indentSpaces goes to
     * the JSONStringer constructor.
     */
    public String toIndentedString(int indentSpaces) throws JSONException {
        JSONStringer stringer = new JSONStringer(indentSpaces);
        writeTo(stringer);
        return stringer.toString();
    }

    /**
     * The object and endObject calls bracket the key/value pairs, which are written in map order.
     */
    public void writeTo(JSONStringer stringer) throws JSONException {
        stringer.object();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            stringer.key(entry.getKey()).value(entry.getValue());
        }
        stringer.endObject();
    }

    /**
     * Encodes the number as a JSON string.
     *
     */
    public static String numberToString(Number number) throws JSONException {
        if (number == null) {
            throw new JSONException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        // Non-finite values are rejected before any formatting.
        double doubleValue = number.doubleValue();
        JsonValueConverter.checkFiniteDouble(doubleValue);

        // Without this branch, -0.0 would pass the integral test below, because -0.0 == 0 holds,
        // and would print as 0.
        if (number.equals(NEGATIVE_ZERO)) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }

        // Integral values print without a fraction. For 3.0, longValue is 3 and 3.0 == 3 holds,
        // giving "3". For 3.5 the test fails and number.toString gives "3.5". For 1e20, longValue
        // saturates, the comparison fails, and the toString form is kept.
        long longValue = number.longValue();
        if (doubleValue == longValue) {
            return Long.toString(longValue);
        }

        return number.toString();
    }

    /**
     * Encodes {@code data} as a JSON string. This applies quotes and any
     * necessary character escaping.
     *
     */
    public static String quote(String data) {
        if (data == null) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // A single value() call sits between open and close with the NULL scope, so the stringer
        // accepts one standalone value outside any object or array. A JSONException is treated as
        // impossible and rethrown as AssertionError.
        try {
            JSONStringer stringer = new JSONStringer();
            stringer.open(JSONStringer.Scope.NULL, "");
            stringer.value(data);
            stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
            return stringer.toString();
        } catch (JSONException e) {
            throw new AssertionError();
        }
    }

    /**
     * Wraps the given object if necessary.
     *
     * <p>If the object is null, returns {@link #NULL}.
     * If the object is a {@code JsonArray} or {@code JsonObject}, no wrapping is necessary.
     * If the object is {@code NULL}, no wrapping is necessary.
     * If the object is an array or {@code Collection}, returns an equivalent {@code JsonArray}.
     * If the object is a {@code Map}, returns an equivalent {@code JsonObject}.
     * If the object is a primitive wrapper type or {@code String}, returns the object.
     * Otherwise if the object's package name has the expected prefix, returns the result of {@code toString}.
     * If wrapping fails, returns null.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public static Object wrap(Object o) {
        if (o == null) {
            return NULL;
        }
        if (o instanceof JsonArray || o instanceof JsonObject) {
            return o;
        }
        // This calls o's own equals, so for ordinary types it matches only the sentinel itself.
        if (o.equals(NULL)) {
            return o;
        }
        try {
            // Collections are tested before arrays and Maps. Any exception from these
            // constructors, such as a null or non-String Map key, is swallowed and the method
            // returns null.
            if (o instanceof Collection) {
                return new JsonArray((Collection) o);
            } else if (o.getClass().isArray()) {
                return new JsonArray(o);
            }
            if (o instanceof Map) {
                return new JsonObject((Map) o);
            }
            if (o instanceof Boolean || o instanceof Byte || o instanceof Character || o instanceof Double
                    || o instanceof Float || o instanceof Integer || o instanceof Long || o instanceof Short
                    || o instanceof String) {
                return o;
            }
            // getPackage() can be null for some classes; the resulting NullPointerException is
            // swallowed like any other and also ends in the null return.
            if (o.getClass().getPackage().getName()
                    .startsWith(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                return o.toString();
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
