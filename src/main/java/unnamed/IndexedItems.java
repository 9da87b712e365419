/*
 * Extends SimpleQueue with a method mapping an int value to an index.
 */
package unnamed;

public interface IndexedItems<T> extends SimpleQueue<T> {
   int toIndex(int value);
}
