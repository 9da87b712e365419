/*
 * Empty generic class: it carries only its two type parameters, the first bounded to
 * ExtendableMessage.
 */
package unnamed;

public final class GeneratedExtension<M extends ExtendableMessage<M>, T> {
}
