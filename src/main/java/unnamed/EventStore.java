// Stands for the transport runtime's com.google.android.datatransport.runtime.scheduling.persistence.EventStore.
package unnamed;

public interface EventStore extends com.google.android.datatransport.runtime.scheduling.persistence.EventStore {
}
