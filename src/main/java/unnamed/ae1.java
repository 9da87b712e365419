// grpc's ForwardingNameResolver under the shortened name a library copy (WrappedSocketFactory) uses, over NameResolver: every call goes to the delegate.
package unnamed;

import io.grpc.NameResolver;

public abstract class ae1 extends NameResolver {
    private final NameResolver delegate;

    public ae1(NameResolver delegate) {
        this.delegate = delegate;
    }

    @Override
    public String getServiceAuthority() {
        return delegate.getServiceAuthority();
    }

    @Override
    public void start(Listener listener) {
        delegate.start(listener);
    }

    @Override
    public void start(Listener2 listener) {
        delegate.start(listener);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public void refresh() {
        delegate.refresh();
    }
}
