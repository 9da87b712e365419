package unnamed;

import java.util.concurrent.Executor;

/** Runs pending tasks on its executor. */
public class TaskRunner {
    public final Executor executor;

    public TaskRunner(Executor executor) {
        this.executor = executor;
    }

    /** Hands task to runner's executor, which dispatches it there. */
    public static void submit(TaskRunner runner, PendingTask task) {
        runner.executor.execute(task::dispatch);
    }
}
