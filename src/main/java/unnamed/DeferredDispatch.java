/*
 * Runnable that hands one event to the dispatcher of a TripService. It always calls prepare first,
 * then chooses the cleared or updated handler depending on whether event.C.L1() returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzaa;

public final class DeferredDispatch implements Runnable {
    public final TripService service;
    public final zzaa event;

    public DeferredDispatch(TripService service, zzaa eventParcel) {
        this.service = service;
        this.event = eventParcel;
    }

    @Override
    public final void run() {
        TripService.getDispatcher(service).prepare();
        // A null result routes the event to handleCleared, and a non-null result routes it to
        // handleUpdated.
        if (this.event.C.L1() == null) {
            TripService.getDispatcher(service).handleCleared(this.event);
        } else {
            TripService.getDispatcher(service).handleUpdated(this.event);
        }
    }
}
