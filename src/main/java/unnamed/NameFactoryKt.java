package unnamed;

public final class NameFactoryKt {
    /**
     * Both methods behave identically: each wraps the given name in a new NamedSymbol.
     */
    public static final NamedSymbol createName(String str) {
        j02.e(str, "name");
        return new NamedSymbol(str);
    }

    public static final NamedSymbol createNameAlternate(String str) {
        j02.e(str, "name");
        return new NamedSymbol(str);
    }
}
