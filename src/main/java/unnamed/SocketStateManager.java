/*
 * Tracks a socket's current state, starting at INIT, along with a list of listeners without
 * duplicates. State changes and disconnects are broadcast while the manager's monitor is held.
 * Each broadcast iterates over a copy of the list, so a listener may add or remove listeners from
 * inside its callback on the same thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SocketStateManager {
    private static final String TAG = "SocketStateManager";


    public List<SocketStateListener> listeners = new ArrayList<>();
    public SocketState state;

    public SocketStateManager() {
        this.state = SocketState.INIT;
    }

    public void notifyDisconnected(String reason, int code) {
        Logger3.INSTANCE.debug(TAG, "onDisconnected, reason " + reason + " code " + code);

        synchronized (this) {
            // The copy prevents a ConcurrentModificationException if a callback changes listeners.
            // Because the lock is still held, another thread calling into the manager waits until
            // every listener has returned.
            List<SocketStateListener> socketListeners = new ArrayList<>(listeners);
            for (SocketStateListener listener : socketListeners) {
                listener.onDisconnected(reason, code);
            }
        }
    }

    public void dispose() {
        Logger3.INSTANCE.info(TAG, "dispose");

        synchronized (this) {
            // Only listeners are dropped; the current state is kept.
            listeners.clear();
        }
    }

    public SocketState getState() {
        Logger3.INSTANCE.debug(TAG, "getState");

        // Read under the same lock that setState writes under, so callers see the latest state.
        synchronized (this) {
            return state;
        }
    }

    public void addListener(SocketStateListener socketStateListener) {
        // A null listener throws NullPointerException here, before the lock is taken.
        Logger3.INSTANCE.info(TAG, "register SocketStateListener " + socketStateListener.hashCode());
        synchronized (this) {
            // contains uses equals, so adding an equal listener twice leaves a single entry and it
            // is notified once.
            if (!listeners.contains(socketStateListener)) {
                listeners.add(socketStateListener);
            }
        }
    }

    public void setState(SocketState state) {
        synchronized (this) {
            // Setting the current state again returns early, and listeners are not notified.
            if (this.state == state) {
                Logger3.INSTANCE.debug(TAG, "Request state and current state are equal");
                return; // already in the requested state
            }

            Logger3.INSTANCE.debug(TAG, "new socket state " + state.name());
            this.state = state;

            List<SocketStateListener> socketListeners = new ArrayList<>(listeners);
            for (SocketStateListener listener : socketListeners) {
                Logger3.INSTANCE.debug(TAG, "Calling listener " + listener.toString() + " new socket state " + state.name());
                listener.onStateChanged(this.state);
            }
        }
    }

    public void removeListener(SocketStateListener socketStateListener) {
        Logger3.INSTANCE.info(TAG, "unregister SocketStateListener " + socketStateListener.hashCode());

        synchronized (this) {
            // Removes the first equal entry; removing an absent listener does nothing.
            listeners.remove(socketStateListener);
        }
    }
}
