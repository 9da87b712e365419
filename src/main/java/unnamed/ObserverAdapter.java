/*
 * Adapts a ResponseMapper to ValueConsumer: each accepted value is cast to Payload and handed,
 * with the target, to ResponseMapper.handlePayload, so a non-Payload value throws
 * ClassCastException.
 */
package unnamed;

public final class ObserverAdapter implements ValueConsumer {
    public final ResponseMapper target;

    public ObserverAdapter(ResponseMapper target) {
        this.target = target;
    }

    public static ValueConsumer create(ResponseMapper target) {
        return new ObserverAdapter(target);
    }

    @Override
    public void accept(Object disposable) {
        ResponseMapper.handlePayload(target, (Payload) disposable);
    }
}
