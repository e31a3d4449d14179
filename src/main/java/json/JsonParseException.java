package json;

/**
 * This exception is raised if there is a serious issue that occurs during parsing of a Json
 * configuration string.
 *
 */
@SuppressWarnings("serial")
public class JsonParseException extends RuntimeException {
  /**
   * Unchecked, so parse failures propagate through callers without throws clauses.
   */
  public JsonParseException(String msg) {
    super(msg);
  }

  public JsonParseException(String msg, Throwable cause) {
    super(msg, cause);
  }

  public JsonParseException(Throwable cause) {
    super(cause);
  }
}
