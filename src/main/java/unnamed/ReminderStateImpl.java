// the AutoValue implementation of ReminderState
package unnamed;

import android.app.PendingIntent;

/**
 * Holds a ReminderState's values in public final fields set once in the constructor. Each getter
 * returns its field unchanged, with no checks or defaults.
 */
public final class ReminderStateImpl extends ReminderState {
  public final String tag;
  public final int type;
  public final int retryCount;
  public final int priority;
  /**
   * The only boxed field, so it may be null where the int fields cannot. Code that unboxes
   * getRequestId must allow for that.
   */
  public final Integer requestId;
  public final int flags;
  /**
   * Like intervalMillis, windowEndMillis and expiryMillis, this is stored as passed. Nothing here
   * checks that the window ends after the start or that the expiry comes later.
   */
  public final long startTimeMillis;
  public final long intervalMillis;
  public final long windowEndMillis;
  public final long expiryMillis;
  /**
   * The four PendingIntents are kept by reference and may each be null. No getter picks one by
   * type or falls back to the fallback intent for the caller.
   */
  public final PendingIntent intentForType0;
  public final PendingIntent intentForType1;
  public final PendingIntent fallbackIntentForType0;
  public final PendingIntent fallbackIntentForType1;

  /**
   * Takes fourteen values in a fixed order. Neighbouring ints (type, retryCount, priority) and
   * neighbouring longs share types, so swapped arguments compile without any error.
   */
  public ReminderStateImpl(String tag, int type, int retryCount, int priority, Integer requestId, int flags, long startTimeMillis, long intervalMillis, long windowEndMillis, long expiryMillis, PendingIntent intentForType0, PendingIntent intentForType1, PendingIntent fallbackIntentForType0, PendingIntent fallbackIntentForType1) {
    this.tag = tag;
    this.type = type;
    this.retryCount = retryCount;
    this.priority = priority;
    this.requestId = requestId;
    this.flags = flags;
    this.startTimeMillis = startTimeMillis;
    this.intervalMillis = intervalMillis;
    this.windowEndMillis = windowEndMillis;
    this.expiryMillis = expiryMillis;
    this.intentForType0 = intentForType0;
    this.intentForType1 = intentForType1;
    this.fallbackIntentForType0 = fallbackIntentForType0;
    this.fallbackIntentForType1 = fallbackIntentForType1;
  }

  @Override
  public String getTag() {
    return tag;
  }

  @Override
  public int getType() {
    return type;
  }

  @Override
  public int getFlags() {
    return flags;
  }

  @Override
  public int getRetryCount() {
    return retryCount;
  }

  @Override
  public Integer getRequestId() {
    return requestId;
  }

  @Override
  public long getStartTimeMillis() {
    return startTimeMillis;
  }

  @Override
  public long getIntervalMillis() {
    return intervalMillis;
  }

  @Override
  public long getWindowEndMillis() {
    return windowEndMillis;
  }

  @Override
  public long getExpiryMillis() {
    return expiryMillis;
  }

  @Override
  public PendingIntent getIntentForType0() {
    return intentForType0;
  }

  @Override
  public PendingIntent getIntentForType1() {
    return intentForType1;
  }

  @Override
  public PendingIntent getFallbackIntentForType0() {
    return fallbackIntentForType0;
  }

  @Override
  public PendingIntent getFallbackIntentForType1() {
    return fallbackIntentForType1;
  }

  @Override
  public int getPriority() {
    return priority;
  }
}
