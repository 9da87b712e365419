// Stands for the transport runtime's JobInfoScheduler (uploads scheduled through JobScheduler), handing on to it.
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;

public class JobScheduler extends JobInfoScheduler implements Scheduler2 {
    public JobScheduler(Context context, EventStore eventStore,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig config) {
        super(context, eventStore, config);
    }
}
