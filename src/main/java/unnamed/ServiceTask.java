/*
 * Holds an AppMeasurementDynamiteService and an EventParcel so that a later run, on whichever
 * thread executes it, passes the event to U on the object R() returns from the service's field a.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final EventParcel event;

    public ServiceTask(AppMeasurementDynamiteService appMeasurementDynamiteService, EventParcel eventParcel) {
        this.service = appMeasurementDynamiteService;
        this.event = eventParcel;
    }

    @Override
    public final void run() {
        this.service.a.R().U(this.event);
    }
}
