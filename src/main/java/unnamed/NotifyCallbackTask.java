/*
 * Runnable that calls f_2.r with the service and request, then the service's x with the request's
 * payload, in that order.
 */
package unnamed;

public final class NotifyCallbackTask implements Runnable {
    public final MeasurementRequest request;
    public final com.google.android.gms.measurement.internal.f_2 service;

    public NotifyCallbackTask(com.google.android.gms.measurement.internal.f_2 service, MeasurementRequest request) {
        this.service = service;
        this.request = request;
    }

    @Override
    public final void run() {
        com.google.android.gms.measurement.internal.f_2.r(this.service, this.request);
        this.service.x(this.request.payload);
    }
}
