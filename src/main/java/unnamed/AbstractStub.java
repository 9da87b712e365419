package unnamed;

import io.grpc.CallOptions;
import io.grpc.Channel;
import java.util.concurrent.TimeUnit;

/**
 * @param <S> the concrete type of this stub.
 */
public abstract class AbstractStub<S extends AbstractStub<S>> {
    /**
     * S is the concrete subclass itself, so withDeadlineAfter returns that type without a cast.
     */
    public final Channel channel;
    public final CallOptions callOptions;

    public AbstractStub(Channel channel, CallOptions callOptions) {
        // Both arguments go through checkNotNull, labelled with the parameter name.
        this.channel = Preconditions.checkNotNull(channel, "channel");
        this.callOptions = Preconditions.checkNotNull(callOptions, "callOptions");
    }

    /**
     * The underlying channel of the stub.
     */
    public final Channel getChannel() {
        return channel;
    }

    public final CallOptions getCallOptions() {
        return this.callOptions;
    }

    /**
     * Returns a copy of this stub whose call options carry a deadline after the given duration.
     */
    public final S withDeadlineAfter(long duration, TimeUnit unit) {
        // This stub's fields are final, so it stays unchanged. The caller gets whatever build
        // returns for the new options.
        return build(channel, callOptions.withDeadlineAfter(duration, unit));
    }

    /**
     * Creates a stub of the concrete type for the given channel and options.
     *
     * @param channel     the channel to build the stub from.
     * @param callOptions the options used for calls.
     * @return a new stub configured as per the given channel and options.
     */
    public abstract S build(Channel channel, CallOptions callOptions);

    /**
     * Factory for the given concrete type.
     *
     * @param <T> the concrete type to construct.
     */
    public interface StubFactory<T extends AbstractStub<T>> {
        /**
         * Lets callers construct a stub of type T without knowing its constructor.
         */
        T create(Channel channel, CallOptions callOptions);
    }
}
