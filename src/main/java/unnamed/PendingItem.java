package unnamed;

/** An item still waiting in a TripDataSource. */
public interface PendingItem {
}
