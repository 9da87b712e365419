/*
 * Picks one channel provider once, when this class initializes, and hands it out through
 * getProvider. ProviderIterable lists the candidates: OkHttpProvider by direct reference, and the
 * Netty provider by name, which is skipped when that class cannot be found.
 * ServiceProviderLoader.load takes these candidates, this class's loader and an accessor that
 * reads each candidate's own priority and availability. Its result is kept in provider, which
 * getProvider checks for null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChannelProvider {

    public static final Iterable<Class<?>> providerClasses = new ProviderIterable();

    public static final class ProviderIterable implements Iterable<Class<?>> {
        public Iterator<Class<?>> iterator() {
            List<Class<?>> providerList = new ArrayList<Class<?>>();
            try {
                // The throw never runs; it lets the compiler accept the catch of the checked
                // ClassNotFoundException below, since nothing else in this block declares it.
                if (false) {
                    throw (ClassNotFoundException) null;
                }
                // Reading a static field makes sure the class is initialized
                int unused = OkHttpProvider.initTrigger;
                providerList.add(OkHttpProvider.class);
            } catch (ClassNotFoundException ignored) {
            }

            // Looking the class up by name means it need not be on the classpath; when it is
            // missing, the exception is swallowed and the list holds only the OkHttp entry.
            try {
                providerList
                    .add(Class.forName("io.grpc.netty.NettyChannelProvider"));
            } catch (ClassNotFoundException ignored) {
            }
            return providerList.iterator();
        }
    }

    public static final ChannelProvider provider =
        ServiceProviderLoader.load(
            ChannelProvider.class,
            providerClasses,
            ChannelProvider.class.getClassLoader(),
            new ServiceProviderLoader.PriorityAccessor<ChannelProvider>() {
                @Override
                public int getPriority(ChannelProvider t) {
                    return t.getPriority();
                }

                @Override
                public boolean isAvailable(ChannelProvider t) {
                    return t.isAvailable();
                }
            });


    public static ChannelProvider getProvider() {
        // A missing provider does not fail class initialization; it surfaces as
        // NoProviderException here, on first use.
        if (provider == null) {
            throw new NoProviderException("No functional channel service provider found. "
                + "Try adding a dependency on the grpc-okhttp, grpc-netty, or grpc-netty-shaded "
                + "artifact");
        }
        return provider;
    }

    public abstract int getPriority();

    public abstract boolean isAvailable();

    public abstract ChannelBuilder<?> newChannelBuilder(String string);

    public static final class NoProviderException extends RuntimeException {
        private static final long serialVersionUID = 1L;

        public NoProviderException(String message) {
            super(message);
        }
    }
}
