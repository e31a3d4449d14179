package json;

import com.google.gson.internal.LinkedTreeMap;

/**
 * A class representing an object type in Json. An object consists of name-value pairs where names
 * are strings, and values are any other type of {@link JsonElement}. This allows for a creating a
 * tree of JsonElements.
 *
 */
public final class JsonObject extends JsonElement {
  public final LinkedTreeMap<String, JsonElement> members = new LinkedTreeMap<String, JsonElement>();

  /**
   * Adds a member, which is a name-value pair, to self. The name must be a String, but the value
   * can be an arbitrary JsonElement, thereby allowing you to build a full tree of JsonElements
   * rooted at this node. A null value is stored as {@link JsonNull#INSTANCE}.
   *
   * @param property name of the member.
   * @param value the member object.
   */
  public void add(String property, JsonElement value) {
    // A null value becomes JsonNull.INSTANCE, so members never holds a Java null.
    if (value == null) {
      value = JsonNull.INSTANCE;
    }
    members.put(property, value);
  }

  @Override
  public boolean equals(Object obj) {
    // Equality depends only on member contents, not identity; hashCode uses the same members, so
    // equal objects hash alike.
    return (obj == this) || (obj instanceof JsonObject) && ((JsonObject)obj).members.equals(members);
  }

  @Override
  public int hashCode() {
    return members.hashCode();
  }
}
