// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The outcome of an engagement request. */
public interface EngagementCallback {
    void onSuccess(Object engagement);

    void onFailure(EngagementStatus status, Exception exc);
}
