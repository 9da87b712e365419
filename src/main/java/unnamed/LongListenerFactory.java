// GMS listener factory: a LongListener that ignores the intervals it is told of
package unnamed;

public final class LongListenerFactory {
  public static LongListener create() {
    return interval -> {
    };
  }
}
