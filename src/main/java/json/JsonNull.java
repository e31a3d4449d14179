/*
 * Represents a Json null. Every instance equals every other and all share one hash code, and
 * INSTANCE is the shared instance.
 */
package json;

/**
 * A class representing a Json null.
 *
 */
public final class JsonNull extends JsonElement {
  public static final JsonNull INSTANCE = new JsonNull();

  @Deprecated
  public JsonNull() {
    super();
  }

  @Override
  public boolean equals(Object obj) {
    return (this == obj) || (obj instanceof JsonNull);
  }

  @Override
  public int hashCode() {
    // Hashing the class keeps hashCode consistent with equals across instances.
    return JsonNull.class.hashCode();
  }
}
