/*
 * Callback interface with a single no-argument, no-result onComplete hook.
 */
package unnamed;

public interface Callback {
    void onComplete();
}
