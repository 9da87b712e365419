// Stands for the transport runtime's AlarmManagerScheduler (uploads scheduled through AlarmManager), handing on to it.
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerScheduler;

public class LegacyScheduler extends AlarmManagerScheduler implements Scheduler2 {
    public LegacyScheduler(Context context, EventStore eventStore, Clock clock,
            com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig config) {
        super(context, eventStore, clock::elapsedRealtime, config);
    }
}
