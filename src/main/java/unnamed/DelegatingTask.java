/*
 * Task that, when dispatched, submits a wrapped task to its parent TaskRunner rather than doing
 * the work itself.
 */
package unnamed;

public final class DelegatingTask extends PendingTask {

    public final TaskRunner parent;
    public final PendingTask delegate;

    public DelegatingTask(TaskRunner parent, ResultSource results,
                          PendingTask delegate) {
        super(results);
        this.parent = parent;
        this.delegate = delegate;
    }

    @Override
    public final void dispatch() {
        // Passes the delegate, not this task, to the runner.
        TaskRunner.submit(parent, delegate);
    }

}
