// GMS measurement flags holder (the long flag ClockTimeSupplier reads)
package unnamed;

public final class TimeSources {
  public static final LongSource<Long> longFlag = new LongSource<Long>("measurement.id.time", 0L);
}
