// a list iterator of a read-only list (kotlin.jvm.internal.markers.KMappedMarker): the changing operations are not supported
package unnamed;

import java.util.ListIterator;

public abstract class ReadOnlyListIterator<E> implements ListIterator<E> {
    @Override
    public void add(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(E element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
