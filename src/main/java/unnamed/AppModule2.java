/*
 * Keeps the Application it is given and creates a fresh AppConfig on each createConfig call, so
 * callers never share one.
 */
package unnamed;

import android.app.Application;

public class AppModule2 {

    public final Application application;

    public AppModule2(Application application) {
        this.application = application;
    }

    public AppConfig createConfig() {
        return new AppConfig();
    }

    public Application getApplication() {
        return this.application;
    }
}
