/*
 * Subscribes the given source through an observer that passes success straight through. On error,
 * the observer asks the function for a fallback Single and subscribes to it for the same
 * downstream. The observer also serves as the downstream's Disposable and holds the current
 * upstream in itself as an AtomicReference, so disposal reaches whichever source is active.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.observers.ResumeSingleObserver;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Invokes a function if the current Single completes with an error and resumes with
 * another Single.
 *
 * @param <T> the value type
 */
public final class SingleResumeNext<T> extends Single<T> {

    public final SingleSource<? extends T> source;

    public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

    public SingleResumeNext(SingleSource<? extends T> source, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override
    public void subscribeActual(final SingleObserver<? super T> observer) {
        source.subscribe(new ResumeNextObserver<>(observer, nextFunction));
    }

    public static final class ResumeNextObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable {

        private static final long serialVersionUID = -5314538511045349925L;

        public final SingleObserver<? super T> downstream;

        public final Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction;

        public ResumeNextObserver(SingleObserver<? super T> actual, Function<? super Throwable, ? extends SingleSource<? extends T>> nextFunction) {
            this.downstream = actual;
            this.nextFunction = nextFunction;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce accepts only the first upstream. Downstream is handed this observer rather
            // than the upstream, so its handle stays valid after the switch to the fallback.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            downstream.onSuccess(value);
        }

        @Override
        public void onError(Throwable e) {
            SingleSource<? extends T> source;

            try {
                source = ObjectHelper.requireNonNull(nextFunction.apply(e), "The nextFunction returned a null SingleSource.");
            } catch (Throwable ex) {
                Exceptions.throwIfFatal(ex);
                // Fatal throwables are rethrown. Any other failure of the function, including a
                // null result, is reported with the original error as a CompositeException, and no
                // fallback is tried.
                downstream.onError(new CompositeException(e, ex));
                return;
            }

            // The fallback's Disposable is stored in this same reference, so dispose() also
            // cancels it. The fallback's own errors go straight downstream with no further resume.
            source.subscribe(new ResumeSingleObserver<>(this, downstream));
        }

        @Override
        public void dispose() {

            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            Disposable a = get();
            return DisposableHelper.isDisposed(a);
        }
    }
}
