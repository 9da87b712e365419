/*
 * An action named ServiceOnEvent that dispatches itself to a visitor's handleServiceOnEvent.
 */
package unnamed;

public class ServiceOnEventAction extends BaseAction {
    /**
     * Creates the action named {@code ServiceOnEvent}.
     */
    public ServiceOnEventAction() {
        super("ServiceOnEvent");
    }

    /**
     * A visitor that does not implement ActionHandler throws ClassCastException.
     */
    @Override
    public void accept(ActionVisitor event) {
        ((ActionHandler) event).handleServiceOnEvent(this);
    }
}
