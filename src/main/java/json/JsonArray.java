package json;

import java.util.ArrayList;

/**
 * A Json array: an ordered list of elements (written from its callers: JsonElement.isJsonArray and
 * adapters.ElementAdapters, which writes the elements in order).
 */
public final class JsonArray extends JsonElement {
  public final ArrayList<JsonElement> elements = new ArrayList<JsonElement>();
}
