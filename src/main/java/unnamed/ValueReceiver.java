package unnamed;

/** Receives the values a ForwardingConsumer is given. */
public interface ValueReceiver {
    void receive(Object value);
}
