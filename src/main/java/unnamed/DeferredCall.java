/*
 * Holds a method name, key, value and timestamp from construction and replays them as one dispatch
 * call on the owner when run, so the call can be queued and run later.
 */
package unnamed;

public final class DeferredCall implements Runnable {
  public final DeferredCallTarget owner;
  public final String methodName;
  public final String key;
  public final Object value;
  public final long timestamp;

  public DeferredCall(final DeferredCallTarget owner, final String methodName, final String key, final Object value, final long timestamp) {
    this.owner = owner;
    this.methodName = methodName;
    this.key = key;
    this.value = value;
    this.timestamp = timestamp;
  }

  @Override
  public final void run() {
    owner.dispatch(methodName, key, value, timestamp);
  }
}
