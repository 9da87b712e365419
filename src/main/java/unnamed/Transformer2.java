/*
 * A one-method function from a T to an R, so a lambda can implement it.
 */
package unnamed;

public interface Transformer2<T, R> {

  R apply(T value);
}
