package unnamed;

import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

/**
 * Holds the default schedulers; each is built inside a Callable so the plugin hooks can replace it
 * before it is created.
 */
public final class RxSchedulers {

    public final static Scheduler IO;

    public final static Scheduler COMPUTATION;

    static {

        // This block runs once, on first use of the class, in this order.
        SchedulerPlugins.initDefaultScheduler(new InitHolder());

        IO = SchedulerPlugins.initIoScheduler(new IoHolder());

        COMPUTATION = SchedulerPlugins.initComputationScheduler(new ComputationHolder());

        ImmediateScheduler.instance();

        SchedulerPlugins.initSingleScheduler(new SingleHolder());
    }

    public static Scheduler io() {
        // Goes through the plugin hook on every call, so a replacement installed later still takes
        // effect.
        return SchedulerPlugins.onIoScheduler(IO);
    }

    public static Scheduler computation() {
        return SchedulerPlugins.onComputationScheduler(COMPUTATION);
    }

    public static final class IoHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return MainThreadHolder.instance;
        }
    }

    public static final class InitHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return ErrorHolder.instance;
        }
    }

    public static final class SingleHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return TrampolineHolder.instance;
        }
    }

    public static final class ComputationHolder implements Callable<Scheduler> {
        @Override
        public Scheduler call() {
            return NewThreadHolder.instance;
        }
    }

    /**
     * Holder classes create their scheduler only when first referenced, through class
     * initialization.
     */
    public static final class TrampolineHolder {
        public static final Scheduler instance =
            new TrampolineScheduler();
    }

    public static final class NewThreadHolder {
        public static final Scheduler instance =
            new NewThreadScheduler();
    }

    public static final class MainThreadHolder {
        public static final Scheduler instance =
            new MainThreadScheduler();
    }

    public static final class ErrorHolder {
        public static final Scheduler instance =
            new ErrorScheduler();
    }
}
