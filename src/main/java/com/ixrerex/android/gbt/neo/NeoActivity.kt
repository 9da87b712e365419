/*
 * Hosts the Neo activation flow: a QR scanner, a start screen, and web result screens for booking
 * or expense modes, driven by a NeoViewModel built from the launch-mode extra. onCreate wires
 * observers on the view model's login, error, scan, manual-mode, finish and PDF events to screen
 * changes, dialogs and starting or stopping the scanner. It then picks the first screen and builds
 * the camera source. Scanned codes come back from BarcodeProcessor through onBarcodeDetected into
 * the view model's viewState, and scan-state changes restart the camera. currentFragment records
 * which screen is shown, and both updateButtons and back handling branch on its type.
 */
package com.ixrerex.android.gbt.neo

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Vibrator
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.gms.vision.barcode.BarcodeDetector
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.CameraSourcePreview
import java.io.File
import java.io.IOException
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import unnamed.AnalyticsEvent
import unnamed.AppEventType
import unnamed.BarcodeProcessor
import unnamed.CameraSource
import unnamed.ErrorLogger
import unnamed.ErrorMessage
import unnamed.EventTracker
import unnamed.LoadingDialogFragment
import unnamed.LogReporter
import unnamed.LoginResult
import unnamed.NeoActivityBinding
import unnamed.NeoBookingActivationFragment
import unnamed.NeoExpenseWebViewFragment
import unnamed.NeoInstructionsFragment
import unnamed.NeoViewModel
import unnamed.PermissionDialogFragment
import unnamed.ScannerMode
import unnamed.SingleEventLiveData
import unnamed.UserPreferences
import unnamed.ViewIds
import unnamed.ViewState
import unnamed.WebViewFragment
import unnamed.addFragmentToActivity
import unnamed.ActivityExtensionsKt.alertActivateNeoSuccess
import unnamed.ActivityExtensionsKt.alertCloseNeoWarning
import unnamed.UiResources.getStringResource
import unnamed.launchOnUi
import unnamed.ActivityExtensionsKt.openFile
import unnamed.replaceFragmentInActivity
import unnamed.setDismissButton
import unnamed.setOnClick
import unnamed.vibrateCompat

class NeoActivity : BaseActivity(), PermissionDialogFragment.Listener,
    BarcodeProcessor.BarcodeUpdateListener {

    /**
     * Decides whether a result web screen is added over the content frame (true) or replaces what
     * is there (false); only routeToInitialScreen sets it to false.
     */
    var firstLaunch: Boolean = true
    private val tracker by inject<EventTracker>()
    /**
     * Resolved lazily, so the launch-mode extra from createIntent is read on first access, which
     * happens in onCreate once the intent is available.
     */
    private val neoViewModel by inject<NeoViewModel> {
        parametersOf(
            try {
                intent?.getSerializableExtra(EXTRA_NEO_LAUNCH_MODE) as NeoLaunchMode
            } catch (e: NullPointerException) {
                // a missing launch mode is handed on as Unit
            }
        )
    }
    private val analytics by inject<LogReporter>()
    private var cameraSource: CameraSource? = null
    /**
     * Records the screen the activity treats as shown; getActiveFragment falls back to the content
     * frame when it is null.
     */
    private var currentFragment: Fragment? = null

    /**
     * Posted by the instructions overlay when it closes; onCreate routes it to onBackPressed so
     * the overlay's back-stack entry is popped.
     */
    private val backPressedEvent = SingleEventLiveData<Void>()
    private val accountStore by inject<UserPreferences>()
    private val vibrator by lazy { getSystemService(Context.VIBRATOR_SERVICE) as Vibrator }
    /**
     * One instance is created with the activity and reused for every PDF download, shown on
     * pdfDownloadEvent and dismissed on pdfFileEvent or downloadError.
     */
    private val loadingDialog = LoadingDialogFragment.newInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding =
            DataBindingUtil.setContentView<NeoActivityBinding>(this, R.layout.neo_activity)
        val viewModel = neoViewModel
        neoViewModel.loginEvent.observe(this, Observer<LoginResult> { t ->
            t?.let {
                // An activated login only shows the success alert. Otherwise the mode picks the
                // booking or expense web screen, and updateButtons(false) swaps the support button
                // for the close button.
                if (t.isActivated()) {
                    alertActivateNeoSuccess(this@NeoActivity)
                } else {
                    when (viewModel.mode) {
                        NeoLaunchMode.BOOKING -> showBookingResult(t.getLink(), t.isNewLink())
                        NeoLaunchMode.EXPENSE -> showExpenseResult(t.getLink(), t.isNewLink())
                        else -> {
                        }
                    }
                    updateButtons(false)
                }
            }
        })
        neoViewModel.errorEvent.observe(this, Observer<ErrorMessage> { t ->
            tracker.event(AnalyticsEvent.KDS_ACCOUNT_REGISTRATION_FAILURE)
            t?.let {
                AlertDialog.Builder(this@NeoActivity).setTitle(t.getTitle()).setMessage(t.getMessage())
                    .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                    .setOnDismissListener(object :
                        DialogInterface.OnDismissListener {
                        override fun onDismiss(dialog: DialogInterface) {
                            tracker.event(AnalyticsEvent.KDS_ACCOUNT_REGISTRATION_ERROR)
                            // On dismissal the flow goes back to the start screen, unless the
                            // active fragment is already being removed.
                            getActiveFragment()?.takeIf {
                                !it.isRemoving
                            }?.run {
                                showStartFragment()
                                viewModel.getBookingEvents().dismiss()
                            }
                        }
                    }).create().show()
            }
        })

        neoViewModel.scanState.observe(this, Observer<ScannerMode> {
            // A scan request checks permissions first. After a code is scanned, the scanner is
            // restarted directly, since permission was already granted to scan.
            if (it != null && (it == NeoViewModel.scanRequested)) {
                ensureCameraPermission(fun() {
                    startScanner()
                })
            } else if (it == NeoViewModel.codeScanned) {
                startScanner()
            }
        })

        // The manual-mode toggle only affects the camera while a scan is running: true restarts
        // it, false stops the preview.
        neoViewModel.manualModeEvent.observe(this, Observer<Boolean> { result ->
            if (result != null &&
                neoViewModel.currentScanState == NeoViewModel.scanning
            ) {
                if (result == true) {
                    startScanner()
                } else {
                    findViewById<CameraSourcePreview>(ViewIds.scanner_preview)?.stop()
                }
            }
        })


        neoViewModel.finishEvent.observe(this, Observer<Void?> {
            showInstructions(AnalyticsEvent.ACCOUNT_ACTIVATE_KDS_BOOKING_VIEW_INSTRUCTIONS)
        })

        neoViewModel.pdfDownloadEvent.observe(this, Observer<Void?> {
            loadingDialog.show(
                supportFragmentManager,
                LoadingDialogFragment::class.java.name
            )
        })

        neoViewModel.pdfFileEvent.observe(this, Observer<File> { result ->
            loadingDialog.dismiss()
            result?.run {
                openFile(this@NeoActivity, this)
            }
        })

        neoViewModel.downloadError.observe(this, Observer<Error> {
            loadingDialog.dismiss()
            val msg = this@NeoActivity.getString(R.string.neo_view_pdf_error_message)
            val dialog = AlertDialog.Builder(this@NeoActivity).apply {
                setCancelable(true)
                setTitle("")
                setMessage(msg)
                setDismissButton(listener = { dialogInterface, _ -> dialogInterface.dismiss() })
            }.create()
            dialog.show()
        })

        binding.setViewModel(neoViewModel)

        findViewById<Button>(ViewIds.support_btn)?.let {
            it.setOnClick {
                showInstructions(AnalyticsEvent.ACCOUNT_ACTIVATE_KDS_BOOKING_NEED_HELP)
            }
        }

        findViewById<Button>(ViewIds.close_booking_btn)?.let {
            it.setOnClick {
                alertCloseNeoWarning(this@NeoActivity) {
                    finish()
                }
            }
        }

        // The first screen is chosen before initScanner runs, so cameraSource is still null during
        // this call.
        routeToInitialScreen()
        backPressedEvent.observe(this, Observer<Void?> {
            onBackPressed()
        })
        initScanner()
    }

    /**
     * Without both permissions, a PermissionDialogFragment is shown, and onGranted is not called.
     * Scanning then resumes through onPermissionsGranted.
     */
    private fun ensureCameraPermission(onGranted: () -> Unit) {
        if (hasCameraPermissions()) {
            onGranted()
        } else {
            val dialog =
                PermissionDialogFragment.newInstance(PERMISSIONS, permissionDetails)
            dialog.show(supportFragmentManager, PermissionDialogFragment::class.java.name)
        }
    }

    /**
     * updateButtons(true) runs last, so the support button ends up visible and enabled, and the
     * close button ends up gone.
     */
    fun showStartFragment() {
        currentFragment = NeoBookingActivationFragment.newInstance()
        val fragment = getActiveFragment()
        replaceFragmentInActivity(fragment!!, R.id.content_frame)
        findViewById<Button>(ViewIds.support_btn)?.visibility = View.INVISIBLE
        findViewById<Button>(
            ViewIds.close_booking_btn
        )?.visibility = View.INVISIBLE
        updateButtons(true)
    }


    override fun onSupportNavigateUp(): Boolean {
        handleBackPress(true)
        return true
    }

    override fun onBackPressed() {
        handleBackPress()
    }

    /**
     * setResult is true only for up navigation. On the expense web screen the hardware back key
     * does nothing, and only up closes the activity. The fallback branch re-enables the support
     * button that showInstructions disabled, then lets the default back behaviour pop the overlay.
     */
    private fun handleBackPress(setResult: Boolean = false) {
        val fragment = getActiveFragment()
        if (fragment is WebViewFragment) {
            alertCloseNeoWarning(this@NeoActivity) {
                finish()
            }
        } else if (fragment is NeoExpenseWebViewFragment) {
            if (setResult) {
                finish()
            }
        } else {
            findViewById<Button>(ViewIds.support_btn)?.isEnabled = true
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // The scanner restarts on return only when the start screen is showing, permissions are
        // held and the view model's manualMode value is true.
        if (getActiveFragment() is NeoBookingActivationFragment && hasCameraPermissions() && neoViewModel.manualMode.value as Boolean) {
            launchOnUi {
                startScanner()
            }
        }
    }

    override fun onPermissionsGranted() {
        launchOnUi {
            startScanner()
        }
    }

    override fun onDialogCancelled() {}

    public override fun onPause() {
        super.onPause()
        // The preview is stopped on pause and released only on destroy, so onResume can start it
        // again.
        findViewById<CameraSourcePreview>(ViewIds.scanner_preview)?.stop()
    }

    public override fun onDestroy() {
        super.onDestroy()
        findViewById<CameraSourcePreview>(ViewIds.scanner_preview)?.release()
    }

    fun initScanner() {
        // 256 is the QR code barcode format
        val barcodeDetector = BarcodeDetector.Builder(this).setBarcodeFormats(256).build()
        // Each barcode the detector tracks gets its own BarcodeProcessor, and every one reports
        // back to this activity as the listener.
        val factory: MultiProcessor.Factory<Barcode> = object : MultiProcessor.Factory<Barcode> {
            override fun create(barcode: Barcode): Tracker<Barcode> {
                return BarcodeProcessor(this@NeoActivity)
            }
        }
        barcodeDetector.setProcessor(MultiProcessor.Builder<Barcode>(factory).build())
        // The camera source is built once here; startScanner only starts the preview with it, or
        // drops it after a start failure.
        cameraSource =
            CameraSource.Builder(this, barcodeDetector).setFacing(0)
                .setRequestedPreviewSize(1600, 1024)
                .setRequestedFps(30f).setAutoFocusEnabled(true).build()

    }


    override fun onBarcodeDetected(barcode: Barcode?) {
        // Views and the vibrator are only touched on the UI thread, because detection callbacks
        // may arrive from another thread.
        runOnUiThread {
            barcode?.run {
                // The value is split at the first whitespace run into at most two parts. For
                // example, "ABC 12 x" gives "ABC" and "12 x". A value with no whitespace gives one
                // part and is ignored, so the camera keeps scanning.
                val split = displayValue.split("\\s".toRegex(), 2)
                if (split.isNotEmpty() && split.size == 2) {
                    vibrator.vibrateCompat(40L)
                    val preview =
                        findViewById<CameraSourcePreview>(ViewIds.scanner_preview)
                    preview?.stop()
                    // The preview is stopped before the two parts are handed to the view model, so
                    // the same code is not reported again while the state changes.
                    neoViewModel.viewState.setValue(
                        ViewState(
                            NeoViewModel.codeScanned,
                            split[0],
                            split[1]
                        )
                    )
                }
            }
        }
    }

    private fun startScanner() {
        val code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(applicationContext)
        // A Play Services problem only shows the platform's resolution dialog; the camera start
        // below is still attempted.
        if (code != com.google.android.gms.common.ConnectionResult.SUCCESS) {
            runOnUiThread(fun() {
                GoogleApiAvailability.getInstance().getErrorDialog(this, code, 1738)?.show()
            })
        }
        cameraSource?.run {
            try {
                val preview =
                    findViewById<CameraSourcePreview>(ViewIds.scanner_preview)
                preview?.start(this)
                neoViewModel.viewState.postValue(ViewState(NeoViewModel.scanning))
                // A successful start returns here, so the camera error below is posted only after
                // one of the caught failures.
                return
            } catch (se: SecurityException) {
                ErrorLogger.logError("Permission denied: $se")
            } catch (ie: IOException) {
                ErrorLogger.logException(ie, "Unable to start camera source")
                cameraSource?.release()
                cameraSource = null
            } catch (ex: java.lang.RuntimeException) {
                ErrorLogger.logError("Camera service not available")
                cameraSource?.release()
                cameraSource = null
            } catch (ex: Exception) {
                ErrorLogger.logError("Camera service not available")
            }
            neoViewModel.errorEvent.postValue(NeoViewModel.cameraError)
        }
    }


    fun hasCameraPermissions(): Boolean {
        // Both CAMERA and VIBRATE must be granted; if any one is missing, the result is false.
        val checkSelfPermission = PERMISSIONS.all {
            ContextCompat.checkSelfPermission(
                this@NeoActivity,
                it
            ) == PackageManager.PERMISSION_GRANTED
        }
        return checkSelfPermission
    }

    fun routeToInitialScreen() {
        // A stored login skips the start screen. firstLaunch is set false so the result fragment
        // replaces rather than adds. It signs in with the company and token activation stored.
        if (neoViewModel.mode != NeoLaunchMode.ACCOUNT && accountStore.isStayLoggedIn()) {
            firstLaunch = false
            bookingViewModel.login(
                accountStore.getKdsClientId()!!,
                accountStore.getKdsToken()!!
            )
        } else {
            // If the content frame already holds a fragment, it is reused; otherwise a new start
            // fragment is created.
            setActiveFragment(findOrCreateFragment())
            updateButtons(true)
            replaceFragmentInActivity(getActiveFragment()!!, R.id.content_frame)
        }
    }

    fun findOrCreateFragment(): Fragment {
        val fragment: Fragment =
            supportFragmentManager.findFragmentById(R.id.content_frame)
                ?: NeoBookingActivationFragment.newInstance()
        return fragment
    }

    val bookingViewModel: NeoViewModel
        get() = neoViewModel

    private fun showInstructions(event: AnalyticsEvent) {
        tracker.event(event)
        findViewById<Button>(ViewIds.support_btn)?.isEnabled = false
        val modalDialog = NeoInstructionsFragment()
        modalDialog.setCloseEvent(backPressedEvent)
        val transaction: FragmentTransaction =
            supportFragmentManager.beginTransaction()
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
        transaction.add(android.R.id.content, modalDialog)
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun showBookingResult(link: String, newLink: Boolean) {
        tracker.event(AnalyticsEvent.KDS_ACCOUNT_ACTIVATION_SUCCESS)
        val eventType = AppEventType.NEO_BOOKING_INIT_SUCCESS
        analytics.logInfo(
            eventType.name,
            GbtLogContent(eventType.getDescription())
        )
        // A new link is loaded into the web screen already shown; if the active fragment is not a
        // WebViewFragment, nothing happens. Otherwise a fresh WebViewFragment becomes active and
        // is added or replaced according to firstLaunch.
        if (newLink) {
            val fragment = getActiveFragment()
            val webViewFragment = fragment as? WebViewFragment
            webViewFragment?.onLinkClicked(link)

        } else {
            setActiveFragment(WebViewFragment.newInstance(link))
            if (firstLaunch) {
                addFragmentToActivity(getActiveFragment()!!, R.id.content_frame)
            } else {
                replaceFragmentInActivity(getActiveFragment()!!, R.id.content_frame)
            }
        }
    }


    /**
     * Mirrors showBookingResult for the expense screen, but sends no analytics events.
     */
    private fun showExpenseResult(link: String, newLink: Boolean) {
        if (newLink) {
            val expenseFragment = getActiveFragment() as? NeoExpenseWebViewFragment
            expenseFragment?.let {
                it.showPage(link)
            }
        } else {
            currentFragment = NeoExpenseWebViewFragment.newInstance(link)
            if (firstLaunch) {
                addFragmentToActivity(getActiveFragment()!!, R.id.content_frame)
            } else {
                replaceFragmentInActivity(getActiveFragment()!!, R.id.content_frame)
            }
        }
    }

    /**
     * Never returns null. With nothing recorded, it returns the fragment in the content frame or,
     * failing that, a new start fragment on each call.
     */
    private fun getActiveFragment(): Fragment? {
        return currentFragment ?: findOrCreateFragment()
    }

    fun setActiveFragment(fragment: Fragment?) {
        currentFragment = fragment
    }

    /**
     * Example: isNeoStart false with a WebViewFragment active hides the support button and shows
     * the enabled close button. With the expense fragment active, both buttons are hidden.
     */
    fun updateButtons(isNeoStart: Boolean) {
        val support = findViewById<Button>(ViewIds.support_btn)
        support?.visibility = if (isNeoStart) View.VISIBLE else View.GONE
        support?.isEnabled = isNeoStart
        val closeNeo =
            getActiveFragment() !is NeoExpenseWebViewFragment && !isNeoStart
        val close = findViewById<Button>(
            ViewIds.close_booking_btn
        )
        close?.visibility = if (closeNeo) View.VISIBLE else View.GONE
        close?.isEnabled = closeNeo
    }

    companion object {
        private const val EXTRA_NEO_LAUNCH_MODE = "EXTRA_NEO_LAUNCH_MODE"

        @JvmField
        val PERMISSIONS: Array<String> = arrayOf(Manifest.permission.CAMERA, Manifest.permission.VIBRATE)
        /**
         * Resolved once, when the companion object is first initialised, and passed to the
         * permission dialog together with PERMISSIONS.
         */
        private val permissionDetails: Array<String> = arrayOf(
            getStringResource(R.string.permission_detail_scan),
            getStringResource(R.string.permission_detail_alt_scan)
        )

        /**
         * The mode is stored as a Serializable extra, which the neoViewModel injection reads back
         * and casts.
         */
        fun createIntent(context: Context, launchMode: NeoLaunchMode): Intent {
            val intent = Intent(context, NeoActivity::class.java)
            intent.putExtra(EXTRA_NEO_LAUNCH_MODE, launchMode)
            return intent
        }
    }
}
