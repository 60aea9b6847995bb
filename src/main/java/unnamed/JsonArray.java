package unnamed;

import androidx.annotation.RequiresApi;

import com.syvetor.basis.utils.orderjson.JSONStringer;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONException;

public class JsonArray {

  private final List<Object> values;

  public JsonArray() {
    this.values = new ArrayList<Object>();
  }

  public JsonArray(JsonTokener readFrom) throws JSONException {
    Object object = readFrom.nextValue();
    if (object instanceof JsonArray) {
      this.values = ((JsonArray) object).values;
    } else {
      throw JsonValueConverter.notFoundException(
          object,
          StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  public JsonArray(String json) throws JSONException {
    this(new JsonTokener(json));
  }

  @RequiresApi(api = 19)
  public JsonArray(Collection copyFrom) {
    this();
    if (copyFrom != null) {
      for (Object o : copyFrom) {
        addUnchecked(JsonObject.wrap(o));
      }
    }
  }

  @RequiresApi(api = 19)
  public JsonArray(Object array) throws JSONException {
    if (!array.getClass().isArray()) {
      throw new JSONException(
          StringCodec.decode(new byte[]{}, new byte[]{}) + array.getClass());
    }

    int length = Array.getLength(array);
    this.values = new ArrayList<Object>(length);
    for (int i = 0; i < length; ++i) {
      addUnchecked(JsonObject.wrap(Array.get(array, i)));
    }
  }

  /** Returns the number of values in this array. */
  public int length() {
    return values.size();
  }

  /**
   * Appends {@code value} to the end of this array. Numbers are checked to be finite first.
   */
  public void add(Object value) throws JSONException {
    if (value instanceof Number) {
      JsonValueConverter.checkFiniteDouble(((Number) value).doubleValue());
    }
    addUnchecked(value);
  }

  public JsonArray addUnchecked(Object value) {
    values.add(value);
    return this;
  }

  public JsonArray addBoolean(boolean value) {
    values.add(value);
    return this;
  }

  public JsonArray addDouble(double value) throws JSONException {
    values.add(JsonValueConverter.checkFiniteDouble(value));
    return this;
  }

  public JsonArray addInt(int value) {
    values.add(value);
    return this;
  }

  public JsonArray addLong(long value) {
    values.add(value);
    return this;
  }

  /**
   * Sets the value at {@code index} to {@code value}, null padding this array to the required
   * length if necessary. If a value already exists at {@code index}, it will be replaced.
   *
   * @return this array.
   */
  public JsonArray set(int index, Object value) throws JSONException {
    if (value instanceof Number) {
      JsonValueConverter.checkFiniteDouble(((Number) value).doubleValue());
    }
    while (values.size() <= index) {
      values.add(null);
    }
    values.set(index, value);
    return this;
  }

  public JsonArray setBoolean(int index, boolean value) throws JSONException {
    return set(index, value);
  }

  public JsonArray setDouble(int index, double value) throws JSONException {
    return set(index, value);
  }

  public JsonArray setInt(int index, int value) throws JSONException {
    return set(index, value);
  }

  public JsonArray setLong(int index, long value) throws JSONException {
    return set(index, value);
  }

  /** Returns true if this array has no value at {@code index}, or if its value is the null sentinel. */
  public boolean isNull(int index) {
    Object value = opt(index);
    return value == null || value == JsonObject.NULL;
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value is
   *     null.
   */
  public Object get(int index) throws JSONException {
    try {
      Object value = values.get(index);
      if (value == null) {
        throw new JSONException(
            StringCodec.decode(new byte[]{}, new byte[]{}) + index
                + StringCodec.decode(new byte[]{}, new byte[]{}));
      }
      return value;
    } catch (IndexOutOfBoundsException e) {
      throw new JSONException(
          StringCodec.decode(new byte[]{}, new byte[]{}) + index
              + StringCodec.decode(new byte[]{}, new byte[]{}) + values.size()
              + StringCodec.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Returns the value at {@code index}, or null if the array has no value at {@code index}.
   */
  public Object opt(int index) {
    if (index < 0 || index >= values.size()) {
      return null;
    }
    return values.get(index);
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value
   *     can't be coerced to a boolean.
   */
  public boolean getBoolean(int index) throws JSONException {
    Object object = get(index);
    Boolean result = JsonValueConverter.toBoolean(object);
    if (result == null) {
      throw JsonValueConverter.typeMismatch(
          index,
          object,
          StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to a boolean. Returns false
   * otherwise.
   */
  public boolean optBoolean(int index) {
    return optBoolean(index, false);
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to a boolean. Returns {@code
   * fallback} otherwise.
   */
  public boolean optBoolean(int index, boolean fallback) {
    Object object = opt(index);
    Boolean result = JsonValueConverter.toBoolean(object);
    return result != null ? result : fallback;
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value
   *     can't be coerced to a double.
   */
  public double getDouble(int index) throws JSONException {
    Object object = get(index);
    Double result = JsonValueConverter.toDouble(object);
    if (result == null) {
      throw JsonValueConverter.typeMismatch(
          index,
          object,
          StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to a double. Returns {@code
   * NaN} otherwise.
   */
  public double optDouble(int index) {
    return optDouble(index, Double.NaN);
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to a double. Returns {@code
   * fallback} otherwise.
   */
  public double optDouble(int index, double fallback) {
    Object object = opt(index);
    Double result = JsonValueConverter.toDouble(object);
    return result != null ? result : fallback;
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value
   *     can't be coerced to an int.
   */
  public int getInt(int index) throws JSONException {
    Object object = get(index);
    Integer result = JsonValueConverter.toInt(object);
    if (result == null) {
      throw JsonValueConverter.typeMismatch(
          index,
          object,
          StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to an int. Returns 0
   * otherwise.
   */
  public int optInt(int index) {
    return optInt(index, 0);
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to an int. Returns {@code
   * fallback} otherwise.
   */
  public int optInt(int index, int fallback) {
    Object object = opt(index);
    Integer result = JsonValueConverter.toInt(object);
    return result != null ? result : fallback;
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value
   *     can't be coerced to a long.
   */
  public long getLong(int index) throws JSONException {
    Object object = get(index);
    Long result = JsonValueConverter.toLong(object);
    if (result == null) {
      throw JsonValueConverter.typeMismatch(
          index,
          object,
          StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to a long. Returns 0
   * otherwise.
   */
  public long optLong(int index) {
    return optLong(index, 0L);
  }

  /**
   * Returns the value at {@code index} if it exists and can be coerced to a long. Returns {@code
   * fallback} otherwise.
   */
  public long optLong(int index, long fallback) {
    Object object = opt(index);
    Long result = JsonValueConverter.toLong(object);
    return result != null ? result : fallback;
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value
   *     can't be coerced to a string.
   */
  public String getString(int index) throws JSONException {
    Object object = get(index);
    String result = JsonValueConverter.toStringValue(object);
    if (result == null) {
      throw JsonValueConverter.typeMismatch(
          index,
          object,
          StringCodec.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * Returns the value at {@code index} if it exists and is a string or can be coerced to a string.
   * Returns the empty string otherwise.
   */
  public String optString(int index) {
    return optString(index, "");
  }

  /**
   * Returns the value at {@code index} if it exists and is a string or can be coerced to a string.
   * Returns {@code fallback} otherwise.
   */
  public String optString(int index, String fallback) {
    Object object = opt(index);
    String result = JsonValueConverter.toStringValue(object);
    return result != null ? result : fallback;
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value is
   *     not a {@link JsonArray}.
   */
  public JsonArray getJsonArray(int index) throws JSONException {
    Object object = get(index);
    if (object instanceof JsonArray) {
      return (JsonArray) object;
    }
    throw JsonValueConverter.typeMismatch(index, object, StringCodec.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns the value at {@code index} if it exists and is a {@link JsonArray}. Returns null
   * otherwise.
   */
  public JsonArray optJsonArray(int index) {
    Object object = opt(index);
    if (object instanceof JsonArray) {
      return (JsonArray) object;
    }
    return null;
  }

  /**
   * Returns the value at {@code index}.
   *
   * @throws org.json.JSONException if this array has no value at {@code index}, or if that value is
   *     not a {@link JsonObject}.
   */
  public JsonObject getJsonObject(int index) throws JSONException {
    Object object = get(index);
    if (object instanceof JsonObject) {
      return (JsonObject) object;
    }
    throw JsonValueConverter.typeMismatch(index, object, StringCodec.decode(new byte[]{}, new byte[]{}));
  }

  /**
   * Returns the value at {@code index} if it exists and is a {@link JsonObject}. Returns null
   * otherwise.
   */
  public JsonObject optJsonObject(int index) {
    Object object = opt(index);
    if (object instanceof JsonObject) {
      return (JsonObject) object;
    }
    return null;
  }

  /**
   * Returns a new object whose values are the values in this array, and whose names are the values
   * in {@code names}. Names are coerced to strings. The length of the returned object is the
   * shorter of this array's length and {@code names}'s length; if that is zero, null is returned.
   */
  public JsonObject toJsonObject(JsonArray names) throws JSONException {
    JsonObject result = new JsonObject();
    int length = Math.min(names.length(), values.size());
    if (length == 0) {
      return null;
    }
    for (int i = 0; i < length; i++) {
      String name = JsonValueConverter.toStringValue(names.opt(i));
      result.putValue(name, opt(i));
    }
    return result;
  }

  /**
   * Returns a new string by alternating this array's values with {@code separator}.
   */
  public String join(String separator) throws JSONException {
    JSONStringer stringer = new JSONStringer();

    stringer.open(JSONStringer.Scope.NULL, "");
    for (int i = 0, size = values.size(); i < size; i++) {
      if (i > 0) {
        stringer.out.append(separator);
      }
      stringer.value(values.get(i));
    }
    stringer.close(JSONStringer.Scope.NULL, JSONStringer.Scope.NULL, "");
    return stringer.out.toString();
  }

  /**
   * Encodes this array as a compact JSON string, such as: [94043,90210]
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
   * Encodes this array as a human readable JSON string, such as:
   *
   * <pre>
   * [
   *     94043,
   *     90210
   * ]</pre>
   *
   * @param indentSpaces the number of spaces to indent for each level of nesting.
   */
  public String toJsonString(int indentSpaces) throws JSONException {
    JSONStringer stringer = new JSONStringer(indentSpaces);
    writeTo(stringer);
    return stringer.toString();
  }

  public void writeTo(JSONStringer stringer) throws JSONException {
    stringer.array();
    for (Object value : values) {
      stringer.value(value);
    }
    stringer.endArray();
  }

  /**
   * Returns true if {@code other} is an array whose values are equal to this array's values.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof JsonArray && ((JsonArray) other).values.equals(this.values);
  }

  /**
   * Returns the hash code of this array's list of values.
   */
  @Override
  public int hashCode() {
    return values.hashCode();
  }

  /**
   * Removes and returns the value at {@code index}, or returns null if {@code index} is out of
   * range.
   */
  public Object remove(int index) {
    if (index < 0 || index >= values.size()) {
      return null;
    }
    return values.remove(index);
  }
}
