/*
 * Runnable that fetches conditional properties from a measurement service and hands them to a
 * waiting thread through a shared AtomicReference. run holds the reference's monitor for the whole
 * call and stores either the service's answer or an empty list. It always calls notify in finally,
 * which wakes one thread waiting on that reference.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzp;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesTask implements Runnable {
    public final String scope;
    public final String filter;
    public final zzp metadata;
    public final AtomicReference result;
    public final MeasurementServiceClient client;

    public ConditionalPropertiesTask(MeasurementServiceClient client, AtomicReference result, String appId, String scope, String filter, zzp metadata) {
        this.client = client;
        this.result = result;
        this.scope = scope;
        this.filter = filter;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        // The waiting thread must synchronize and wait on this same reference object; notify needs
        // the monitor, and holding it keeps the set and the notify together.
        synchronized (this.result) {
            try {
                MeasurementService service = MeasurementServiceClient.getService(this.client);
                // With no connected service, the error is logged with scope and filter and the
                // result becomes an empty list, so the waiter receives a list rather than nothing.
                if (service == null) {
                    this.client.host.logger().error().log("(legacy) Failed to get conditional properties; not connected to service", null, this.scope, this.filter);
                    this.result.set(Collections.emptyList());
                } else if (TextUtils.isEmpty(null)) {
                    // Metadata must be non-null on this path; a null value throws from
                    // checkNotNull, which is not caught here, although finally still notifies.
                    Preconditions.checkNotNull(this.metadata);
                    this.result.set(service.getConditionalProperties(this.scope, this.filter, this.metadata));
                    MeasurementServiceClient.onServiceCallCompleted(this.client);
                } else {
                    this.result.set(service.getConditionalPropertiesForApp(null, this.scope, this.filter));
                    MeasurementServiceClient.onServiceCallCompleted(this.client);
                }
            } catch (RemoteException e) {
                // A remote failure is logged and turned into an empty list, so callers get an
                // empty result instead of an exception.
                this.client.host.logger().error().log("(legacy) Failed to get conditional properties; remote exception", null, this.scope, e);
                this.result.set(Collections.emptyList());
            } finally {
                // Wakes the thread waiting for the result.
                this.result.notify();
            }
        }
    }
}
