// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** The outcome of the SDK's logout. */
public interface LogoutListener {
    void onSuccess();

    void onFailure();
}
