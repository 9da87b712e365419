// A Scheduler that hands every worker on to one of RxJava 2's final schedulers: the base of the scheduler names RxSchedulers (a copy of RxJava's Schedulers) constructs.
package unnamed;

import io.reactivex.Scheduler;

public abstract class DelegatingScheduler extends Scheduler {
    private final Scheduler delegate;

    protected DelegatingScheduler(Scheduler delegate) {
        this.delegate = delegate;
    }

    @Override
    public Worker createWorker() {
        return delegate.createWorker();
    }

    @Override
    public void start() {
        delegate.start();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }
}
