// RxJava 2's RxJavaPlugins under the name RxSchedulers (a copy of RxJava's Schedulers) uses: initDefaultScheduler = initNewThreadScheduler, the others under their own names; hands on to it.
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class SchedulerPlugins {
    private SchedulerPlugins() {
    }

    public static Scheduler initDefaultScheduler(Callable<Scheduler> defaultScheduler) {
        return RxJavaPlugins.initNewThreadScheduler(defaultScheduler);
    }

    public static Scheduler initIoScheduler(Callable<Scheduler> defaultScheduler) {
        return RxJavaPlugins.initIoScheduler(defaultScheduler);
    }

    public static Scheduler initComputationScheduler(Callable<Scheduler> defaultScheduler) {
        return RxJavaPlugins.initComputationScheduler(defaultScheduler);
    }

    public static Scheduler initSingleScheduler(Callable<Scheduler> defaultScheduler) {
        return RxJavaPlugins.initSingleScheduler(defaultScheduler);
    }

    public static Scheduler onIoScheduler(Scheduler scheduler) {
        return RxJavaPlugins.onIoScheduler(scheduler);
    }

    public static Scheduler onComputationScheduler(Scheduler scheduler) {
        return RxJavaPlugins.onComputationScheduler(scheduler);
    }
}
