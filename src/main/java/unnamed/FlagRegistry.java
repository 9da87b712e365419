// GMS measurement flags holder (the long flags the suppliers read)
package unnamed;

public final class FlagRegistry {
  public static final FlagEntry<Long> timestampFlag = new FlagEntry<Long>("measurement.id.timestamp", 0L);
  public static final Flag<Long> longFlag = Flags.longFlag;
}
