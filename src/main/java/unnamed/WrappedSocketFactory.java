package unnamed;

import java.net.URI;

public final class WrappedSocketFactory extends tt2.d_2 {
    public final String name;
    public final tt2.d_2 delegate;

    public WrappedSocketFactory(tt2.d_2 delegate, String name) {
        this.delegate = delegate;
        this.name = name;
    }

    public static String nameOf(WrappedSocketFactory factory) {
        return factory.name;
    }

    @Override
    public String a() {
        return this.delegate.a();
    }

    /**
     * A null transport from the delegate passes through as null.
     */
    @Override
    public tt2 c(URI uri, tt2.b_2 request) {
        tt2 transport = this.delegate.c(uri, request);
        if (transport == null) {
            return null;
        }
        // The wrapper reports this factory's name from a(), not the delegate's. The factory's own
        // a() still returns the delegate's value.
        return new ae1(transport) {
            @Override
            public String a() {
                return WrappedSocketFactory.nameOf(WrappedSocketFactory.this);
            }
        };
    }

}
