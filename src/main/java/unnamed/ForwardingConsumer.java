/*
 * Consumer adapter that passes every accepted input, unchanged and uncast, to the wrapped
 * ValueReceiver; create is a plain factory for it.
 */
package unnamed;

import java.util.function.Consumer;

public final class ForwardingConsumer implements Consumer {

    public final ValueReceiver consumer;

    public ForwardingConsumer(ValueReceiver consumer) {
        this.consumer = consumer;
    }

    public static Consumer create(ValueReceiver consumer) {
        return new ForwardingConsumer(consumer);
    }

    @Override
    public void accept(Object input) {
        consumer.receive(input);
    }
}
