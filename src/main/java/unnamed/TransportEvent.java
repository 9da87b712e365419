package unnamed;

import com.google.android.datatransport.Transformer;

/**
 * Holds everything needed to send one event.
 */
public abstract class TransportEvent {
    /**
     * The {@link EncodedEvent} for this event.
     */
    public abstract EncodedEvent<?> getEncoder();


    /**
     * The backend name for this event.
     */
    public abstract String getBackendName();

    /**
     * The {@link Priority} for the current event.
     */
    public abstract Priority getPriority();

    /**
     * The {@link Transformer} used for turning the event payload
     * into bytes.
     */
    public abstract Transformer<?, byte[]> getTransformer();

    /**
     * This value is set through Builder.setClock.
     */
    public abstract ConversationSettings getClock();

    /**
     * The bytes to be sent down to the transport, derived from the Transformer.
     */
    public byte[] getBytes() {
        // The raw cast is needed because the transformer's input type is unknown. The bytes are
        // recomputed on every call.
        return (byte[]) ((Transformer) getTransformer()).apply(getEncoder().getPayload());
    }

    /**
     * Get an instance of a {@link TransportEventImpl.Builder}
     */
    public static Builder builder() {
        // Returns a new TransportEventImpl.Builder on each call.
        return new TransportEventImpl.Builder();
    }

    /** A builder to construct {@link TransportEvent} instances. */
    public abstract static class Builder {
        public abstract Builder setPriority(Priority priority);

        public abstract Builder setEncoder(EncodedEvent<?> encoder);

        public abstract Builder setTransformer(Transformer<?, byte[]> transformer);

        public abstract Builder setClock(ConversationSettings clock);

        public abstract TransportEvent build();

        public abstract Builder setBackendName(String backendName);
    }
}
