// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The outcome of a connection request (the logout uses it). */
public interface ConnectionListener {
    void onSuccess();

    void onFailure(Exception exc);
}
