// RxJava 2's NewThreadScheduler (final, so not extended) under the name RxSchedulers (a copy of RxJava's Schedulers) constructs for the new-thread scheduler.
package unnamed;

public final class ErrorScheduler extends DelegatingScheduler {
    public ErrorScheduler() {
        super(new io.reactivex.internal.schedulers.NewThreadScheduler());
    }
}
