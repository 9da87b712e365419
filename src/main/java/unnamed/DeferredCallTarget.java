package unnamed;

/** Receives a call DeferredCall held back: the method name, key, value and the time it was made. */
public interface DeferredCallTarget {
    void dispatch(String methodName, String key, Object value, long timestamp);
}
