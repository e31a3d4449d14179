package json;

import adapters.ElementAdapters;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * A class representing an element of Json. It could either be a {@link JsonObject}, a {@link JsonArray}, a
 * {@link JsonPrimitive} or a {@link JsonNull}.
 *
 */
public abstract class JsonElement {

  /**
   * Returns this element written as lenient Json text.
   *
   * @see JsonWriter
   */
  @Override
  public String toString() {
    // Writes through the shared element adapter into a string buffer, with the writer in lenient
    // mode.
    try {
      StringWriter stringWriter = new StringWriter();
      JsonWriter jsonWriter = new JsonWriter(stringWriter);
      jsonWriter.setLenient(true);
      ElementAdapters.JSON_ELEMENT.write(jsonWriter, this);
      return stringWriter.toString();
    } catch (IOException e) {
      // A StringWriter never throws IOException, so reaching this means a broken invariant, not an
      // I/O failure.
      throw new AssertionError(e);
    }
  }

  /**
   * Convenience method to get this element as a {@link JsonPrimitive}.
   *
   * @return get this element as a {@link JsonPrimitive}.
   * @throws IllegalStateException if the element is of another type.
   */
  public JsonPrimitive getAsJsonPrimitive() {
    if (this instanceof JsonPrimitive) {
      return (JsonPrimitive)this;
    }
    // The message embeds this element's own toString text.
    throw new IllegalStateException("Not a JSON Primitive: " + this);
  }

  public boolean isJsonArray() {
    return this instanceof JsonArray;
  }

  public boolean isJsonNull() {
    return this instanceof JsonNull;
  }

  public boolean isJsonPrimitive() {
    return this instanceof JsonPrimitive;
  }

}
