// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The visitor that handles the service's on-event action. */
public interface ActionHandler extends ActionVisitor {
    void handleServiceOnEvent(ServiceOnEventAction action);
}
