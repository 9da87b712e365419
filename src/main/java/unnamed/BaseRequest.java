/*
 * Abstract base for a request whose result has type T; subclasses supply the parser, path, type
 * and key, while the base keeps the listeners and a creation timestamp. Listeners hear of a result
 * or of completion only when a caller invokes dispatchResult or notifyComplete, each running
 * listeners in the order they were added.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BaseRequest<T, REQUEST extends BaseRequest> {

    public ArrayList<Listener<T>> listeners;
    public long timestamp;

    public BaseRequest(){
        listeners = new ArrayList<>();
        timestamp = currentTime();
    }

    public static long currentTime() {
        return TimeUtils.now();
    }

    public abstract ResponseParser<T, REQUEST> getResponseParser();
    public abstract String getPath();
    public abstract String getType();
    public abstract String getKey();

    public void addListener(Listener<T> listener) {
        this.listeners.add(listener);
    }

    public void notifyComplete() {
        for (Listener<T> listener: this.listeners) {
            listener.onComplete();
        }
    }

    public void dispatchResult(T result) {
        for (Listener<T> listener: this.listeners) {
            listener.onResult(result);
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns this so calls can be chained; the stamp taken in the constructor is simply
     * overwritten.
     */
    public BaseRequest setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }
}
