// RxJava 2's ComputationScheduler (final, so not extended) under the name RxSchedulers (a copy of RxJava's Schedulers) constructs for the computation scheduler; hands every worker on to it.
package unnamed;

import io.reactivex.Scheduler;

public final class NewThreadScheduler extends Scheduler {
    private final Scheduler delegate = new io.reactivex.internal.schedulers.ComputationScheduler();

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
