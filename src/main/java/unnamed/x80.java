// kotlin.coroutines.CombinedContext under its shortened name: a context of left plus one element, in eh0's terms
package unnamed;

/**
 * A context as a chain: left holds the earlier elements and element the newest, with the innermost
 * left being a context that is not an x80.
 */
public final class x80 implements eh0 {
    private final eh0 left;
    private final Element element;

    public x80(eh0 left, Element element) {
        this.left = left;
        this.element = element;
    }

    /**
     * Folds left first, so elements are visited oldest to newest; for (A, B) the result is
     * op(op(r, A), B).
     */
    @Override
    public <R> R fold(R r, vf1<? super R, ? super Element, ? extends R> operation) {
        return operation.i(left.fold(r, operation), element);
    }

    /**
     * Walks the chain in a loop rather than by recursion, checking the newest element first and
     * asking the first non-x80 left for the rest.
     */
    @Override
    public <E extends Element> E get(Key<E> key) {
        x80 current = this;
        while (true) {
            E found = current.element.get(key);
            if (found != null) {
                return found;
            }
            eh0 next = current.left;
            if (!(next instanceof x80)) {
                return next.get(key);
            }
            current = (x80) next;
        }
    }

    @Override
    public eh0 minusKey(Key<?> key) {
        // If this element has the key, dropping it leaves just left.
        if (element.get(key) != null) {
            return left;
        }
        eh0 newLeft = left.minusKey(key);
        // An unchanged left keeps this object; a left reduced to the empty context leaves the
        // element alone; otherwise the chain is rebuilt around the new left.
        return newLeft == left ? this : newLeft == uy0.A ? element : new x80(newLeft, element);
    }

    /**
     * Combining is left to PlusImpl.plus.
     */
    @Override
    public eh0 plus(eh0 context) {
        return PlusImpl.plus(this, context);
    }
}
