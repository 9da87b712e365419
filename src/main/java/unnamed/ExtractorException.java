// Play Core asset pack extraction error, naming the session it happened in
package unnamed;

public class ExtractorException extends RuntimeException {
  public final int sessionId;

  public ExtractorException(String message, int sessionId) {
    super(message);
    this.sessionId = sessionId;
  }

  public ExtractorException(String message, Exception cause, int sessionId) {
    super(message, cause);
    this.sessionId = sessionId;
  }
}
