package unnamed;

/** Holds the callback type DefaultResultCallback implements. */
public final class CallbackHolder {
    private CallbackHolder() {
    }

    public interface Callback<T> {
    }
}
