// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** An action of the SDK's service, named, handed to a visitor. */
public abstract class BaseAction {
    public final String name;

    public BaseAction(String name) {
        this.name = name;
    }

    public abstract void accept(ActionVisitor visitor);
}
