// Stands for RxJava's io.reactivex.internal.fuseable.QueueSubscription.
package unnamed;

import io.reactivex.internal.fuseable.QueueSubscription;

/**
 * Declares nothing of its own beyond RxJava's QueueSubscription.
 */
public interface FusedQueueSubscription<T> extends QueueSubscription<T> {
}
