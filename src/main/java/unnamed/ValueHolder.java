/*
 * Single-method contract for anything that yields a value of type V.
 */
package unnamed;

public interface ValueHolder<V> {
   V getValue();
}
