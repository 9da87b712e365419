/*
 * Receives errors tied to a conversation, text messages and completion.
 */
package unnamed;

public interface ErrorListener {

    void onError(Conversation conversation, Throwable throwable);

    void onMessage(String message);

    void onComplete();
}
