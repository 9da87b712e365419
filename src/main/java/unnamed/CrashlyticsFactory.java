/*
 * Component factory that keeps a CrashlyticsRegistrar; for each create call it passes that
 * registrar and the given container to CrashlyticsRegistrar.a and returns the result.
 */
package unnamed;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsFactory implements ComponentFactory {
    public final CrashlyticsRegistrar registrar;

    public CrashlyticsFactory(CrashlyticsRegistrar registrar) {
        this.registrar = registrar;
    }

    public static ComponentFactory create(CrashlyticsRegistrar registrar) {
        return new CrashlyticsFactory(registrar);
    }

    @Override
    public Object create(ComponentContainer componentContainer) {
        return CrashlyticsRegistrar.a(this.registrar, componentContainer);
    }
}
