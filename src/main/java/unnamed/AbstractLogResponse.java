// datatransport cct LogResponse (AutoValue base of LogResponse)
package unnamed;

public abstract class AbstractLogResponse {
  public abstract long getNextRequestWaitMillis();
}
