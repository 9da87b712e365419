/*
 * Chooses the event scheduler by platform level: JobScheduler from API 21 (Lollipop) up, otherwise
 * LegacyScheduler, the only one that also gets the clock.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public abstract class SchedulerFactory {

	public static Scheduler2 create(Context context, EventStore eventStore,
							 com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig eventsConfig, Clock clock) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			return new JobScheduler(context, eventStore, eventsConfig);
        }
		return new LegacyScheduler(context, eventStore, clock, eventsConfig);
	}

}
