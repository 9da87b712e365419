// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Told by a BaseRequest of its result, then that it is complete. */
public interface Listener<T> {
    void onResult(T result);

    void onComplete();
}
