package json;

/**
 * This exception is raised if there is a serious issue that occurs during parsing of a Json
 * string.
 *
 */
@SuppressWarnings("serial")
public final class JsonSyntaxException extends JsonParseException {
  /**
   * Unchecked, like its parent, so callers need no throws clause.
   */
  public JsonSyntaxException(String msg) {
    super(msg);
  }

  public JsonSyntaxException(Throwable cause) {
    super(cause);
  }
}
