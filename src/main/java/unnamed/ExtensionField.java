/*
 * Empty generic class; M must be a Message2 of its own type.
 */
package unnamed;

public final class ExtensionField<M extends Message2<M>, T> {
}
