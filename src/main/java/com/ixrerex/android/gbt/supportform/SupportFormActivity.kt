/*
 * Hosts a support request form: on creation it picks a form fragment or a mail confirmation
 * fragment, then wires view-model events to dialogs, an image picker, email sending and error
 * snackbars. A picked image goes from the OpenDocument launcher into parseContent, which decodes a
 * sampled bitmap in a coroutine, writes it as a JPEG through compressFile and hands the bitmap to
 * the view model; attachmentFile then goes to sendEmail. The picker opens only after the storage
 * permission check, and the permission dialog's grant callback reopens it. An app-update prompt is
 * gated by a preference flag, and onResume resumes a pending update flow.
 */
package com.ixrerex.android.gbt.supportform

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.BaseActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import java.io.File
import unnamed.AnalyticsEvent
import unnamed.ApiError
import unnamed.Analytics
import unnamed.AppUpdateManager
import unnamed.DataManager
import unnamed.ErrorLogger
import unnamed.Observer2
import unnamed.PermissionDialogFragment
import unnamed.sendEmail
import unnamed.SupportFormFragment
import unnamed.SupportFormMailFragment
import unnamed.SupportFormViewModel
import unnamed.ToolbarOptions
import unnamed.UiResources
import unnamed.UserPreferences
import unnamed.ViewIds
import unnamed.ActivityExtensionsKt.alertAppUpdate
import unnamed.ActivityExtensionsKt.alertNoConnectionError
import unnamed.BitmapUtilsKt.decodeSampledBitmap
import unnamed.ActivityExtensionsKt.hideKeyboardFromView
import unnamed.launchOnDefault
import unnamed.ActivityExtensionsKt.replaceFragmentInActivity
import unnamed.ActivityExtensionsKt.setupActionBar
import unnamed.BitmapUtilsKt.writeToFile

class SupportFormActivity : BaseActivity(), PermissionDialogFragment.Listener {

  /**
   * Resolved on first access through CacheDirPathProvider, giving the cache directory plus an
   * "attachment" subpath; compressFile puts attachment.jpg under it.
   */
  private val cacheDirPath: String by lazy(CacheDirPathProvider)
  /**
   * Stays null until parseContent finishes writing a picked image, and is passed to sendEmail as
   * it stands.
   */
  private var attachmentFile: File? = null
  private var selectedBitmap: Bitmap? = null

  val viewModel: SupportFormViewModel by inject()

  private val featureFlags: DataManager by inject()
  private val analytics: Analytics by inject()
  private val appUpdateManager: AppUpdateManager by inject()
  private val userPreferences: UserPreferences by inject()

  /**
   * Registered as a property initializer so the launcher exists before the activity starts; a
   * cancelled picker yields null and nothing happens.
   */
  private val contentPickerLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) {
    if (it != null) {
      parseContent(it)
    }
  }

  override fun handleNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  /**
   * When the permission is missing, the action lambda is not kept; only the dialog's grant
   * callback, onPermissionsGranted, opens the picker afterwards.
   */
  private fun withStoragePermission(action: () -> Unit) {
    if (hasStoragePermission()) {
      action()
    } else {
      PermissionDialogFragment.newInstance(storagePermissions, permissionDetails)
        .show(supportFragmentManager, PermissionDialogFragment::class.java.name)
    }
  }

  /**
   * The file is returned even for a null bitmap, in which case nothing is written to it; awaiting
   * the job suspends the caller until writing ends.
   */
  suspend fun compressFile(bitmap: Bitmap?): File {
    val encodingJob = GlobalScope.async {
      val file = File(cacheDirPath, "attachment.jpg")
      bitmap?.let {
        writeToFile(it, file)
      }
      file
    }
    return encodingJob.await()
  }

  override fun onPermissionsGranted() {
    launchImagePicker()
  }

  override fun onDialogCancelled() {}

  /**
   * Only the first entry of storagePermissions is checked, and the array holds one entry.
   */
  private fun hasStoragePermission(): Boolean =
    ContextCompat.checkSelfPermission(this, storagePermissions[0]) ==
      PackageManager.PERMISSION_GRANTED

  /**
   * Reuses whatever fragment already sits in content_frame and creates a new mail fragment only
   * when the frame is empty.
   */
  fun getConfirmationFragment(): Fragment = supportFragmentManager
    .findFragmentById(R.id.content_frame)
    ?: SupportFormMailFragment.newInstance()

  /**
   * Same lookup as getConfirmationFragment, falling back to a new SupportFormFragment.
   */
  fun getFormFragment(): Fragment =
    supportFragmentManager.findFragmentById(R.id.content_frame)
      ?: SupportFormFragment.newInstance()

  /**
   * The statements after launchOnDefault run at once, so the attachment is marked visible and
   * labelled before decoding ends; errors inside the coroutine are logged and shown on the main
   * thread.
   */
  private fun parseContent(uri: Uri) {
    try {
      launchOnDefault {
        try {
          withContext(Dispatchers.IO) {
            contentResolver.openFileDescriptor(uri, "r")?.use {
              val bitmap = decodeSampledBitmap(it.fileDescriptor, 0, 0)
              selectedBitmap = bitmap
              attachmentFile = compressFile(selectedBitmap)
              viewModel.attachmentImage.value = selectedBitmap
            }
          }
        } catch (e: Exception) {
          ErrorLogger.e(e, "File select error")
          withContext(Dispatchers.Main) {
            showSnackbar(getString(R.string.submit_error_message))
          }
        }
      }
      viewModel.attachmentVisible.value = true
      viewModel.attachmentLabel.value = getString(R.string.support_request_attached)
    } catch (e: Exception) {
      ErrorLogger.e(e, "File select error")
      showSnackbar(getString(R.string.submit_error_message))
    }
  }

  private fun launchImagePicker() {
    contentPickerLauncher.launch(arrayOf("image/png", "image/jpeg"))
  }

  private fun checkForAppUpdate() {
    // The prompt is offered only while the shown flag is false.
    if (!userPreferences.isAppUpdatePromptShown()) {
      appUpdateManager.checkForUpdate {
        // Both the update-available flag and alertAppUpdate's result must be true before the open
        // event is logged and the prompt is marked shown; the first lambda runs on accept, the
        // second on decline.
        if (it &&
          alertAppUpdate(this,
            {
              userPreferences.setAppUpdatePromptShown(false)
              analytics.trackEvent(AnalyticsEvent.APP_UPDATE_FROM_SUPPORT_FORM)
              // 13 is the request code of the update flow
              appUpdateManager.startUpdateFlow(this, 13)
            },
            {
              analytics.trackEvent(AnalyticsEvent.APP_UPDATE_NOT_NOW_FROM_SUPPORT_FORM)
            })
        ) {
          analytics.trackEvent(AnalyticsEvent.APP_UPDATE_OPEN_FROM_SUPPORT_FORM)
          userPreferences.setAppUpdatePromptShown(true)
        }
      }
    }
  }

  private fun showSnackbar(message: String) {
    // The snackbar is anchored to content_sv, so the current layout must contain that view.
    Snackbar.make(findViewById(R.id.content_sv), message, Snackbar.LENGTH_LONG).show()
  }

  private fun showIssueTypeDialog(model: SupportFormViewModel) {
    val builder = AlertDialog.Builder(this)
    val issueTypes = UiResources.getStringArrayResource(R.array.issue_types)
    // The tapped index which points into the same issueTypes array, so the matching string goes to
    // the view model.
    builder.setAdapter(ArrayAdapter(this, android.R.layout.simple_list_item_1, issueTypes)) { dialogInterface, which ->
      model.selectIssueType(issueTypes[which])
      dialogInterface.dismiss()
    }
    val dialog = builder.create()
    dialog.show()
  }

  object ToolbarConfigurator {
    /**
     * Shows the up arrow and title but hides the home icon; handleNavigateUp turns an up press
     * into a back press.
     */
    val configureToolbar: (ToolbarOptions) -> Unit = {
      it.setDisplayHomeAsUp(true)
      it.setDisplayShowTitle(true)
      it.setDisplayShowHome(false)
    }
  }

  /**
   * Acts as the lazy initializer for cacheDirPath and reads the application context's cache
   * directory on each call.
   */
  object CacheDirPathProvider : () -> String {

    override fun invoke(): String =
      cacheDir.absolutePath + File.separator + "attachment"

    private val cacheDir: File
      get() = AmexGbtApplication.applicationContext().cacheDir

  }

  companion object {
    /**
     * These arrays are built once, when the companion object is first used.
     */
    private val storagePermissions = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    private val permissionDetails = arrayOf(
      UiResources.getStringResource(R.string.permission_detail_support),
      UiResources.getStringResource(R.string.permission_detail_alt_support)
    )
    fun newIntent(context: Context): Intent =
      Intent(context, SupportFormActivity::class.java)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.support_form_activity)
    analytics.init(this, application)
    setupActionBar(this, R.id.toolbar, ToolbarConfigurator.configureToolbar)
    // The form fragment is shown when sign-in is required or a session exists; otherwise the mail
    // confirmation fragment is shown.
    if (featureFlags.isSignInRequired() || featureFlags.hasLoginSession()) {
      replaceFragmentInActivity(this, getFormFragment(), R.id.content_frame)
    } else {
      replaceFragmentInActivity(this, getConfirmationFragment(), R.id.content_frame)
    }
    viewModel.submitResult.observe(this, Observer2<Void> {
      showIssueTypeDialog(viewModel)
    })
    viewModel.mOnResetClickEvent.observe(this, Observer2<Void> {
      withStoragePermission { launchImagePicker() }
    })
    viewModel.mOnLoginClickEvent.observe(this, Observer2<Void> {
      // With a session, focus leaves the detail field, the keyboard hides and a refresh event
      // fires; without one, the mail fields and attachment go to sendEmail. Both paths then close
      // the form through onBackPressed.
      if (viewModel.repository.hasLoginSession()) {
        analytics.trackEvent(AnalyticsEvent.ACCOUNT_SUBMITTED_SUPPORT_FORM)
        findViewById<GbtSmartTextLayout>(ViewIds.detail_et).clearFocus()
        findViewById<ConstraintLayout>(ViewIds.form_layout).requestFocus()
        hideKeyboardFromView(findViewById<GbtSmartTextLayout>(ViewIds.detail_et), this)
        UiResources.getRefreshEvent().fire()
      } else {
        val detailString = findViewById<GbtSmartTextLayout>(ViewIds.mail_detail_et).text

        sendEmail(
          findViewById<GbtSmartTextLayout>(ViewIds.tl_name).text,
          findViewById<GbtSmartTextLayout>(ViewIds.tl_company).text,
          findViewById<GbtSmartTextLayout>(ViewIds.tl_mail).text,
          detailString,
          attachmentFile
        )
      }
      onBackPressed()
    })
    viewModel.mErrorResult.observe(this, Observer2<Error?> { throwable ->
      if (throwable is ApiError && throwable.code == 1003) {
        alertNoConnectionError(this)
      } else {
        showSnackbar(getString(R.string.error_sending_request_support))
      }
    })
    checkForAppUpdate()
  }

  override fun onResume() {
    super.onResume()
    // Uses the same request code 13 passed to startUpdateFlow, so a pending update flow can
    // continue after the activity returns.
    appUpdateManager.resumeUpdate(this, 13)
  }
}
