// GMS measurement flags holder (the long flag the clock suppliers read)
package unnamed;

public final class ConfigFlags {
  public static final ConfigFlag<Long> LONG_FLAG = new ConfigFlag<Long>("measurement.id.long", 0L);
  public static final ConfigFlag<Long> longFlag = LONG_FLAG;
}
