/*
 * Tracks started and destroyed state and relays each change to registered listeners. Listeners are
 * held weakly, so one that nothing else references can be collected and drops out silently. A new
 * listener is told the current state at once.
 */
package unnamed;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class LifecycleRegistry implements Lifecycle {
    public final Set<LifecycleListener> observers = Collections.newSetFromMap(new WeakHashMap<LifecycleListener, Boolean>());
    public boolean started;
    public boolean destroyed;

    /**
     * Removes the given listener from the set of lifecycle listeners.
     *
     * @param source Listener that should no longer be notified by this tracker
     */
    @Override
    public void removeListener(LifecycleListener source) {
        observers.remove(source);
    }

    @Override
    public void addListener(LifecycleListener source) {
        observers.add(source);

        // Destroyed takes precedence over started. A listener added before any start receives
        // onStop.
        if (destroyed) {
            source.onDestroy();
        } else if (started) {
            source.onStart();
        } else {
            source.onStop();
        }
    }

    public void onDestroy() {
        destroyed = true;
        // Iterates a snapshot so listeners may add or remove themselves during the callback.
        // destroyed never resets, so any later listener receives onDestroy.
        for (LifecycleListener lifecycleListener : Util.getSnapshot(observers)) {
            lifecycleListener.onDestroy();
        }
    }

    public void onStart() {
        started = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(observers)) {
            lifecycleListener.onStart();
        }
    }

    public void onStop() {
        started = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(observers)) {
            lifecycleListener.onStop();
        }
    }
}
