/*
 * SYSTEM scales wall-clock milliseconds to nanoseconds, so its readings step by 1,000,000 and
 * follow changes to the system clock.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface Clock2 {

  Clock2 SYSTEM = new Clock2() {
    @Override public long nanoTime() {
      return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
  };

  long nanoTime();
}
