// RxJava 2's IoScheduler (final, so not extended) under the name RxSchedulers (a copy of RxJava's Schedulers) constructs for the io scheduler.
package unnamed;

public final class MainThreadScheduler extends DelegatingScheduler {
    public MainThreadScheduler() {
        super(new io.reactivex.internal.schedulers.IoScheduler());
    }
}
