/*
 * List wrapper that forwards every operation to an unmodifiable view of the list it was given.
 * Reads return the underlying data. Every mutating method, and the iterators and sublists it hands
 * out, throws UnsupportedOperationException rather than changing anything. The view is not a copy,
 * so changes made through the original list still show through this wrapper. RandomAccess is
 * declared unconditionally, even when the wrapped list does not support fast indexing.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/** A {@link List} implementation that does not allow any modifications after being instantiated. */
public final class ReadOnlyList<E> implements List<E>, RandomAccess {
  public final List<E> delegate;

  public ReadOnlyList(List<E> delegate) {
    // The unmodifiable view is what blocks writes; the forwarding methods below do not check
    // anything themselves.
    this.delegate = Collections.unmodifiableList(delegate);
  }

  /** Creates a {@link ReadOnlyList} by wrapping the specified list. */
  public static <E> ReadOnlyList<E> wrap(List<E> delegate) {
    return new ReadOnlyList<>(delegate);
  }

  /** Creates a {@link ReadOnlyList} backed by the provided values. */
   public static <E> ReadOnlyList<E> of(E... elements) {
    // Arrays.asList is backed by the array, so later writes into the passed array appear in the
    // list; a null array gives a NullPointerException.
    final List<E> delegate = Arrays.asList(elements);
    return new ReadOnlyList<>(delegate);
  }

  @Override
  public boolean add(E object) {
    // Throws UnsupportedOperationException from the view, as do every add, addAll, clear, remove,
    // removeAll, retainAll and set below.
    return delegate.add(object);
  }

  @Override
  public boolean addAll(Collection<? extends E> collection) {
    return delegate.addAll(collection);
  }

  @Override
  public void clear() {
    delegate.clear();
  }

  @Override
  public boolean contains(Object object) {
    return delegate.contains(object);
  }

  @Override
  public boolean containsAll(Collection<?> collection) {
    return delegate.containsAll(collection);
  }

  @Override
  public boolean equals(Object object) {
    // Uses List's element-wise equality, so this wrapper equals any list holding the same elements
    // in the same order, whatever its class.
    return delegate.equals(object);
  }

  @Override
  public E get(int index) {
    return delegate.get(index);
  }

  @Override
  public int hashCode() {
    return delegate.hashCode();
  }

  @Override
  public int indexOf(Object object) {
    return delegate.indexOf(object);
  }

  @Override
  public boolean isEmpty() {
    return delegate.isEmpty();
  }

  @Override
  public Iterator<E> iterator() {
    // Iterators and sublists come from the view, so their own remove, set and add also throw.
    return delegate.iterator();
  }

  @Override
  public int lastIndexOf(Object object) {
    return delegate.lastIndexOf(object);
  }

  @Override
  public ListIterator<E> listIterator() {
    return delegate.listIterator();
  }

  @Override
  public boolean remove(Object object) {
    return delegate.remove(object);
  }

  @Override
  public boolean removeAll(Collection<?> collection) {
    return delegate.removeAll(collection);
  }

  @Override
  public boolean retainAll(Collection<?> collection) {
    return delegate.retainAll(collection);
  }

  @Override
  public E set(int index, E object) {
    return delegate.set(index, object);
  }

  @Override
  public int size() {
    return delegate.size();
  }

  @Override
  public List<E> subList(int start, int end) {
    return delegate.subList(start, end);
  }

  @Override
  public Object[] toArray() {
    return delegate.toArray();
  }

  @Override
  public void add(int index, E object) {
    delegate.add(index, object);
  }

  @Override
  public boolean addAll(int index, Collection<? extends E> collection) {
    return delegate.addAll(index, collection);
  }

  @Override
  public ListIterator<E> listIterator(int index) {
    return delegate.listIterator(index);
  }

  @Override
  public E remove(int index) {
    return delegate.remove(index);
  }

  @Override
  public <T> T[] toArray(T[] array) {
    return delegate.toArray(array);
  }
}
