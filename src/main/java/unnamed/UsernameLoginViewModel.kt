/*
 * Holds the username and password of a login screen, checks them, and hands them to the view as a
 * credentials event. Setters raise data-binding property changes, and validateInputs fills the
 * per-field error states and then notifies the bindings. showError and clearError switch one
 * shared banner state between an error message with its colour and an empty, accent-coloured
 * state. On creation the view model restores a saved username, stamps the last sync time and may
 * fire a navigation event for fingerprint sign-in.
 */
package unnamed

import android.util.Patterns
import kotlin.Pair as Pair2
import androidx.core.content.ContextCompat
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.login.LoginField
import com.ixrerex.android.gbt.prod.R
import java.util.Calendar
import org.koin.core.component.KoinComponent

class UsernameLoginViewModel(private val workEmail: String) : BaseViewModel(), KoinComponent {
    private val loginResult = SingleLiveEvent<LoginField>()
    private var usernameState = FieldErrorState(false, "")
    private var password: String = ""
    private var passwordState = FieldErrorState(false, "")
    /**
     * Each store is fetched from Koin on first use, under a lock, and then reused, so the first
     * getter call resolves it.
     */
    private val preferencesLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<DataManager>() }
    private val configLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<UserPreferences>() }
    private val trackerLazy by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<EventTracker>() }

    private val navigateEvent = SingleLiveEvent<Void>()
    private val loginRequest = SingleLiveEvent<Pair2<String, String>>()
    private val errorEvent = SingleLiveEvent<Void>()
    /**
     * The banner starts hidden, with an empty message in grey; clearError and showError later
     * change its colour.
     */
    private var errorState = LongErrorMessage(false, "", ContextCompat.getColor(AmexGbtApplication.instance, R.color.graniteGrey))

    private var username: String = ""

    val isFeatureEnabled: Boolean
        get() = getConfig().isOktaLoginEnabled

    init {
        val savedUsername = getConfig().passwordPair
        getPreferences().lastSyncTime = Calendar.getInstance().timeInMillis

        // Keep only the part before ':'
        if (savedUsername.contains(":")) {
            // For a saved value "abc:xyz" the username becomes "abc"; a value with no colon
            // restores nothing and fires no navigation.
            setUsername(savedUsername.split(":")[0])
            // A stored password with fingerprint sign-in on: the screen offers the fingerprint.
            if (getConfig().isFingerprintOn) navigateEvent.call()
        }
    }

    fun getWorkEmail(): String {
        return workEmail
    }

    fun isValidEmail(target: CharSequence?): Boolean {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * The clearing pass runs before the error pass. For a blank username and a typed password,
     * only the username error ends up set. A value made only of spaces counts as empty, because
     * each check trims.
     */
    fun validateInputs(): Boolean {
        var valid = true

        if (username.trim().length > 0) {
            clearError()
            usernameState.enabled = false
            usernameState.message = ""
        }
        if (password.trim().isNotEmpty()) {
            passwordState.enabled = false
            passwordState.message = ""
        }

        if (username.trim().isEmpty()) {
            clearError()
            usernameState.enabled = true
            usernameState.message = getResourceString(R.string.username_empty_error)
            valid = false
        }

        if (password.trim().isEmpty()) {
            passwordState.enabled = true
            passwordState.message = getResourceString(R.string.password_empty_error)
            valid = false

        }

        notifyChange()

        return valid
    }

    fun setPassword(password: String) {
        this.password = password
        notifyPropertyChanged(76)
    }

    fun setRememberMe(remember: Boolean) {
        getConfig().setStayLoggedIn(remember)

        if (remember) {
            getTracker().log(AppEventType.REMEMBER_USERNAME.name,
                    GbtLogContent(AppEventType.REMEMBER_USERNAME.description))
        }
        notifyPropertyChanged(85)
    }

    fun setUsername(username: String) {
        this.username = username
        notifyPropertyChanged(101)
    }

    /**
     * The trimmed credentials are emitted only when both fields pass, with the last sync time
     * reset first; observers of getCredentialsEvent receive the pair.
     */
    fun submitLogin() {
        if (validateInputs()) {
            getPreferences().lastSyncTime = Calendar.getInstance().timeInMillis
            loginRequest.value = Pair2(username.trim(), password.trim()) }

    }

    fun clearError() {
        errorState.enabled = false
        errorState.message = ""
        errorState.resColor = ContextCompat.getColor(AmexGbtApplication.instance, R.color.colorAccent)
    }

    fun showError(error: String?) {
        errorState.enabled = true
        errorState.message = error
        errorState.resColor = ContextCompat.getColor(AmexGbtApplication.instance, R.color.engineeringOrange)
    }

    /**
     * A username in email form gets a banner error, but this neither changes validity nor blocks
     * submitLogin.
     */
    fun checkEmailNotAllowed() {
        if (isValidEmail(username)) {
            showError(getResourceString(R.string.login_address_not_allow_error))
        }
    }

    fun clearNavigation() {
        navigateEvent.clear()
    }

    fun clearErrorEvent() {
        // postValue may be called from any thread; the null value reaches observers later on the
        // main thread.
        errorEvent.postValue(null)
    }

    fun getConfig(): UserPreferences {
        return configLazy
    }

    fun getPreferences(): DataManager {
        return preferencesLazy
    }

    fun getTracker(): EventTracker {
        return trackerLazy
    }

    fun getNavigationEvent(): SingleLiveEvent<Void> {
        return navigateEvent
    }

    fun getLoginResult(): SingleLiveEvent<LoginField> {
        return loginResult
    }

    fun isLoginEnabled(): Boolean {
        return getConfig().isDemoEnvironment && getPreferences().isDataUpdates
    }

    fun getUsername(): String {
        return username
    }

    fun getUsernameState(): FieldErrorState {
        return usernameState
    }

    fun getPassword(): String {
        return password
    }

    fun getPasswordState(): FieldErrorState {
        return passwordState
    }

    fun getCredentialsEvent(): SingleLiveEvent<Pair2<String, String>> {
        return loginRequest
    }

    fun getErrorEvent(): SingleLiveEvent<Void> {
        return errorEvent
    }

    fun getErrorState(): LongErrorMessage {
        return errorState
    }
}
