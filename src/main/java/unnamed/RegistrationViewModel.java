/*
 * View model for a registration form. It holds the chosen server environment, custom URL, login
 * mode and email, plus per-field error states and observable visibility flags. The settings and
 * the repository are resolved from the Koin root scope on first use, under synchronization. submit
 * runs validateAndSave: errors are routed to the matching field, and success saves the settings
 * and clears the navigation event. saveSettings persists the choices, clears sync state and the
 * database, and schedules and refreshes the startup and sync workers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import android.util.Patterns;

import androidx.databinding.ObservableBoolean;

import com.ixrerex.android.gbt.prod.R;
import com.ixrerex.android.gbt.registration.LoginMode;
import com.ixrerex.android.gbt.registration.ServerEnvironment;
import org.koin.core.component.KoinComponent;
import org.koin.core.Koin;
import org.koin.core.qualifier.Qualifier;

public final class RegistrationViewModel extends BaseViewModel implements KoinComponent{
    public final LazyValue apiSettings;
    public final LazyValue settingsRepository;
    public ServerEnvironment selectedApi;
    public String customUrl;
    public LoginMode selectedAuthType;
    public String email;
    public FieldErrorState customUrlError;
    public FieldErrorState emailError;
    public final SingleEventLiveData<Void> navigationEvent;
    public ObservableBoolean customApiVisible;
    public ObservableBoolean mdmVisible;

    public RegistrationViewModel(){
        super();
        this.customUrlError = new FieldErrorState(false, "");
        this.emailError = new FieldErrorState(false, "");
        this.navigationEvent = new SingleEventLiveData<>();
        // Both lazies must exist before the later constructor lines call getSettings. That call is
        // the first resolution from Koin.
        this.apiSettings = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)(new Function0() {
            public Object invoke() {
                Koin koin = RegistrationViewModel.this.getKoin();
                Qualifier qualifier = (Qualifier)null;
                Function0 parameters = (Function0)null;
                return (koin.getScopeRegistry().getRootScope().get(ClassRefs.getKotlinClass(UserPreferences.class), qualifier, parameters));
            }
        }));
        this.settingsRepository = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, (Function0)(new Function0() {
            public Object invoke() {
                Koin koin = RegistrationViewModel.this.getKoin();
                Qualifier qualifier = (Qualifier)null;
                Function0 parameters = (Function0)null;
                return (koin.getScopeRegistry().getRootScope().get(ClassRefs.getKotlinClass(DataManager.class), qualifier, parameters));
            }
        }));
        // valueOf throws IllegalArgumentException if the stored name matches no constant.
        // selectedApi and selectedAuthType are set before the visibility flags below read them.
        this.selectedApi = ServerEnvironment.valueOf(this.getSettings().getEnvName());
        this.customUrl = this.defaultCustomUrl();
        this.selectedAuthType = LoginMode.valueOf(this.getSettings().getAuthType());
        this.email = "";
        this.customApiVisible = new ObservableBoolean(this.getApi() == ServerEnvironment.CUSTOM);
        this.mdmVisible = new ObservableBoolean(this.getAuthType() == LoginMode.MDM);
    }

    public static final void callSaveSettings(RegistrationViewModel viewModel) {
        viewModel.saveSettings();
    }

    /**
     * The visibility flag is re-derived after each change, so it tracks the CUSTOM selection.
     */
    public final void setApi(ServerEnvironment value) {
        Intrinsics.checkNotNullParameter(value, "api");
        this.updateApi(value);
        this.customApiVisible.set(this.getApi() == ServerEnvironment.CUSTOM);
    }

    public final void setAuthType(LoginMode value) {
        Intrinsics.checkNotNullParameter(value, "authType");
        this.updateAuthType(value);
        this.mdmVisible.set(this.getAuthType() == LoginMode.MDM);
    }

    public final void saveSettings() {
        this.getSettings().setEnvName(this.getApi().name());
        this.getSettings().setAuthType(this.getAuthType().name());
        // A CUSTOM environment stores the typed URL. Any other environment stores that
        // environment's own URL.
        this.getSettings().setEnvUrl(this.getApi() == ServerEnvironment.CUSTOM ? this.getCustomUrl(): this.getApi().getUrl());
        // The order is fixed: clear sync status, then clear the database, then schedule and
        // refresh the two workers.
        DataManager.clearSyncStatus$default(this.getSettingsRepository(), false, 1, (Object)null);
        this.getSettingsRepository().clearDatabase();
        WorkerScheduler.scheduleWorkers(CollectionsKt.listOf(StartupWork.create(), SyncWork.create()));
        WorkerScheduler.refreshWorkers(CollectionsKt.listOf(StartupWork.create(), SyncWork.create()));
    }

    public final void updateApi(ServerEnvironment value) {
        Intrinsics.checkNotNullParameter(value, "value");
        // The property change is notified before the field is assigned. The same order holds in
        // the other update methods.
        notifyPropertyChanged(5);
        this.selectedApi = value;
    }

    public final void updateAuthType(LoginMode value) {
        Intrinsics.checkNotNullParameter(value, "value");
        notifyPropertyChanged(10);
        this.selectedAuthType = value;
    }

    public final void updateCustomUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        notifyPropertyChanged(24);
        this.customUrl = value;
    }

    public final void updateEmail(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        notifyPropertyChanged(44);
        this.email = value;
    }

    /**
     * Both fields are checked, so the URL error and the email error can each be reported in one
     * pass. Each field reports only its first failing check, through onError with code 0 for the
     * URL or 1 for the email. A field's error is cleared only when that field passes. Fields that
     * do not apply keep their current state.
     */
    public final void validateAndSave(Function0<Unit> onSuccess, Function2<? super Integer, ? super String, Unit> onError) {
        boolean isValid = true;
        if (this.isApi(ServerEnvironment.CUSTOM)) {
            if (StringExtKt.isBlank(this.getCustomUrl())) {
                isValid = false;
                onError.invoke(Integer.valueOf(0), UiResources.getStringResource(R.string.custom_url_empty_error));
            } else if (!SurveySchedulerKt.isValidUrl(this.getCustomUrl())) {
                isValid = false;
                onError.invoke(Integer.valueOf(0), UiResources.getStringResource(R.string.custom_url_not_valid_error));
            } else if (StringExtKt.endsWith$default(getCustomUrl(), "/", false, 2, (Object)null)) {
                isValid = false;
                onError.invoke(Integer.valueOf(0), UiResources.getStringResource(R.string.custom_url_trailing_slash_error));
            } else {
                this.customUrlError.setHasError(false);
                this.customUrlError.setErrorMessage("");
            }
        }

        if (this.isAuthType(LoginMode.MDM)) {
            if (StringExtKt.isBlank(this.getEmail())) {
                isValid = false;
                onError.invoke(Integer.valueOf(1), UiResources.getStringResource(R.string.email_empty_error));
            } else if (!Patterns.EMAIL_ADDRESS.matcher(this.getEmail()).matches()) {
                isValid = false;
                onError.invoke(Integer.valueOf(1), UiResources.getStringResource(R.string.email_not_valid_error));
            } else {
                this.emailError.setHasError(false);
                this.emailError.setErrorMessage("");
            }
        }
        if (isValid){
            onSuccess.invoke();
        }
        // Change is notified on every call, whether validation passed or failed.
        this.notifyChange();
    }

    @Override
    public Koin getKoin() {
        return KoinComponent.DefaultImpls.getKoin(this);
    }

    public final boolean isApi(ServerEnvironment api) {
        Intrinsics.checkNotNullParameter(api, "api");
        return this.getApi() == api;
    }

    public final boolean isAuthType(LoginMode authType) {
        Intrinsics.checkNotNullParameter(authType, "authType");
        return this.getAuthType() == authType;
    }

    public final ServerEnvironment getApi() {
        return this.selectedApi;
    }

    public final LoginMode getAuthType() {
        return this.selectedAuthType;
    }

    public final String getCustomUrl() {
        return this.customUrl;
    }

    public final String defaultCustomUrl() {
        return ServerEnvironment.valueOf(this.getSettings().getEnvName()) == ServerEnvironment.CUSTOM ? this.getSettings().getEnvUrl() : "http://";
    }

    public final String getEmail() {
        return this.email;
    }

    public final FieldErrorState getCustomUrlError() {
        return this.customUrlError;
    }

    public final FieldErrorState getEmailError() {
        return this.emailError;
    }

    public final SingleEventLiveData<Void> getNavigationEvent() {
        return this.navigationEvent;
    }

    public final ObservableBoolean getCustomApiVisible() {
        return this.customApiVisible;
    }

    public final ObservableBoolean getMdmVisible() {
        return this.mdmVisible;
    }

    public final void submit() {
        this.validateAndSave((Function0)(new Function0() {
            public Object invoke() {
                this.onSuccess();
                return Unit.INSTANCE;
            }

            public final void onSuccess() {
                RegistrationViewModel.callSaveSettings(RegistrationViewModel.this);
                // After the settings are saved, the navigation event is cleared.
                RegistrationViewModel.this.getNavigationEvent().clear();
            }
        }), (Function2)(new Function2() {
            public Object invoke(Object first, Object second) {
                this.onResult(((Number)first).intValue(), (String)second);
                return Unit.INSTANCE;
            }

            public final void onResult(int field, String message) {
                Intrinsics.checkNotNullParameter(message, "message");
                // Codes other than 0 and 1 are ignored.
                if (field == 0) {
                    RegistrationViewModel.this.getCustomUrlError().setHasError(true);
                    RegistrationViewModel.this.getCustomUrlError().setErrorMessage(message);
                } else if (field == 1) {
                    RegistrationViewModel.this.getEmailError().setHasError(true);
                    RegistrationViewModel.this.getEmailError().setErrorMessage(message);
                }

            }
        }));
    }

    public final DataManager getSettingsRepository() {
        return (DataManager)this.settingsRepository.getValue();
    }

    public final UserPreferences getSettings() {
        return (UserPreferences)this.apiSettings.getValue();
    }

    public static final class Companion {

    }
}
