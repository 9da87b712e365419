/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. active is
 * non-null while a task has been handed to that executor and has not yet finished.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public Runnable active;
    public final Executor executor;
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    public synchronized void scheduleNext() {
        Runnable poll = this.tasks.poll();
        this.active = poll;
        if (poll != null) {
            this.executor.execute(poll);
        }
    }

    @Override
    public synchronized void execute(final Runnable runnable) {
        this.tasks.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    runnable.run();
                } finally {
                    // This runs in finally, so a task that throws still starts the next one
                    // instead of stalling the queue.
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        // Starts the chain only when idle; otherwise the running task's wrapper picks this task
        // up.
        if (this.active == null) {
            scheduleNext();
        }
    }
}
