// Dagger application module: gives the Application and the ProvidedService
package unnamed;

import android.app.Application;
import dagger.Lazy;

public class AppModule {
  public final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  /**
   * The Application given at construction, held for the module's whole lifetime.
   */
  public Application getApplication() {
    return application;
  }

  /**
   * None of the three arguments is read; each call builds a new ProvidedService that gets nothing
   * from this module.
   */
  public ProvidedService provide(Lazy<LazyDependency> lazyDependency, Application application, DirectDependency directDependency) {
    return new ProvidedService();
  }
}
