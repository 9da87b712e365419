/*
 * Factory that builds a LayoutConfig from a LayoutModule and the current DisplayMetrics. get draws
 * fresh metrics from the injected provider and calls the module on every call, with no caching.
 * provideValue is static, so callers that already hold metrics can use it without a provider.
 */
package unnamed;

import android.util.DisplayMetrics;

public final class ModuleLayoutProvider implements Provider {
  public final LayoutModule module;
  public final Provider<DisplayMetrics> metricsProvider;

  public ModuleLayoutProvider(LayoutModule module, Provider<DisplayMetrics> metricsProvider) {
    this.module = module;
    this.metricsProvider = metricsProvider;
  }

  public static ModuleLayoutProvider create(LayoutModule module, Provider<DisplayMetrics> metricsProvider) {
    return new ModuleLayoutProvider(module, metricsProvider);
  }

  public static LayoutConfig provideValue(LayoutModule module, DisplayMetrics metrics) {
    // The module's result passes through checkNotNullFromProvides, with the message used when the
    // method returns null.
    return ProvidesPreconditions.checkNotNullFromProvides(module.provideLayoutConfig(metrics), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override public LayoutConfig get() {
    // Metrics are resolved lazily, at get time, not when the factory is built.
    return provideValue(module, metricsProvider.get());
  }
}
