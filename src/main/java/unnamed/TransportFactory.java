/*
 * Provider that builds one of two objects, chosen by the constructor that created it. The
 * eight-provider constructor sets variant 0, and get then builds a ServiceModule; the
 * nine-argument constructor sets variant 1, and get builds a TransportContextFactory. Both
 * variants reuse the same eight fields, so a field's name does not say what it holds; the
 * constructors' assignments decide that. Each get call reads the providers again and creates a new
 * object.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class TransportFactory implements Provider2 {
    public final int variant;
    public final Provider2 primaryProvider;
    public final Provider2 clockProvider;
    public final Provider2 storeProvider;
    public final Provider2 executorProvider;
    public final Provider2 configProvider;
    public final Provider2 cleanerProvider;
    public final Provider2 contextProvider;
    public final Provider2 listProvider;

    public TransportFactory(Provider2<ClockModule> primary, Provider2<TimeSource> clock, Provider2<ExecutorModule> exec, Provider2<ConfigModule> store, Provider2<ListModule> config, Provider2<CleanerModule> clean, Provider2<SchedulerModule> sched, Provider2<MetricsModule> list) {
        variant = 0;
        this.primaryProvider = primary;
        this.clockProvider = clock;
        // storeProvider receives the executor provider and executorProvider receives the config
        // provider. get reads them in that same order, so swapping these assignments would change
        // which argument each value reaches.
        this.storeProvider = exec;
        this.executorProvider = store;
        this.configProvider = config;
        this.cleanerProvider = clean;
        this.contextProvider = sched;
        this.listProvider = list;
    }

    public TransportFactory(Provider2<Context> context, Provider2<ClockModule> clock, Provider2<ServiceModule> list, Provider2<TimeSource> clockMod, Provider2<EventStoreModule> store, Provider2<PendingIntentHandler> exec, Provider2<Executor> exec2, Provider2<Executor> exec3, byte[] unused) {
        variant = 1;
        this.primaryProvider = context;
        // In variant 1, contextProvider holds the clock module, listProvider the service module,
        // clockProvider the time source and configProvider the event store. cleanerProvider holds
        // the pending intent handler, and the two executors go to storeProvider and
        // executorProvider.
        this.contextProvider = clock;
        this.listProvider = list;
        this.clockProvider = clockMod;
        this.configProvider = store;
        this.cleanerProvider = exec;
        this.storeProvider = exec2;
        this.executorProvider = exec3;
    }

    @Override
    public final Object get() {
        if (variant != 0) {
            // builds a TransportContextFactory
            Context ctx = ((ContextHolder) primaryProvider).get();
            Object clock = contextProvider.get();
            Object list = listProvider.get();
            // Three providers are handed over wrapped instead of resolved, so the factory receives
            // them as providers rather than values.
            ProviderWrapper hmac = ProviderUtil.wrap(clockProvider);
            Object store = configProvider.get();
            Object exec = cleanerProvider.get();
            ProviderWrapper eventStore = ProviderUtil.wrap(storeProvider);
            ProviderWrapper sched = ProviderUtil.wrap(executorProvider);

            return new TransportContextFactory(ctx, (ClockModule)clock, (ServiceModule)list, hmac,
                    (EventStoreModule)store, (PendingIntentHandler)exec, eventStore, sched);
        } else {
            // builds a ServiceModule
            Object clock = primaryProvider.get();
            // The time source is the only provider passed wrapped here; the other seven are
            // resolved now.
            ProviderWrapper time = ProviderUtil.wrap(clockProvider);
            Object executor = storeProvider.get();
            Object config = executorProvider.get();
            Object list = configProvider.get();
            Object cleaner = cleanerProvider.get();
            Object scheduler = contextProvider.get();
            Object metrics = listProvider.get();

            return new ServiceModule((ClockModule)clock, time, (ExecutorModule)executor,
                    (ConfigModule)config, (ListModule)list, (CleanerModule)cleaner,
                    (SchedulerModule)scheduler, (MetricsModule)metrics);
        }
    }
}
