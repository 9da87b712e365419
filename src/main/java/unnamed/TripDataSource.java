/*
 * Supplies a TripConfig and a DataStream of pending items.
 */
package unnamed;

public interface TripDataSource {
    TripConfig getConfig();


    DataStream<PendingItem> getPendingItems();
}
