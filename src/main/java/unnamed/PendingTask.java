package unnamed;

/** A task waiting to be dispatched, with the source its result comes from. */
public abstract class PendingTask {
    public final ResultSource results;

    public PendingTask(ResultSource results) {
        this.results = results;
    }

    public abstract void dispatch();
}
