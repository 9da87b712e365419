// CameraX's Futures.transform / transformAsync under the names ChainedFuture calls (chain, chainAsync); hands on to Guava's Futures and wraps the result as a ChainedFuture.
package unnamed;

import androidx.arch.core.util.Function;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class Chains {
    private Chains() {
    }

    public static <I, O> ChainedFuture<O> chain(ListenableFuture<I> input, Function<? super I, O> function, Executor executor) {
        return ChainedFuture.of(Futures.transform(input, function::apply, executor));
    }

    public static <I, O> ChainedFuture<O> chainAsync(ListenableFuture<I> input, AsyncFunction<? super I, O> function, Executor executor) {
        return ChainedFuture.of(Futures.transformAsync(input, function, executor));
    }
}
