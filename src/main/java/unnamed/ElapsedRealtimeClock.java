package unnamed;

import android.os.SystemClock;

/**
 * {@link Clock} implementation based on the elapsed realtime clock.
 */
public class ElapsedRealtimeClock implements Clock {
    @Override
    public long elapsedRealtime() {
        // Counts from boot, including deep sleep, and is not affected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }
}
