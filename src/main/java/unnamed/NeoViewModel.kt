/*
 * Runs an activation and login screen for one NeoSection. submit() registers a client id and an
 * activation code through the repository, saves the returned token in preferences, and chains into
 * login(). login() fetches the session and posts a LoginResult whose URL depends on the mode.
 * downloadNeoPdf() saves a response body to a cache file and reports it through events. Repository
 * and preferences are Koin lazies, resolved on first use, which happens inside the IO coroutines.
 */
package unnamed

import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.neo.NeoSection
import com.ixrerex.android.gbt.prod.R
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File
import java.io.IOException
import okhttp3.ResponseBody

class NeoViewModel(val mode: NeoSection) : BaseViewModel(), KoinComponent {

	companion object {
		val defaultState = ScannerMode(true, false, false)
		val manualState = ScannerMode(false, true, false)
		val failedState = ScannerMode(false, true, true)

		/**
		 * Resolved once, when the companion initialises, so the text keeps the locale active at
		 * that moment.
		 */
		val scanningError = ErrorMessage(
			UiResources.getStringResource(R.string.scanning_error_title),
			UiResources.getStringResource(R.string.scanning_error_description)
		)

		val kdsRegistrationError = ErrorMessage(
			UiResources.getStringResource(R.string.kds_registration_error_title),
			UiResources.getStringResource(R.string.kds_registration_error_subtitle)
		)

		// The scanner states under the names NeoActivity reads: a scan asked for, the camera
		// running, a code read; a camera that can't start is the scanning error.
		val scanRequested get() = defaultState
		val scanning get() = manualState
		val codeScanned get() = failedState
		val cameraError get() = scanningError
	}

	private val repositoryLazy: Lazy<DataManager> = inject()
	val repository get() = repositoryLazy.value

	private val serviceLazy: Lazy<UserPreferences> = inject()
	val preferences get() = serviceLazy.value

	/**
	 * Set only by a successful login with a non-null session, so reading it before that throws
	 * UninitializedPropertyAccessException.
	 */
	lateinit var loginData: LoginData

	var manualMode = MutableStateValue(true)
	var activateLabel = MutableStringValue<String>()
	var submitEnabled = MutableStringValue(false)
	val viewState = SingleEventLiveData<ViewState>()
	val scanState = SingleEventLiveData<ScannerMode>()
	val manualModeEvent = SingleEventLiveData<Boolean>()
	val loginEvent = SingleEventLiveData<LoginResult>()
	val errorEvent = SingleEventLiveData<ErrorMessage>()
	val finishEvent = SingleEventLiveData<Void>()
	val pdfDownloadEvent = SingleEventLiveData<Void>()
	val pdfFileEvent = SingleEventLiveData<File>()
	val downloadError = SingleEventLiveData<Error>()

	var clientId = MutableStateValue("")
	var tokenInput = MutableStateValue("")

	/**
	 * Seeds defaultState so the scanner getters below have a mode to read, unless a value is
	 * already present.
	 */
	init {
		if (viewState.value == null) {
			viewState.setValue(ViewState(defaultState))
		}
	}

	/**
	 * These return null while viewState holds no value.
	 */
	val currentScanState get() = viewState.value?.scannerMode

	val scanEnabled get() = viewState.value?.scannerMode?.isFeedbackVisible

	val manualEnabled get() = viewState.value?.scannerMode?.isLabelVisible

	val cameraEnabled get() = viewState.value?.scannerMode?.isPreviewVisible

	val activateButtonLabel
		get() = if (manualMode.value)
			UiResources.getStringResource(R.string.kds_activate_manual_label)
		else
			UiResources.getStringResource(R.string.kds_activate_scan_label)

	val modeTitle: String
		get() = when (mode) {
			NeoSection.EXPENSE -> UiResources.getStringResource(R.string.neo_expense_title)
			NeoSection.BOOKING -> UiResources.getStringResource(R.string.book_neo_travel_label)
			NeoSection.ACCOUNT -> UiResources.getStringResource(R.string.book_neo_travel_label)
			else -> UiResources.getStringResource(R.string.book_neo_travel_label)
		}

	fun postLoginResult(url: String, params: String, postLogin: Boolean) {
		// Uses postValue because login calls this from an IO coroutine. params is appended as is,
		// so it must carry its own leading ? or #. The last flag is true only for ACCOUNT.
		loginEvent.postValue(LoginResult("", url + params, postLogin, mode == NeoSection.ACCOUNT))
	}

	fun login(clientId: String, token: String, postLogin: Boolean = false) {
		launchOnIo {
			// A Success with a null value, or a mode other than the three listed, posts nothing at
			// all.
			when (val response = repository.fetchTokenInfo(clientId, token)) {
				is Success -> response.value?.let { session ->
					loginData = session
					when (mode) {
						NeoSection.BOOKING -> postLoginResult(session.url, "?isRunningFromMobileApplication=true&isNavigationNative=true", postLogin)
						NeoSection.ACCOUNT -> postLoginResult(session.url, "?isRunningFromMobileApplication=true&isNavigationNative=true", postLogin)
						NeoSection.EXPENSE -> postLoginResult(session.expenseUrl, "#expenseboxes?startWorkflow=ocrInboxLineCreation&culture=en&isRunningFromMobileApplication=true&isNavigationNative=true", postLogin)
					}
				}
				else -> errorEvent.postValue(kdsRegistrationError)
			}
		}
	}

	/** Opens a link the web app hands over outside the app, in the viewer the system picks. */
	fun openUrl(url: String) {
		val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
		// FLAG_ACTIVITY_NEW_TASK is required because the start comes from the application context,
		// not from an Activity.
		AmexGbtApplication.applicationContext().startActivity(intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
	}

	/** After an error the activation screen starts over: dismiss() puts back its first state. */
	fun getBookingEvents() = BookingEvents()

	inner class BookingEvents {
		// Uses setValue, so this must be called on the main thread.
		fun dismiss() = viewState.setValue(ViewState(defaultState))
	}

	fun updateScanState() {
		// A null mode differs from manualState, so it is pushed as null too.
		if (viewState.value?.scannerMode != manualState) {
			scanState.value = (viewState.value?.scannerMode)
		}
	}

	fun downloadNeoPdf(downloadUrl: String) {
		launchOnIo {
			// Fires before the request so observers learn that a download has started. The Boolean
			// from writePdfToCache is ignored; it reports its own failures.
			pdfDownloadEvent.postValue(null)
			when (val result = repository.downloadResponse(downloadUrl)) {
				is Success -> writePdfToCache(result.value)
				else -> downloadError.postValue(Error("Failed to download"))
			}
		}
	}

	/**
	 * clientId (the company) is sent first and later stored as kdsClientId; tokenInput (the
	 * activation code) is sent second.
	 */
	fun submit() {
		// Both values are read before launching, so edits made after tapping submit don't change
		// the request.
		val id = clientId.value
		val code = tokenInput.value
		launchOnIo {
			when (val response = repository.fetchAirlineInfo(id, code)) {
				is Success -> {
					response.value?.let {
						// Preferences are written before login(), which starts its own IO
						// coroutine.
						preferences.kdsClientId = id
						preferences.kdsToken = it.token
						login(id, it.token)
					}
				}
				else -> errorEvent.postValue(kdsRegistrationError)
			}
		}
	}

	fun toggleManualMode() {
		// The value is flipped first, so the label and the event both reflect the new mode.
		manualMode.value = !manualMode.value
		activateLabel.value = activateButtonLabel
		manualModeEvent.value = manualMode.value
	}

	fun updateSubmitEnabled() {
		// isBlank also treats whitespace-only input as empty.
		submitEnabled.value = !clientId.value.isBlank() && !tokenInput.value.isBlank()
	}

	private fun writePdfToCache(body: ResponseBody): Boolean {
		try {
			// The fixed path cache/pdf/temp.pdf means each download replaces the previous one.
			val tempDir = AmexGbtApplication.applicationContext().cacheDir.absolutePath + File.separator + "pdf"
			val tempFile = File(tempDir, "temp.pdf")
			val parent = tempFile.parentFile
			if (parent != null) {
				if (!parent.exists()) {
					if (!parent.mkdirs()) {
						// This is not an IOException, so the catch below lets it propagate.
						throw IllegalStateException("Couldn't create directory: $parent")
					}
				}
			}
			// An old file that can't be deleted is overwritten instead
			val keptOldFile = tempFile.exists() && !tempFile.delete()
			if (keptOldFile || tempFile.createNewFile()) {
				// bytes() reads the whole body into memory before writing it.
				tempFile.writeBytes(body.bytes())
				ErrorLogger.log(tempFile.path)
				pdfFileEvent.postValue(tempFile)
			}
		} catch (ex: IOException) {
			// ex.message can be null.
			downloadError.postValue(Error(ex.message))
			return false
		}
		return true
	}
}
