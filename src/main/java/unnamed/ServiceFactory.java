/*
 * Builds ScreenService instances through a fresh ServiceComponent for each call.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

public class ServiceFactory {

    public final Application application;

    /**
     * The application is shared by every component this factory builds.
     */
    public ServiceFactory(@NonNull Application application) {
        this.application = application;
    }

    @NonNull
    public ScreenService createPrimary(@NonNull HostFragment fragment, @NonNull SavedVariables _savedVariables) {
        // Each create method builds a new component from ViewDependencies made of the saved
        // variables, the fragment and the application. The four create methods differ only in
        // which accessor they call, and nothing is reused between calls.
        return ServiceComponent.builder().viewDependencies(new ViewDependencies(_savedVariables, fragment, application)).build().primary();
    }

    @NonNull
    public ScreenService createSecondary(@NonNull HostFragment fragment, @NonNull SavedVariables _savedVariables) {
        return ServiceComponent.builder().viewDependencies(new ViewDependencies(_savedVariables, fragment, application)).build().secondary();
    }

    @NonNull
    public ScreenService createTertiary(@NonNull HostFragment fragment, @NonNull SavedVariables _savedVariables) {
        return ServiceComponent.builder().viewDependencies(new ViewDependencies(_savedVariables, fragment, application)).build().tertiary();
    }

    @NonNull
    public ScreenService createQuaternary(@NonNull HostFragment fragment, @NonNull SavedVariables _savedVariables) {
        return ServiceComponent.builder().viewDependencies(new ViewDependencies(_savedVariables, fragment, application)).build().quaternary();
    }
}
