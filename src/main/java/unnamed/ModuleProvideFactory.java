package unnamed;

import android.app.Application;
import dagger.Lazy;
import dagger.internal.DoubleCheck;

/**
 * Supplies ProvidedService by calling AppModule.provide. The application and the direct dependency
 * are read from their providers on each get(), while the lazy dependency is handed over as a Lazy
 * built from its provider.
 */
public final class ModuleProvideFactory implements Factory<ProvidedService> {
  public final AppModule module;

  public final Provider<LazyDependency> lazyDependencyProvider;

  public final Provider<Application> applicationProvider;

  public final Provider<DirectDependency> directDependencyProvider;

  public ModuleProvideFactory(AppModule module, Provider<LazyDependency> lazyDependencyProvider, Provider<Application> applicationProvider, Provider<DirectDependency> directDependencyProvider) {
    this.module = module;
    this.lazyDependencyProvider = lazyDependencyProvider;
    this.applicationProvider = applicationProvider;
    this.directDependencyProvider = directDependencyProvider;
  }

  public static ModuleProvideFactory create(AppModule module, Provider<LazyDependency> lazyDependencyProvider, Provider<Application> applicationProvider, Provider<DirectDependency> directDependencyProvider) {
    return new ModuleProvideFactory(module, lazyDependencyProvider, applicationProvider, directDependencyProvider);
  }

  public static ProvidedService provideNonNull(AppModule module, Lazy<LazyDependency> lazyDependency,
          Application application, DirectDependency directDependency) {
    // A null from module.provide is passed to checkNotNull together with the message for a non-@Nullable
    // @Provides method.
    return dagger.internal.Preconditions.checkNotNull(module.provide(lazyDependency, application, directDependency), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProvidedService get() {
    return provideNonNull(module, DoubleCheck.lazy(lazyDependencyProvider), applicationProvider.get(), directDependencyProvider.get());
  }
}
