/*
 * Callback that receives a long interval value through onElapsed.
 */
package unnamed;

public interface LongListener {

    void onElapsed(long interval);
}
