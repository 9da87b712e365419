// Stands for androidx.work.RunnableScheduler.
package unnamed;

import androidx.work.RunnableScheduler;

/**
 * Adds nothing; implementers supply RunnableScheduler's scheduleWithDelay and cancel.
 */
public interface AlarmScheduler extends RunnableScheduler {
}
