package unnamed;

import androidx.arch.core.util.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Wrapper of future.
 *
 * Enables chained method calls on the future.
 */
public class ChainedFuture<V> implements ListenableFuture<V> {

    // The real delegated future.
    public final ListenableFuture<V> delegate;

    // The completer provided to complete the future.
    public CallbackToFutureAdapter.Completer<V> completer;

    public ChainedFuture(ListenableFuture<V> delegate) {
        this.delegate = Preconditions.checkNotNull(delegate);
    }

    /**
     * @return the given future if it is a ChainedFuture, else a ChainedFuture wrapping it.
     */
    public static <V> ChainedFuture<V> of(ListenableFuture<V> future) {
        // Reuses an existing ChainedFuture instead of wrapping it a second time.
        return (future instanceof ChainedFuture)
                ? (ChainedFuture<V>) future
                : new ChainedFuture<>(future);
    }

    /**
     * Creates a future that this object completes itself through setResult or setException.
     */
    public ChainedFuture() {
        delegate = CallbackToFutureAdapter.getFuture(new CallbackToFutureAdapter.Resolver<V> () {
            @Override
            public Object attachCompleter(CallbackToFutureAdapter.Completer<V> completer) {
                // The resolver may attach a completer only once. A second attach fails this check.
                Preconditions.checkState(ChainedFuture.this.completer == null,
                        "The result can only set once!");
                ChainedFuture.this.completer = completer;
                // The returned string only tags the future for debugging.
                return "FutureChain[" + ChainedFuture.this + "]";
            }
        });
    }

    /**
     * Sets the value of this future.
     *
     * @param result the value to set as this future's result.
     * @return {@code true} if the attempt to set the value was successful.
     */
    boolean setResult(V result) {
        // Returns false for futures built around an existing delegate, because they never get a
        // completer.
        return completer != null && completer.set(result);
    }

    /**
     * Sets the failed result of this the future.
     *
     * @param t the cause of failure.
     * @return {@code true} if the attempt to complete exceptionally was successful.
     */
    boolean setException(Throwable t) {
        return completer != null && completer.setException(t);
    }

    @Override
    public boolean cancel(boolean interruptIfRunning) {
        // Cancelling goes to the delegate, so it also ends any pending completer-based result.
        return delegate.cancel(interruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return delegate.isCancelled();
    }

    @Override
    public boolean isDone() {
        return delegate.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return delegate.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        return delegate.get(timeout, unit);
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        delegate.addListener(listener, executor);
    }

    /**
     * Chained with transform function.
     */
    public final <T> ChainedFuture<T> transform(final Function<? super V, T> function, Executor executor) {
        return (ChainedFuture<T>) Chains.chain(this, function, executor);
    }

    /**
     * Chained with async transform function.
     */
    public final <T> ChainedFuture<T> transformAsync(final AsyncFunction<? super V, T> function,
            Executor executor) {
        return (ChainedFuture<T>) Chains.chainAsync(this, function, executor);
    }
}
