/*
 * Runs one measurement request as a task. The owner first adjusts the event using the options,
 * then its event processor is made ready before it processes the adjusted event.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzp;

public final class ProcessRequestTask
        implements Runnable {

    public final MeasurementServiceImpl concurrentTaskService;
    public final zzas request;
    public final zzp options;

    public ProcessRequestTask(MeasurementServiceImpl owner,
                       zzas serviceRequest, zzp options) {
        concurrentTaskService = owner;
        request = serviceRequest;
        this.options = options;
    }

    @Override
    public final void run() {
        // The processor receives this adjusted result, not the original request.
        zzas result = concurrentTaskService.adjustEvent(request, options);
        MeasurementServiceImpl.getEventProcessor(concurrentTaskService).ensureReady();
        MeasurementServiceImpl.getEventProcessor(concurrentTaskService).processEvent(result, options);
    }
}
