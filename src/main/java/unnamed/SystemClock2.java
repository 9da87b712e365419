package unnamed;

/** A {@link NanoTicker} backed by {@link System#nanoTime()}. */
public final class SystemClock2 extends NanoTicker {

    public static final SystemClock2 INSTANCE = new SystemClock2();

    @Override
    public long currentNanos() {
        // This value is monotonic and only meaningful as a difference between readings, not as a
        // wall-clock time.
        return System.nanoTime();
    }
}
