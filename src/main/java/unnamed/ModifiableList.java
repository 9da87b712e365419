package unnamed;

import java.util.List;
import java.util.RandomAccess;

/**
 * RandomAccess marks implementations as supporting fast indexed access.
 */
public interface ModifiableList<E> extends List<E>, RandomAccess {
    /**
     * Makes this list immutable.
     */
    void makeImmutable();

    /**
     * Returns {@code true} if this list is mutable, {@code false} otherwise.
     */
    boolean isModifiable();

    /**
     * Returns a mutable copy of this list with the given capacity.
     */
    ModifiableList<E> mutableCopyWithCapacity(int capacity);
}
