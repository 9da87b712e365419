/*
 * Single shared consumer that casts each input to ResponseEvent and forwards it to
 * ResponseMapper.handleResponse; other input types fail the cast.
 */
package unnamed;

public final class NoopConsumer implements Consumer{

    public final static NoopConsumer INSTANCE = new NoopConsumer();

    public static Consumer getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object input) {
        ResponseMapper.handleResponse((ResponseEvent) input);
    }
}
