// RxJava 2's SingleScheduler (final, so not extended) under the name RxSchedulers (a copy of RxJava's Schedulers) constructs for the single scheduler; hands every worker on to it.
package unnamed;

import io.reactivex.Scheduler;

public final class TrampolineScheduler extends Scheduler {
    private final Scheduler delegate = new io.reactivex.internal.schedulers.SingleScheduler();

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
