/*
 * Exposes account-screen state to data binding through computed getters that read DataManager and
 * UserPreferences on each access, so bound views always see current storage rather than a cached
 * copy. Setter methods write a preference and then signal binding observers, while one-shot
 * results leave through the two SingleEventLiveData streams. Refresh work is scheduled via the
 * repository with the injected WorkManagerHandle, and its progress arrives through
 * refreshWorkInfo, which observes unique work named REFRESH_WORK_TAG. The navigator is nullable
 * and assigned from outside, so completion callbacks are dropped until it is set.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.work.WorkInfo
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AccountViewModel(
    private val workManager: WorkManagerHandle,
) : BaseViewModel(), KoinComponent {

    /**
     * Resolved lazily through Koin, so the DataManager is looked up on first access rather than at
     * construction.
     */
    val repository: DataManager by inject()

    private val preferences: LogReporter by inject()

    private val settings: UserPreferences by inject()

    val stateEvents = SingleEventLiveData<AccountState>()

    val settingsEvents = SingleEventLiveData<Void?>()

    val locationEnabled = ObservableBoolean(false)

    var navigator: AccountNavigator? = null

    val hasPrivacyEnabled: Boolean get() = settings.isStayLoggedIn

    /**
     * Evaluated once at construction; only work enqueued under this unique name reaches this
     * LiveData.
     */
    val refreshWorkInfo: LiveData<List<WorkInfo>> = workManager.getWorkInfosForUniqueWork(REFRESH_WORK_TAG)

    val currentUser: BookingInfo? get() = repository.getProfile()

    val isNotificationsEnabled: Boolean get() = LocationPermissions.isGranted()

    val isAccountLinked: Boolean get() = repository.hasLinkedProfile()

    val appVersionLabel: String get() = UiResources.getFormattedString(R.string.app_version_label, "4.27.0")

    val isTrackingEnabled: Boolean get() = repository.isFingerprintAvailable()

    val isLocationActive: Boolean get() = settings.isFingerprintOn && repository.isFingerprintAvailable()

    val isLocationPermissionDenied: Boolean get() = repository.hasLocationPermission()

    /**
     * Joins both parts with a single space, so with no profile loaded the result is a lone space
     * rather than an empty string.
     */
    val userDisplayName: String
        get() = "${currentUser?.address.orEmpty()} ${currentUser?.country.orEmpty()}"

    /**
     * A new action is built on every read: with KDS credentials stored the UI gets state 7 and the
     * reset label, otherwise state 8 and the activate label; after resetAccount clears the
     * credentials the next read yields 8.
     */
    val kdsAccountAction: KdsAccountAction
        get() = if (settings.isKdsCredentialsSet) KdsAccountAction(
            uiState = KDS_UI_STATE_RESET,
            actionLabel = UiResources.getStringResource(R.string.reset_kds_account)
        )
        else KdsAccountAction(
            uiState = KDS_UI_STATE_ACTIVATE,
            actionLabel = UiResources.getStringResource(R.string.activate_kds_account)
        )

    val isLinkingInProgress: Boolean get() = repository.isTripSyncOn() || repository.isNotificationsOn()

    val isAccountActive: Boolean get() = settings.isPermitUsageData

    val locationLabel: String
        get() = if (repository.hasLocationPermission()) {
            UiResources.getStringResource(R.string.location_on)
        } else {
            UiResources.getStringResource(R.string.location_off)
        }

    /**
     * Null or empty lists are ignored; only the first entry is checked, and any finished state
     * (succeeded, failed or cancelled) notifies the navigator, while bindings refresh on every
     * non-empty update.
     */
    fun onRefreshWorkInfo(workInfo: List<WorkInfo>?) {
        if (workInfo.isNullOrEmpty()) return

        val refreshWorkInfo = workInfo[0]
        if (refreshWorkInfo.state.isFinished) {
            navigator?.onRefreshComplete()
        }
        notifyChange()
    }

    fun refreshData(onError: ((Error) -> Unit)?) {
        // populateData runs inside launchOnIo, so onError is invoked from that context rather than
        // the caller's.
        launchOnIo {
            repository.populateData({ error ->
                onError?.invoke(error)
            }, true, true, refreshProfile = true)
        }
    }

    /**
     * Codes 1, 3 and 4 attach the driver account, region or device token; any other code, such as
     * 2, emits an AccountState carrying only the code. Assigning value directly requires the main
     * thread.
     */
    fun emitState(toChange: Int) {
        when (toChange) {
            1 -> {
                stateEvents.value = AccountState(toChange, repository.getDriverAccount())
            }
            3 -> {
                stateEvents.value = AccountState(toChange, repository.getDriverRegion())
            }
            4 -> {
                stateEvents.value = AccountState(toChange, repository.getDriverDeviceToken())
            }
            else -> {
                stateEvents.value = AccountState(toChange)
            }
        }
    }

    fun setLocationSharing(isChecked: Boolean) {
        // The preference is written before notifying, so bound views re-read the new value.
        settings.isPermitUsageData = isChecked
        notifyPropertyChanged(77)
    }

    fun setMarketingOptIn(isChecked: Boolean) {
        settings.isStayLoggedIn = isChecked
        notifyPropertyChanged(84)
    }

    fun setAnalyticsOptIn(isChecked: Boolean) {
        settings.isFingerprintOn = isChecked
        notifyPropertyChanged(98)
    }

    fun onLocationPermissionChanged(isChecked: Boolean) {
        // Unchecking while permission is held opens the app's system details page; checking
        // without permission posts a settings event for the UI; matching states do nothing.
        if (!isChecked && repository.hasLocationPermission()) {
            val uri = Uri.fromParts("package", AmexGbtApplication.applicationContext().packageName, null)
            ContextCompat.startActivity(
                AmexGbtApplication.applicationContext(),
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).setData(uri)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                null
            )
        } else if (isChecked && !repository.hasLocationPermission()) {
            // postValue delivers on the main thread, and the event carries no payload.
            settingsEvents.postValue(null)
        }
    }

    fun logNotificationStatus(isGranted: Boolean) {
        preferences.logInfo(
            AppEventType.ACCOUNT_NOTIFICATION_STATUS.name,
            GbtLogContent(
                message = AppEventType.ACCOUNT_NOTIFICATION_STATUS.description + " : " + isGranted,
            ),
        )
        LocationPermissions.update(AmexGbtApplication.applicationContext())
    }

    fun scheduleRefresh() {
        repository.scheduleRefreshWork(workManager)
    }

    fun clearEmail() {
        settings.chatToken = ""
    }

    fun resetAccount() {
        settings.clearKdsCredentials()
        // A full notifyChange is used because kdsAccountAction depends on the credentials just
        // cleared.
        notifyChange()
    }

    companion object {
        const val KDS_UI_STATE_RESET = 7
        const val KDS_UI_STATE_ACTIVATE = 8
        const val REFRESH_WORK_TAG = "refresh_task_work"
    }
}
