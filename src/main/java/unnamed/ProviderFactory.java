/*
 * Factory whose get calls ProvidingModule.provide on every call, with no caching, and passes the
 * result through ProvidesChecks.checkNotNull so that a null result is rejected.
 */
package unnamed;

public final class ProviderFactory implements InstanceFactory<ProvidedValue> {
    public final ProvidingModule provider;

    public ProviderFactory(ProvidingModule module) {
        this.provider = module;
    }

    public static ProviderFactory create(ProvidingModule module) {
        return new ProviderFactory(module);
    }

    public static ProvidedValue provideNonNull(ProvidingModule module) {
        return ProvidesChecks.checkNotNull(module.provide(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ProvidedValue get() {
        return provideNonNull(this.provider);
    }
}
