// An extendable message (GeneratedExtension's bound): the same thing as Message2.
package unnamed;

public abstract class ExtendableMessage<M extends ExtendableMessage<M>> extends Message2<M> {
}
