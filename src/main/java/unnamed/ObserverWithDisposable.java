/*
 * Single observer adapter that passes success and error straight through to a downstream observer.
 * It publishes its upstream subscription into an AtomicReference owned by the caller, so the
 * caller can dispose it.
 */
package unnamed;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.atomic.AtomicReference;

// Forwards results to the wrapped observer and keeps the subscription in the shared reference.
public final class ObserverWithDisposable<T> implements SingleObserver<T> {
    public final AtomicReference<Disposable> disposable;
    /**
     * Receives only onSuccess and onError from this adapter; its own onSubscribe is never called
     * here.
     */
    public final SingleObserver<? super T> observer;

    public ObserverWithDisposable(AtomicReference<Disposable> disposable, SingleObserver<? super T> observer) {
        this.disposable = disposable;
        this.observer = observer;
    }

    @Override
    public void onSuccess(T result) {
        this.observer.onSuccess(result);
    }

    @Override
    public void onError(Throwable error) {
        this.observer.onError(error);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription goes into the shared reference instead of being handed to the
        // downstream observer.
        Disposables.replace(this.disposable, disposable);
    }
}
