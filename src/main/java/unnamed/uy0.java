// kotlin.coroutines.EmptyCoroutineContext under its shortened name (A = INSTANCE), in eh0's terms
package unnamed;

public final class uy0 implements eh0 {
    /**
     * The single empty context; since the constructor is private, this is the only instance.
     */
    public static final uy0 A = new uy0();

    private uy0() {
    }

    /**
     * Folding nothing returns the initial value as given.
     */
    @Override
    public <R> R fold(R r, vf1<? super R, ? super Element, ? extends R> operation) {
        return r;
    }

    @Override
    public <E extends Element> E get(Key<E> key) {
        return null;
    }

    @Override
    public eh0 minusKey(Key<?> key) {
        return this;
    }

    /**
     * Adding to the empty context yields the other context itself, so A plus c is c.
     */
    @Override
    public eh0 plus(eh0 context) {
        return context;
    }
}
