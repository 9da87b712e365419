/*
 * A source that a Reactive Streams Subscriber of T or any supertype can subscribe to.
 */
package unnamed;

import org.reactivestreams.Subscriber;

public interface Subscribable<T> {

    void subscribe(Subscriber<? super T> subscriber);

}
