/*
 * Adapts a ResponseMapper to Transformer2: apply casts its input to String and passes it, with the
 * wrapped mapper, to ResponseMapper.lookup.
 */
package unnamed;

public final class StringLookupAdapter implements Transformer2 {
    public final ResponseMapper delegate;

    public StringLookupAdapter(ResponseMapper responseMapper) {
        this.delegate = responseMapper;
    }

    public static Transformer2 wrap(ResponseMapper responseMapper) {
        return new StringLookupAdapter(responseMapper);
    }

    @Override
    public Object apply(Object obj) {
        return ResponseMapper.lookup(this.delegate, (String) obj);
    }
}
