// RxJava 2's ComputationScheduler (final, so not extended) under the name RxSchedulers (a copy of RxJava's Schedulers) constructs for the computation scheduler.
package unnamed;

public final class NewThreadScheduler extends DelegatingScheduler {
    public NewThreadScheduler() {
        super(new io.reactivex.internal.schedulers.ComputationScheduler());
    }
}
