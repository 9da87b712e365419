/*
 * Stateless singleton PairFunction that builds a NamedEntry from a String and an EntryData,
 * casting both arguments.
 */
package unnamed;

public final class ParserFunction implements PairFunction {

    public static final ParserFunction INSTANCE = new ParserFunction();

    public static PairFunction getInstance() {
        return INSTANCE;
    }

    @Override
    public Object apply(Object first, Object second) {
        return NamedEntry.create((String) first, (EntryData) second);
    }
}
