package json;

import com.google.gson.JsonDeserializationContext;

import java.lang.reflect.Type;

/**
 * Interface for Json deserialization.
 *
 */
public interface JsonDeserializer<T> {
  /**
   * Converts the given Json element into an object of the requested type.
   *
   * @param json The Json data being deserialized
   * @param typeOfT The type of the Object to deserialize to
   * @param context the deserialization context
   * @return a deserialized object of the Java type of the deserializer
   * @throws JsonParseException if the element cannot be deserialized
   */
  public T deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
      throws JsonParseException;
}
