/*
 * Adapts an event callback onto a delegate: each onEvent call passes its four arguments straight
 * through to the delegate's handleEvent. A RemoteException from the delegate is logged through the
 * service's field a when that field is set, and is dropped otherwise; any other exception
 * propagates to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventListener implements EventCallback {
    public final EventDelegate delegate;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementEventListener(AppMeasurementDynamiteService appMeasurementDynamiteService, EventDelegate delegate) {
        this.service = appMeasurementDynamiteService;
        this.delegate = delegate;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            this.delegate.handleEvent(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            com.google.android.gms.measurement.internal.f_2 measurement = this.service.a;
            if (measurement != null) {
                measurement.a().p().b("Event listener threw exception", e);
            }
        }
    }
}
