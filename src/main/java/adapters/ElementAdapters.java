package adapters;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

import json.JsonArray;
import json.JsonElement;
import json.JsonObject;
import json.JsonPrimitive;

/**
 * Writers for the json.* element tree (written from its caller, JsonElement.toString, which writes
 * an element through JSON_ELEMENT).
 */
public final class ElementAdapters {
  public static final ElementAdapters JSON_ELEMENT = new ElementAdapters();

  /** Writes the element and everything under it; null and JsonNull write a null value. */
  public void write(JsonWriter out, JsonElement value) throws IOException {
    if (value == null || value.isJsonNull()) {
      out.nullValue();
    } else if (value.isJsonPrimitive()) {
      JsonPrimitive primitive = value.getAsJsonPrimitive();
      if (primitive.value instanceof Number) {
        out.value(primitive.getAsNumber());
      } else if (primitive.value instanceof Boolean) {
        out.value(primitive.getAsBoolean());
      } else {
        out.value(primitive.getAsString());
      }
    } else if (value.isJsonArray()) {
      out.beginArray();
      for (JsonElement element : ((JsonArray) value).elements) {
        write(out, element);
      }
      out.endArray();
    } else {
      out.beginObject();
      for (Map.Entry<String, JsonElement> member : ((JsonObject) value).members.entrySet()) {
        out.name(member.getKey());
        write(out, member.getValue());
      }
      out.endObject();
    }
  }
}
