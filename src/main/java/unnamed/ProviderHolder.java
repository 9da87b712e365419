/*
 * Exposes a shared Service through a provider built when the class loads, plus static helpers that
 * initialize the Service or ask whether it is ready.
 */
package unnamed;

public final class ProviderHolder implements Provider3<Service> {
  public final Provider3<Service> provider;
  public static final ProviderHolder INSTANCE;

  @Override
  public final Service get() {
    return provider.get();
  }

  static {
    ProviderHolder holder = new ProviderHolder();
    INSTANCE = holder;
  }

  public ProviderHolder() {
    Provider3 factoryProvider = ObjectWrappers.ofValue(new ServiceFactory());
    provider = ObjectWrappers.makeSerializable(factoryProvider);
  }

  public static final boolean initialize() {
    INSTANCE.get().initialize();
    // Returns true whenever initialize completes; a failure surfaces only as an exception.
    return true;
  }

  public static final boolean isReady() {
    return INSTANCE.get().isReady();
  }
}
