// RxJava 2's TrampolineScheduler under the name RxSchedulers (a copy of RxJava's Schedulers) uses: instance() hands on to it.
package unnamed;

import io.reactivex.Scheduler;

public final class ImmediateScheduler {
    private ImmediateScheduler() {
    }

    public static Scheduler instance() {
        return io.reactivex.internal.schedulers.TrampolineScheduler.instance();
    }
}
