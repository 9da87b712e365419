/*
 * Builds runnables that cancel WorkManager work: all work, one id, a unique name, or a name
 * lookup. Each performWork cancels the matching ids inside one database transaction. For each id,
 * cancelWork marks the id and its dependents cancelled, stops it in the processor and cancels it
 * in every scheduler. All variants except forAllWork then reschedule pending work after the
 * transaction ends, and forUniqueName does so only when asked. run reports success, or the thrown
 * error, into the state holder returned by getOperation.
 */
package unnamed;

import androidx.work.WorkInfo;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.model.WorkSpecDao;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.UUID;

/**
 * A utility {@link Runnable} to cancel work.
 */
public abstract class CancelWorkRunnable implements Runnable {

    /**
     * Receives SUCCESS or a Failure from run. Callers watch it through getOperation.
     */
    public final StateHolder mCompleter = new StateHolder();

    public static CancelWorkRunnable forAllWork(final WorkManagerImpl workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            public void performWork() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    List<String> allWorkSpecIds = workDatabase.workSpecDao().getAllWorkSpecIds();
                    for (String workSpecId : allWorkSpecIds) {
                        cancelWork(workManagerImpl, workSpecId);
                    }

                    // The cancel-all time is written before setTransactionSuccessful, so it is
                    // committed together with the cancellations. forAllWork does not reschedule
                    // afterwards.
                    new WorkPreferenceStore(workManagerImpl.getWorkDatabase()).setLastCancelAllTime(System.currentTimeMillis());
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
            }
        };
    }

    public static CancelWorkRunnable forWorkId(final UUID id, final WorkManagerImpl workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            public void performWork() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    String workSpecId = id.toString();
                    cancelWork(workManagerImpl, workSpecId);
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // Scheduling runs after endTransaction, so it sees the committed cancellations.
                schedulePendingWork(workManagerImpl);
            }
        };
    }

    public static CancelWorkRunnable forUniqueName(
            final String name,
            final WorkManagerImpl workManagerImpl,
            final boolean reschedule) {
        return new CancelWorkRunnable() {
            @Override
            public void performWork() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    List<String> workSpecIds = workDatabase.workSpecDao().getWorkSpecIdsForUniqueName(name);
                    for (String workSpecId : workSpecIds) {
                        cancelWork(workManagerImpl, workSpecId);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                // When reschedule is false, the cancellation is committed but pending work is not
                // rescheduled here.
                if (reschedule) {
                    schedulePendingWork(workManagerImpl);
                }
            }
        };
    }

    public static CancelWorkRunnable forName(final String name, final WorkManagerImpl workManagerImpl) {
        return new CancelWorkRunnable() {
            @Override
            public void performWork() {
                WorkDatabase workDatabase = workManagerImpl.getWorkDatabase();
                workDatabase.beginTransaction();
                try {
                    List<String> workSpecIds = workDatabase.workSpecDao().getWorkSpecIdsForName(name);

                    for (String workSpecId : workSpecIds) {
                        cancelWork(workManagerImpl, workSpecId);
                    }
                    workDatabase.setTransactionSuccessful();
                } finally {
                    workDatabase.endTransaction();
                }
                schedulePendingWork(workManagerImpl);
            }
        };
    }

    public abstract void performWork();

    /**
     * The database chain is marked cancelled first, then the running work is stopped, then each
     * scheduler drops the id.
     */
    public void cancelWork(WorkManagerImpl workManager, String workSpecId) {
        cancelWorkChain(workManager.getWorkDatabase(), workSpecId);
        // Cancel the work.
        workManager.getProcessor().stopAndCancelWork(workSpecId);
        for (Scheduler scheduler : workManager.getSchedulers()) {
            scheduler.cancel(workSpecId);
        }
    }

    public StateSource getOperation() {
        return mCompleter;
    }

    /**
     * Breadth-first walk from id through its dependents. An id reached along two paths is
     * processed each time it is dequeued.
     */
    public final void cancelWorkChain(WorkDatabase database, String id) {
        WorkSpecDao workSpecDao = database.workSpecDao();
        DependencyDao dependencyDao = database.dependencyDao();

        // Queue to hold yet to process ids.
        Queue<String> queue = new LinkedList<>();
        queue.add(id);
        while (!queue.isEmpty()) {
            // At every step, we pick up the ID to process and remove it from the head of the queue.
            String currentId = queue.remove();
            WorkInfo.State state = workSpecDao.getState(currentId);
            // Work that already succeeded or failed keeps its final state. Any other state,
            // including an already cancelled one, is set to CANCELLED.
            if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                // Cancel whatever currently is being processed.
                workSpecDao.setState(WorkInfo.State.CANCELLED, currentId);
            }
            // Add child ids to the queue,
            queue.addAll(dependencyDao.getValues(currentId));
        }
    }

    public void schedulePendingWork(WorkManagerImpl workManager) {
        Schedulers.schedule(workManager.getConfiguration(), workManager.getWorkDatabase(), workManager.getSchedulers());
    }

    /**
     * Catches every Throwable, so a failure reaches the completer instead of the executing thread.
     */
    @Override
    public void run() {
        try {
            performWork();
            mCompleter.update(StateSource.SUCCESS);
        } catch (Throwable throwable) {
            mCompleter.update(new StateSource.StateEvent.Failure(throwable));
        }
    }
}
