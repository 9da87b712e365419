/*
 * Provider that builds a new ServiceFactory from the Application supplied by the wrapped provider
 * on each get; create wraps a provider, and newInstance builds directly from an Application.
 */
package unnamed;

import android.app.Application;

public final class ApplicationInjector implements Provider<ServiceFactory> {
  public final Provider<Application> applicationProvider;

  public ApplicationInjector(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ServiceFactory get() {
    return newInstance(applicationProvider.get());
  }

  public static ApplicationInjector create(Provider<Application> applicationProvider) {
    return new ApplicationInjector(applicationProvider);
  }

  public static ServiceFactory newInstance(Application application) {
    return new ServiceFactory(application);
  }
}
