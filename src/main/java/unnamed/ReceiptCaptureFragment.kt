/*
 * Runs a camera screen for photographing a receipt, lets the user crop the shot, and returns the
 * saved crop to the hosting activity. onCreateView inflates the binding, and the lazy preview and
 * cropping lookups depend on it. onViewCreated then either asks for camera permission or starts
 * CameraX, and wires the shutter, retake and next buttons. The shutter requests a capture whose
 * callback unbinds the camera, and keeps the preview's current frame in capturedBitmap. Retake
 * clears that frame and binds the camera again, while next crops it, writes it to a cache folder
 * and sets the activity result from whether that file exists.
 */
package unnamed

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.cropping.CroppingView
import org.koin.android.ext.android.inject
import java.io.File
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ReceiptCaptureFragment : Fragment(), PermissionDialogFragment.Listener {


    lateinit var cameraExecutor: ExecutorService

    private val analytics: Analytics by inject()
    private val receiptViewModel: ReceiptViewModel by inject()

    private val logger: LogReporter by inject()

    /**
     * Looked up lazily from the binding root, so the first use must come after onCreateView has
     * set viewDataBinding.
     */
    private val previewView by lazy {
        viewDataBinding.root.findViewById<PreviewView>(R.id.capture_preview)
    }

    private val croppingView by lazy {
        viewDataBinding.root.findViewById<CroppingView>(R.id.cropping_view)
    }

    /**
     * Null until the listener in startCamera builds the use case, and takePicture does nothing
     * while it is null.
     */
    private var imageCapture: ImageCapture? = null

    private lateinit var outputDirectory: String
    /**
     * Frame taken from the preview on shutter; cropAndSaveBitmap reads it, and it is cleared on
     * retake and after saving.
     */
    private var capturedBitmap: Bitmap? = null

    private lateinit var viewDataBinding: NeoReceiptCaptureFragmentBinding


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        analytics.logEvent(AnalyticsEvent.RECEIPT_CAPTURED_OPENED)

        val activity = requireActivity()

        // Without camera permission the dialog is shown and the camera waits for
        // onPermissionsGranted; cancelling the dialog ends the activity through onDialogCancelled.
        if (!hasPermissions(activity, CAMERA_PERMISSIONS)) {
            val permissionDialog = PermissionDialogFragment
                .newInstance(CAMERA_PERMISSIONS, NO_PERMISSIONS)
            permissionDialog.setListener(this)
            permissionDialog.show(activity.supportFragmentManager, PermissionDialogFragment::class.java.name)
        } else {
            startCamera()
        }

        // Capture runs asynchronously, so the bitmap kept here is what the preview shows at click
        // time, not the ImageProxy handed to the callback.
        requireView().findViewById<ImageButton>(R.id.camera_shutter)?.onClick {

            analytics.logEvent(AnalyticsEvent.RECEIPT_PICTURE_TAKEN)
            takePicture()
            capturedBitmap = previewView.bitmap
            croppingView.setImageBitmap(capturedBitmap)
            // Setting the state notifies ReceiptViewDataObserver, which flushes the binding so
            // bound views reflect the new state.
            viewDataBinding.viewModel?.state?.value =
                ReceiptViewState(ReceiptViewModel.pictureTaken())
        }

        requireView().findViewById<Button>(R.id.retake_photo_button)?.onClick {

            analytics.logEvent(AnalyticsEvent.RECEIPT_PICTURE_RE_TAKEN)
            capturedBitmap = null
            croppingView.setImageBitmap(capturedBitmap)
            // The capture callback unbound the camera, so the preview has to be bound again.
            startCamera()

            viewDataBinding.viewModel?.state?.value =
                ReceiptViewState(ReceiptViewModel.pictureRetaken())
        }

        requireView().findViewById<Button>(R.id.next_button)?.onClick {

            analytics.logEvent(AnalyticsEvent.RECEIPT_PICTURE_CONFIRMED)
            // Must run before capturedBitmap is cleared, because the crop reads it; with no bitmap
            // nothing is written.
            cropAndSaveBitmap()
            capturedBitmap = null

            val activity = requireActivity()
            val intent = Intent()

            val outputFile = File(outputDirectory, FILE_NAME)

            // This URI is returned only when the cropped file was written.
            if (outputFile.exists()) {
                intent.data = Uri.fromFile(outputFile)

                activity.setResult(Activity.RESULT_OK, intent)
            } else {
                activity.setResult(Activity.RESULT_CANCELED)
            }
            requireActivity().finish()
        }

        // Assigned after the listeners are set but before any click can be handled, since clicks
        // are only dispatched after onViewCreated returns.
        outputDirectory = createOutputDirectory()
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    override fun onPermissionsGranted() {
        startCamera()
    }

    private fun takePicture() {
        // With no ImageCapture yet (permission pending or binding not finished), the request is
        // dropped without any callback.
        val imageCapture = imageCapture ?: return

        imageCapture.takePicture(ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageCapturedCallback() {
                override fun onCaptureSuccess(image: ImageProxy) {

                    // Unbinding stops the preview stream once the shot is taken; retake rebinds
                    // through startCamera.
                    unbindCamera()
                    super.onCaptureSuccess(image)
                }

                override fun onError(exc: ImageCaptureException) {
                    ErrorLogger.tagged(TAG).log("Photo capture failed: ${exc.message}")
                }
            })
    }

    private fun unbindCamera() {
        cameraProvider.unbindAll()
    }

    /**
     * Assigned in the startCamera listener; unbindCamera is only reached from a capture callback,
     * which needs the imageCapture set in that same listener.
     */
    private lateinit var cameraProvider: ProcessCameraProvider

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        // getInstance completes asynchronously; the listener runs on the main executor, where
        // binding and view access are allowed.
        cameraProviderFuture.addListener(Runnable {

            cameraProvider = cameraProviderFuture.get()

            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)

            imageCapture = ImageCapture.Builder().setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build()

            val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

            try {
                // Clearing earlier bindings first lets retake call this again without binding the
                // use cases twice.
                cameraProvider.unbindAll()
                // Bound to the fragment's lifecycle, so CameraX stops and resumes the camera along
                // with it.
                cameraProvider.bindToLifecycle(
                    this, cameraSelector, preview, imageCapture
                )
            } catch (exc: Exception) {
                ErrorLogger.tagged(TAG).log("Use case binding failed for image capture")
            }

        }, ContextCompat.getMainExecutor(requireContext()))

    }

    private fun cropAndSaveBitmap() {

        capturedBitmap?.let { safeCapturedBitmap ->

            var croppedCapturedBitMap: Bitmap = safeCapturedBitmap

            try {
                // Uses the cropping view's region directly as pixel offsets into the bitmap; for
                // example, a region with left 10, top 20 and size 300x400 yields a 300x400 bitmap.
                croppedCapturedBitMap = Bitmap.createBitmap(
                    safeCapturedBitmap,
                    croppingView.getCroppingRegion().left,
                    croppingView.getCroppingRegion().top,
                    croppingView.getCroppingRegion().width(),
                    croppingView.getCroppingRegion().height()
                )
                croppedCapturedBitMap.saveToFile(File(outputDirectory, FILE_NAME))
            } catch (exception: IOException) {
                // Only IOException is caught here; the sizes logged below are those of the cropped
                // bitmap if createBitmap returned, otherwise still those of the original.
                ErrorLogger.logException(exception)
                // Removes a partly written file so the next button finds no file and reports
                // RESULT_CANCELED.
                File(outputDirectory, FILE_NAME).delete()
                // Reported only when saving failed
                logger.logError(
                    AppEventType.RECEIPT_CAPTURE_CROPPING_FAILURE.name,
                    GbtLogContent(
                        AppEventType.RECEIPT_CAPTURE_CROPPING_FAILURE.description + " with values : " +
                                "Bitmap width: " + croppedCapturedBitMap.width + " " +
                                "Bitmap height: " + croppedCapturedBitMap.height + " " +
                                "Cropping Rect: " + croppingView.getCroppingRegion().toShortString() + "."
                    )
                )
            }
        }
    }

    private fun createOutputDirectory(): String {
        // Builds a path such as <cache>/receipts under the app cache dir; this method only builds
        // the path and does not create the folder.
        return AmexGbtApplication.applicationContext().cacheDir.absolutePath + File.separator + RECEIPT_FOLDER_NAME
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated without attaching to the container, since the fragment manager adds the
        // returned root itself.
        val binding = NeoReceiptCaptureFragmentBinding.inflate(inflater, container, false)
        val viewModel = receiptViewModel

        // Observed with the view lifecycle, so updates stop when the view is destroyed even if the
        // fragment lives on.
        viewModel.state.observe(viewLifecycleOwner, ReceiptViewDataObserver(binding, this))

        binding.viewModel = viewModel

        viewDataBinding = binding

        return binding.root
    }

    /**
     * Casts the host to AppCompatActivity and hands the toolbar to ToolbarConfigurator.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar, ToolbarConfigurator)
    }

    /**
     * Closing the permission dialog without granting leaves no camera to use, so the host activity
     * is finished.
     */
    override fun onDialogCancelled() {
        requireActivity().finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        cameraExecutor.shutdown()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "ReceiptCapture"

        private val CAMERA_PERMISSIONS = arrayOf(Manifest.permission.CAMERA)
        private val NO_PERMISSIONS = arrayOf("")

        /**
         * Fixed name, so each confirmed crop overwrites the previous one in the receipts folder.
         */
        private const val FILE_NAME = "receipt.jpeg"
        private const val RECEIPT_FOLDER_NAME = "receipts"

        fun create(): ReceiptCaptureFragment = ReceiptCaptureFragment()
    }
}
