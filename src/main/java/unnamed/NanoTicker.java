// a ticker giving the current time in nanoseconds
package unnamed;

public abstract class NanoTicker {
  public abstract long currentNanos();
}
