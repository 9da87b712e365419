// RxJava 2's SingleScheduler (final, so not extended) under the name RxSchedulers (a copy of RxJava's Schedulers) constructs for the single scheduler.
package unnamed;

public final class TrampolineScheduler extends DelegatingScheduler {
    public TrampolineScheduler() {
        super(new io.reactivex.internal.schedulers.SingleScheduler());
    }
}
