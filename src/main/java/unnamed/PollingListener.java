// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** What PollingManager reports: a published message got no answer in time, or a dialog's messages timed out. */
public interface PollingListener {
    void onPublishTimeout(String brandId, String eventId, String dialogId);

    void onMessageTimeout(String dialogId);
}
