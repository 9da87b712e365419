/*
 * Callbacks for a stream: the subscription handle, each item, an error and completion.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface Observer<T> {
    void onSubscribe(Disposable disposable);

    void onNext(T t);

    void onError(Throwable th);

    void onComplete();
}
