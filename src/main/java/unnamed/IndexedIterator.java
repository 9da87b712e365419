package unnamed;

import java.util.NoSuchElementException;

/**
 * An iterator implementation that steps through a fixed number of elements, using the
 * positional {@link IndexedIterator#getElement(int)} method to retrieve elements.
 */
public abstract class IndexedIterator<E> extends ReadOnlyListIterator<E> {
  public final int size;
  /**
   * Cursor between elements. next() reads getElement(index), previous() reads getElement(index -
   * 1).
   */
  public int index;

  /**
   * Constructs an iterator across a sequence of the given size whose initial
   * position is at the specified position. The position is checked against
   * the size.
   */
  public IndexedIterator(int size, int position) {
    // position may equal size; for size 3, positions 0 to 3 are accepted, and 3 starts at the end.
    Checks.checkPositionIndex(position, size);
    this.size = size;
    this.index = position;
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Post-increment: returns the element at the old index, then advances.
    return getElement(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Pre-decrement steps back first, so after next() returned element 2, previous() returns
    // element 2 again.
    return getElement(--index);
  }

  @Override
  public final int previousIndex() {
    // At the start this is -1, as the ListIterator contract requires.
    return index - 1;
  }

  /**
   * Returns the element with the specified index. This method is called by
   * the implementations of the {@code next} and {@code previous} methods of
   * this iterator.
   */
  public abstract E getElement(int index);
}
