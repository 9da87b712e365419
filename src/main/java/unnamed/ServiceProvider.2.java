package unnamed;

public final class ServiceProvider implements ValueProvider<Service> {

    public final ValueProvider<Service> provider = ObjectWrappers.makeSerializable(
            ObjectWrappers.ofValue(new ServiceFactory()));

    public static final ServiceProvider INSTANCE = new ServiceProvider();

    /**
     * Always asks the shared INSTANCE, since the method is static.
     */
    public static boolean isEnabled() {
        return INSTANCE.get().isEnabled();
    }

    @Override
    public final Service get() {
        return provider.get();
    }

    public ServiceProvider() {
    }
}
