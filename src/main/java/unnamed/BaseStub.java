package unnamed;

// The binder base of AdvertisingIdServiceStub: a g65 under the advertising-id service's descriptor.
public abstract class BaseStub extends g65 {
    public BaseStub() {
        super("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }
}
