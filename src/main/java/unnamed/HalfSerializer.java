/*
 * Keeps one producer's onNext from overlapping terminal events that may come from other threads.
 * The shared AtomicInteger counts the callers inside, and AtomicThrowable collects the error.
 * Whichever call first moves the counter from 0 delivers its signal. An onNext that finds the
 * counter raised during its emission delivers the terminal event itself.
 */
package unnamed;

import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.plugins.RxJavaPlugins;
import org.reactivestreams.Subscriber;

import java.util.concurrent.atomic.AtomicInteger;

public final class HalfSerializer {
    public static void onComplete(Subscriber<?> subscriber, AtomicInteger atomicInteger, AtomicThrowable errors) {
        if (atomicInteger.getAndIncrement() == 0) {
            Throwable ex = errors.terminate();
            if (ex != null) {
                subscriber.onError(ex);
            } else {
                subscriber.onComplete();
            }
        }
    }

    public static void onError(Subscriber<?> subscriber, Throwable th, AtomicInteger atomicInteger, AtomicThrowable errors) {
        if (errors.addThrowable(th)) {
            // Only the caller that finds 0 emits; a later caller leaves delivery to the onNext in
            // progress.
            if (atomicInteger.getAndIncrement() == 0) {
                subscriber.onError(errors.terminate());
            }
        } else {
            // The error arrived after termination, so it goes to the global handler instead.
            RxJavaPlugins.onError(th);
        }
    }

    public static <T> void onNext(Subscriber<? super T> subscriber, T t, AtomicInteger atomicInteger, AtomicThrowable errors) {
        // If another call holds the counter, the value is dropped.
        if (atomicInteger.get() == 0 && atomicInteger.compareAndSet(0, 1)) {
            subscriber.onNext(t);
            if (atomicInteger.decrementAndGet() != 0) {
                Throwable ex = errors.terminate();
                if (ex != null) {
                    subscriber.onError(ex);
                } else {
                    subscriber.onComplete();
                }
            }
        }
    }
}
