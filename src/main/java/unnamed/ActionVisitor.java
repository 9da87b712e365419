// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Receives the SDK's actions (visitor of BaseAction). */
public interface ActionVisitor {
}
