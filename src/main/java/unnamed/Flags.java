// GMS measurement flags holder (the long flags the suppliers read)
package unnamed;

public final class Flags {
  public static final Flag<Long> longFlag = new Flag<Long>("measurement.id.long", 0L);
  public static final Flag<Long> LONG_FLAG = longFlag;
  public static final Flag<Long> timeSource = new Flag<Long>("measurement.id.time_source", 0L);
}
