/*
 * Factory that builds a ProvidedService from six injected providers. Each get() pulls one value
 * from every provider, in the order the constructor takes them, and hands them to
 * ServiceModule.provideService. A null from the module is not passed on:
 * Preconditions.checkNotNull rejects it with a fixed message.
 */
package unnamed;

public final class ProvidedServiceFactory implements Factory<ProvidedService> {
  public final Provider<ServiceClient> mClientProvider;

  public final Provider<ServiceRepository> mRepositoryProvider;

  public final Provider<Settings> mSettingsProvider;

  public final Provider<ServiceStorage> mStorageProvider;

  public final Provider<ServiceTracker> mTrackerProvider;

  public final Provider<ServiceScheduler> mSchedulerProvider;

  public ProvidedServiceFactory(Provider<ServiceClient> clientProvider, Provider<ServiceRepository> repositoryProvider,
      Provider<Settings> settingsProvider, Provider<ServiceStorage> storageProvider, Provider<ServiceTracker> trackerProvider,
      Provider<ServiceScheduler> schedulerProvider) {
    mClientProvider = clientProvider;
    mRepositoryProvider = repositoryProvider;
    mSettingsProvider = settingsProvider;
    mStorageProvider = storageProvider;
    mTrackerProvider = trackerProvider;
    mSchedulerProvider = schedulerProvider;
  }

  @Override
  public ProvidedService get() {
    // Providers are queried on each call and nothing is cached here, so whether two calls share
    // instances depends only on the providers.
    return provideService(mClientProvider.get(), mRepositoryProvider.get(), mSettingsProvider.get(), mStorageProvider.get(), mTrackerProvider.get(), mSchedulerProvider.get());
  }

  public static ProvidedServiceFactory create(Provider<ServiceClient> clientProvider,
      Provider<ServiceRepository> repositoryProvider, Provider<Settings> settingsProvider, Provider<ServiceStorage> storageProvider,
      Provider<ServiceTracker> trackerProvider, Provider<ServiceScheduler> schedulerProvider) {
    // Static entry point equal to the constructor; the six providers must be given in the same
    // order as the fields they fill.
    return new ProvidedServiceFactory(clientProvider, repositoryProvider, settingsProvider, storageProvider, trackerProvider, schedulerProvider);
  }

  public static ProvidedService provideService(ServiceClient clientDependency, ServiceRepository repositoryDependency,
      Settings settingsDependency, ServiceStorage storageDependency, ServiceTracker trackerDependency, ServiceScheduler schedulerDependency) {
    // Module methods here may not return null; checkNotNull turns a null result into a failure
    // carrying this message instead of handing it to callers.
    return Preconditions.checkNotNull(ServiceModule.provideService(clientDependency, repositoryDependency, settingsDependency, storageDependency, trackerDependency, schedulerDependency), "Cannot return null from a non-@Nullable @Provides method");
  }
}
