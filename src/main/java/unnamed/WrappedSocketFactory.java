package unnamed;

import io.grpc.NameResolver;
import java.net.URI;

/**
 * Decorates a gRPC NameResolver.Factory so that resolvers from the delegate report this factory's
 * name as their service authority. A null resolver from the delegate is passed through as null.
 */
public final class WrappedSocketFactory extends NameResolver.Factory {
    public final String name;
    public final NameResolver.Factory delegate;

    public WrappedSocketFactory(NameResolver.Factory delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    public static String nameOf(WrappedSocketFactory factory) {
        // Static accessor used by the anonymous resolver subclass to read the enclosing factory's
        // name.
        return factory.name;
    }

    @Override
    public String getDefaultScheme() {
        return this.delegate.getDefaultScheme();
    }

    @Override
    public NameResolver newNameResolver(URI uri, NameResolver.Args request) {
        NameResolver transport = this.delegate.newNameResolver(uri, request);
        if (transport == null) {
            return null;
        }
        // The wrapper reports this factory's name from getServiceAuthority(), not the delegate's.
        // The factory's own getDefaultScheme() still returns the delegate's value.
        return new ae1(transport) {
            @Override
            public String getServiceAuthority() {
                return WrappedSocketFactory.nameOf(WrappedSocketFactory.this);
            }
        };
    }

}
