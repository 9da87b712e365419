/*
 * Keeps at most one pending delayed task per work id: scheduling an id replaces its earlier task,
 * and when the alarm fires the work is handed to the Scheduler. The runnables map ties each id to
 * the task given to the AlarmScheduler so it can be cancelled later.
 */
package unnamed;

import androidx.work.impl.Scheduler;
import androidx.work.impl.model.WorkSpec;

import java.util.HashMap;
import java.util.Map;

/**
 * Schedules work for some point in the future.
 */
public class DelayedWorkTracker {

      public static final String TAG = WorkLogger.tagWithPrefix("DelayedWorkTracker");

      public final Scheduler scheduler;
      public final AlarmScheduler alarmScheduler;
      public final Map<String, Runnable> runnables;

      public DelayedWorkTracker(
              Scheduler scheduler,
              AlarmScheduler alarmScheduler) {
            this.scheduler = scheduler;
            this.alarmScheduler = alarmScheduler;
            this.runnables = new HashMap<>();
      }

      public void schedule(final WorkSpec workSpec) {
            // The earlier task is cancelled first; otherwise rescheduling an id would leave two
            // alarms that both hand the work to the scheduler.
            Runnable previous = runnables.remove(workSpec.id);
            if (previous != null) {
                  alarmScheduler.cancel(previous);
            }

            Runnable r = new Runnable() {
                  @Override
                  public void run() {
                        WorkLogger.get().debug(TAG, String.format("Scheduling work %s", workSpec.id));
                        scheduler.schedule(workSpec);
                  }
            };

            runnables.put(workSpec.id, r);

            long now = System.currentTimeMillis();
            // A next run time 5000 ms past now gives a delay of 5000.
            long delay = workSpec.calculateNextRunTime() - now;
            alarmScheduler.scheduleWithDelay(delay, r);
      }

      public void cancel(String workSpecId) {
            // An id with no pending task is ignored.
            Runnable previous = runnables.remove(workSpecId);
            if (previous != null) {
                  alarmScheduler.cancel(previous);
            }
      }
}
