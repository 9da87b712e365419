/*
 * Adapts a DataCollectionManager to EventHandler: each event goes, with the owner given at
 * creation, to the manager's static onSettingsChanged.
 */
package unnamed;

public final class EventForwarder implements EventHandler {

    public final DataCollectionManager mOwner;

    public EventForwarder(DataCollectionManager owner) {
        mOwner = owner;
    }

    @Override
    public void onEvent(Event event) {
        DataCollectionManager.onSettingsChanged(mOwner, event);
    }

    public static EventHandler create(DataCollectionManager owner) {
        return new EventForwarder(owner);
    }
}
