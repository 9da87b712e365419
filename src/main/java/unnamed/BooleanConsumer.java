/*
 * Single shared consumer that casts each input to Boolean and hands it to
 * ResponseMapper.handleBoolean; any non-Boolean input fails the cast with ClassCastException.
 */
package unnamed;

public final class BooleanConsumer implements Consumer{

    public final static BooleanConsumer INSTANCE = new BooleanConsumer();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object input) {
        ResponseMapper.handleBoolean((Boolean) input);
    }
}
