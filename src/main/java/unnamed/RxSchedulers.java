/*
 * Sets up RxJava's standard schedulers once, through the plugin hooks, and exposes the IO and
 * computation schedulers. Static initialization passes each scheduler's supplier to RxJavaPlugins,
 * which may substitute its own through an installed init handler. Each nested holder class creates
 * its scheduler only when it is first touched, which happens when the supplier is called. io and
 * computation pass the stored scheduler through the matching on-scheduler hook on each call, so a
 * handler installed later can still replace it.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.Callable;

public final class RxSchedulers {

    public final static Scheduler IO;

    public final static Scheduler COMPUTATION;

    static {

        // The new-thread and single results are not kept; these calls only run the init hooks and
        // create the schedulers.
        RxJavaPlugins.initNewThreadScheduler(new InitHolder());

        IO = RxJavaPlugins.initIoScheduler(new IoHolder());

        COMPUTATION = RxJavaPlugins.initComputationScheduler(new ComputationHolder());

        // Called only for its effect of creating the shared trampoline instance; the returned
        // scheduler is dropped.
        TrampolineScheduler.instance();

        RxJavaPlugins.initSingleScheduler(new SingleHolder());
    }

    public static Scheduler io() {
        // The hook runs on every call, so a test handler set after class load still takes effect.
        return RxJavaPlugins.onIoScheduler(IO);
    }

    public static Scheduler computation() {
        return RxJavaPlugins.onComputationScheduler(COMPUTATION);
    }

    public static final class IoHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            // The nested holder defers creating the IoScheduler until this supplier first runs,
            // through the JVM's on-demand class initialization.
            return IoSchedulerHolder.instance;
        }
    }

    public static final class InitHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NewThreadSchedulerHolder.instance;
        }
    }

    public static final class SingleHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return SingleSchedulerHolder.instance;
        }
    }

    public static final class ComputationHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ComputationSchedulerHolder.instance;
        }
    }

    public static final class SingleSchedulerHolder {
        public static final Scheduler instance =
            new SingleScheduler();
    }

    public static final class ComputationSchedulerHolder {
        public static final Scheduler instance =
            new ComputationScheduler();
    }

    public static final class IoSchedulerHolder {
        public static final Scheduler instance =
            new IoScheduler();
    }

    public static final class NewThreadSchedulerHolder {
        public static final Scheduler instance =
            new NewThreadScheduler();
    }
}
