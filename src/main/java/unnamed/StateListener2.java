/*
 * Callbacks for a request event, a result event and closing.
 */
package unnamed;

public interface StateListener2 {
    void onRequest(RequestEvent requestType);

    void onResult(ResultEvent resultType);

    void onClose();
}
