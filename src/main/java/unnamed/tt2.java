// io.grpc.NameResolver under the shortened name a library copy (WrappedSocketFactory) uses: a = getServiceAuthority; d_2 = NameResolver.Factory (a = getDefaultScheme, c = newNameResolver); b_2 = NameResolver.Args. Hands on to grpc.
package unnamed;

import io.grpc.NameResolver;

import java.net.URI;

public abstract class tt2 extends NameResolver {
    public abstract String a();

    @Override
    public String getServiceAuthority() {
        return a();
    }

    public static final class b_2 {
        public final NameResolver.Args args;

        public b_2(NameResolver.Args args) {
            this.args = args;
        }
    }

    public abstract static class d_2 extends NameResolver.Factory {
        public abstract String a();

        public abstract tt2 c(URI uri, b_2 args);

        @Override
        public String getDefaultScheme() {
            return a();
        }

        @Override
        public NameResolver newNameResolver(URI uri, NameResolver.Args args) {
            return c(uri, new b_2(args));
        }
    }
}
