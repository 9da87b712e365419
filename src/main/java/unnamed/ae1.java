// grpc's ForwardingNameResolver under the shortened name a library copy (WrappedSocketFactory) uses, over tt2 (NameResolver): every call goes to the delegate.
package unnamed;

public abstract class ae1 extends tt2 {
    private final tt2 delegate;

    public ae1(tt2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public String a() {
        return delegate.a();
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
