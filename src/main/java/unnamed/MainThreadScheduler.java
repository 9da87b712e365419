// RxJava 2's IoScheduler (final, so not extended) under the name RxSchedulers (a copy of RxJava's Schedulers) constructs for the io scheduler; hands every worker on to it.
package unnamed;

import io.reactivex.Scheduler;

public final class MainThreadScheduler extends Scheduler {
    private final Scheduler delegate = new io.reactivex.internal.schedulers.IoScheduler();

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
