// Stand-in for a chat SDK (com.evdedex) type that no file holds, under this tree's name: written from its callers.
package unnamed;

import java.util.Timer;

/** Watches published messages for their answers; stop() drops every pending watch. */
public class PollingManager {
    public final PollingListener listener;
    public Timer timer = new Timer("EvdeDexPolling", true);

    public PollingManager(PollingListener listener) {
        this.listener = listener;
    }

    public void stop() {
        timer.cancel();
        timer = new Timer("EvdeDexPolling", true);
    }
}
