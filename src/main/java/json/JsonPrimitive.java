package json;

import app.util.AppUtils;
import com.google.gson.internal.LazilyParsedNumber;

import java.math.BigInteger;

/**
 * A class representing a Json primitive value. A primitive value
 * is either a String, a Java primitive, or a Java primitive
 * wrapper type.
 *
 */
public final class JsonPrimitive extends JsonElement {
  /**
   * Values reach the check boxed, so only the wrapper entries can match; int.class is not
   * assignable from Integer.class.
   */
  public static final Class<?>[] PRIMITIVE_TYPES = {
      int.class, long.class, short.class, float.class, double.class, byte.class, boolean.class, char.class,
      Integer.class, Long.class, Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class
  };

  public Object value;

  /**
   * Create a primitive containing a boolean value.
   *
   * @param bool the value to create the primitive with.
   */
  public JsonPrimitive(Boolean bool) {
    setValue(bool);
  }

  /**
   * Create a primitive containing a {@link Number}.
   *
   * @param number the value to create the primitive with.
   */
  public JsonPrimitive(Number number) {
    setValue(number);
  }

  /**
   * Create a primitive containing a String value.
   *
   * @param string the value to create the primitive with.
   */
  public JsonPrimitive(String string) {
    setValue(string);
  }

  /**
   * A Character is stored as a one-character String. Anything else must be a Number, String or
   * wrapper type, or checkArgument rejects it. A null reaches target.getClass() in
   * isPrimitiveOrString and throws NullPointerException.
   */
  public void setValue(Object primitive) {
    if (primitive instanceof Character) {
      // characters are stored as single-character strings
      char c = (Character) primitive;
      value = String.valueOf(c);
    } else {
      AppUtils.checkArgument(primitive instanceof Number || isPrimitiveOrString(primitive));
      value = primitive;
    }
  }

  /**
   * Returns the wrapped boolean, or parses the String form of the value as a boolean.
   */
  public boolean getAsBoolean() {
    // Numbers turn into their digit string here and parse as false, like any string other than
    // "true".
    if (value instanceof Boolean) {
      return ((Boolean) value).booleanValue();
    } else {
      // Check to see if the value as a String is "true" in any case.
      return Boolean.parseBoolean(getAsString());
    }
  }

  /**
   * Convenience method to get this primitive as a {@link Number}. If the
   * primitive wraps a string, this method returns a {@link Number} parsed from it.
   *
   * @return this primitive as a number.
   */
  public Number getAsNumber() {
    // A String value is wrapped in a new LazilyParsedNumber on every call.
    return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
  }


  /**
   * Check whether this primitive contains a String value.
   *
   * @return true if this primitive contains a String value, false otherwise.
   */
  public boolean isString() {
    return value instanceof String;
  }

  /**
   * Convenience method to get this primitive as a String. If the
   * primitive wraps a number, this method returns a String representation
   * of the number it wraps.
   *
   * @return get this element as a String value.
   */
  public String getAsString() {
    if (value instanceof Number) {
      // Numbers go through getAsNumber, so the text comes from the wrapped Number's own toString.
      return getAsNumber().toString();
    } else if (value instanceof Boolean) {
      return ((Boolean) value).toString();
    } else {
      return (String) value;
    }
  }

  @Override
  public int hashCode() {
    // Only reachable if value was assigned directly, since setValue rejects null.
    if (value == null) {
      return 31;
    }
    // Integral values hash by their long value, so Integer 5 and Long 5 both hash to 5, matching
    // equals.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      // Other numbers hash by their double bit pattern.
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    JsonPrimitive other = (JsonPrimitive) obj;
    if (value == null) {
      return other.value == null;
    }
    // Integral values compare by long value, so Integer 7 equals Long 7.
    if (isIntegral(this) && isIntegral(other)) {
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }
    if (value instanceof Number && other.value instanceof Number) {
      double a = getAsNumber().doubleValue();
      // two NaN values count as equal
      double b = other.getAsNumber().doubleValue();
      // NaN never equals NaN under ==, so that case is checked separately.
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }
    return value.equals(other.value);
  }

  /**
   * Returns true if the specified number is an integral type
   * (Long, Integer, Short, Byte, BigInteger)
   */
  public static boolean isIntegral(JsonPrimitive primitive) {
    // A String holding digits is not integral here.
    if (!(primitive.value instanceof Number)) {
      return false;
    }
    Number number = (Number) primitive.value;
    return number instanceof BigInteger || number instanceof Long || number instanceof Integer
        || number instanceof Short || number instanceof Byte;
  }

  private static boolean isPrimitiveOrString(Object target) {
    if (target instanceof String) return true;

    Class<?> classOfPrimitive = target.getClass();
    for (Class<?> standardPrimitive : PRIMITIVE_TYPES) {
      if (standardPrimitive.isAssignableFrom(classOfPrimitive)) {
        return true;
      }
    }
    return false;
  }
}
