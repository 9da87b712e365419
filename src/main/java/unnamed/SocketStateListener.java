// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

/** Told when the SDK's web socket changes state or is disconnected. */
public interface SocketStateListener {
    void onStateChanged(SocketState state);

    void onDisconnected(String reason, int code);
}
