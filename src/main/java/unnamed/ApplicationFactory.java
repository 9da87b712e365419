/*
 * Supplies the Application held by an AppModule through the Provider interface, and fails instead
 * of returning null.
 */
package unnamed;

import android.app.Application;

public final class ApplicationFactory implements Provider {
    public final AppModule module;

    public ApplicationFactory(AppModule module) {
        this.module = module;
    }

    public static ApplicationFactory create(AppModule module) {
        return new ApplicationFactory(module);
    }

    public static Application provideApplication(AppModule module) {
        Application application = module.getApplication();
        // A null from the module is rejected here with the message for a non-@Nullable @Provides
        // method.
        return NullChecks.checkNotNull(application, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Application get() {
        // Each call asks the module again, and nothing is cached.
        return provideApplication(this.module);
    }
}
