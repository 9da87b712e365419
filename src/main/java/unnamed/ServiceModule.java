// Dagger module: provideService() gives the ProvidedService from its six dependencies
package unnamed;

public final class ServiceModule {
  public static ProvidedService provideService(ServiceClient client, ServiceRepository repository, Settings settings,
      ServiceStorage storage, ServiceTracker tracker, ServiceScheduler scheduler) {
    return new ProvidedService();
  }
}
