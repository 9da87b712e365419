/*
 * Abstract description of a scheduled reminder: its timing, flags, request id and up to four
 * pending intents. create returns a ReminderStateImpl. getPendingIntentForType handles kind index
 * 0 or 1. It returns the primary intent, or, when that is null, the fallback if the kind allows
 * fallback and the start time is not after the window end. Any other index yields null.
 */
package unnamed;

import android.app.PendingIntent;

public abstract class ReminderState {
  public static ReminderState create(String tag, int expectedInexactRepeatingAlarmsCount, int expectedExactRepeatingAlarmsCount, int maxNonWakeupAlarmCount, Integer requestId, int flags, long startTimeMillis, long intervalMillis, long windowEndMillis, long expiryMillis, PendingIntent intentForType0, PendingIntent intentForType1, PendingIntent fallbackIntentForType0, PendingIntent fallbackIntentForType1) {
    return new ReminderStateImpl(tag, expectedInexactRepeatingAlarmsCount, expectedExactRepeatingAlarmsCount, maxNonWakeupAlarmCount, requestId, flags, startTimeMillis, intervalMillis, windowEndMillis, expiryMillis, intentForType0, intentForType1, fallbackIntentForType0, fallbackIntentForType1);
  }

  public final boolean isFallbackAvailable(ReminderKind type) {
    // Example: start 1000 with window end 1500 allows fallback, while start 2000 with window end
    // 1500 does not; equal times also allow it.
    return type.isFallbackAllowed() && this.getStartTimeMillis() <= this.getWindowEndMillis();
  }

  public final PendingIntent getPendingIntentForType(ReminderKind kind) {

    if (kind.getIndex() == 0) {

      // A non-null primary intent is returned even when a fallback would also be available.
      if (getIntentForType0() != null) {
        return getIntentForType0();
      } else if (isFallbackAvailable(kind)) {
        return getFallbackIntentForType0();
      }
    } else if (kind.getIndex() == 1) {

      if (getIntentForType1() != null) {
        return getIntentForType1();
      } else if (isFallbackAvailable(kind)) {
        return getFallbackIntentForType1();
      }
    }
    return null;
  }

  public boolean hasPendingIntentForType(int type) {
    // Converts the raw int with ReminderKind.fromIndex, then does the same lookup as
    // hasPendingIntent.
    return this.getPendingIntentForType(ReminderKind.fromIndex(type)) != null;
  }

  public boolean hasPendingIntent(ReminderKind type) {
    return this.getPendingIntentForType(type) != null;
  }

  public abstract String getTag();

  public abstract int getType();

  public abstract int getFlags();

  public abstract int getRetryCount();

  public abstract Integer getRequestId();

  public abstract long getStartTimeMillis();

  public abstract long getIntervalMillis();

  public abstract long getWindowEndMillis();

  public abstract long getExpiryMillis();

  public abstract PendingIntent getIntentForType0();

  public abstract PendingIntent getIntentForType1();

  public abstract PendingIntent getFallbackIntentForType0();

  public abstract PendingIntent getFallbackIntentForType1();

  public abstract int getPriority();
}
