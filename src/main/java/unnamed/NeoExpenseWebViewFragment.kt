/*
 * Shows a web page in a WebView with JavaScript and DOM storage on, and answers the page's calls
 * through WebAppInterface: closing the screen, submitting, opening links and picking a receipt
 * file. A file request records its type, then opens the camera, gallery or PDF picker, first
 * showing a permission dialog when storage access is missing; the dialog's listener callbacks
 * either resume the picker or cancel the request. The picked URI is read on the IO dispatcher and
 * turned into a bitmap, either the first PDF page or a decoded image. That bitmap is saved as
 * receipt.jpeg in the cache's receipts folder, Base64-encoded, split into chunks and handed back
 * to the page through window.mobility functions run via loadUrl on the UI thread. onViewCreated
 * and requestFile set the shared lateinit fields that later callbacks read.
 */
package unnamed

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.ixrerex.android.gbt.AmexGbtApplication
import com.ixrerex.android.gbt.neo.NeoActivity
import com.ixrerex.android.gbt.prod.R
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent

class NeoExpenseWebViewFragment : Fragment(), WebAppInterface, KoinComponent, PermissionDialogFragment.Listener {
    companion object {
        /**
         * The URL is stored under the "URL" key, which onViewCreated reads back, falling back to
         * an empty string when it is absent.
         */
        fun newInstance(url: String): NeoExpenseWebViewFragment {
            return NeoExpenseWebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("URL", url)
                }
            }
        }

        private val storagePermissions = arrayOf(READ_EXTERNAL_STORAGE)
        private val emptyPermissions = arrayOf("")
    }

    // Resolved lazily from the Koin root scope
    private val viewModel: UserPreferences by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        // Supplies the kdsClientId and kdsToken that submitReceipt passes on.
        getKoin().get(UserPreferences::class, null, null)
    }

    /**
     * Launchers are registered as fields so they exist before the fragment is created, as the
     * Activity Result API requires; each callback tags the result with the picker type, and a null
     * URI means the user picked nothing.
     */
    private val pdfLauncher =
        registerForActivityResult(PickFileContract()) { uri: Uri? -> parseContent(uri, "PDF") }
    private val galleryLauncher =
        registerForActivityResult(PickFileContract()) { uri: Uri? -> parseContent(uri, "gallery") }
    private val cameraLauncher =
        registerForActivityResult(TakePhotoContract()) { uri: Uri? -> parseContent(uri, "camera") }

    private lateinit var viewDataBinding: WebViewFragmentBinding
    private var webViewClient: CustomWebViewClient? = null
    private  var url : String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding's viewModel is the host's bookingViewModel, or null when the host is not a
        // NeoActivity, in which case submitReceipt does nothing.
        viewDataBinding = WebViewFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = (activity as? NeoActivity)?.bookingViewModel
        }

        return viewDataBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // compressFile writes its output into this directory, so it must be set before any picker
        // result arrives.
        outputDirectory = receiptsDirectory
        url = arguments?.getString("URL") ?: ""
        setupToolbar()
        // The client receives the web view, progress bar and info text, plus this fragment as its
        // WebAppInterface.
        webViewClient = CustomWebViewClient(
            Triple(
                view.findViewById<WebView>(R.id.main_web_view),
                view.findViewById<ProgressBar>(R.id.web_view_progress),
                view.findViewById<TextView>(R.id.info_tv)
            ),
            this
        )
        view.findViewById<WebView>(R.id.main_web_view)?.webViewClient = webViewClient as CustomWebViewClient
        with(view.findViewById<WebView>(R.id.main_web_view)?.settings) {
            this?.javaScriptEnabled = true
            this?.domStorageEnabled = true
            this?.databaseEnabled = true
        }
        showPage(url)
    }



    override fun closeScreen() {
        (activity as? NeoActivity)?.apply {
            supportFragmentManager.W0()
            showStartFragment()
        }
    }

    /**
     * The double-bang operators throw NullPointerException if the preferences hold no client id or
     * token.
     */
    override fun submitReceipt() {
        viewDataBinding.viewModel?.login(
            viewModel.kdsClientId!!,
            viewModel.kdsToken!!,
            true,
        )
    }

    override fun openLink(url: String) {
        // Unlike closeScreen, this uses a hard cast, so a host that is not a NeoActivity throws
        // ClassCastException.
        ErrorLogger.log(url)
        (activity as NeoActivity).bookingViewModel.openUrl(url)
    }

    override fun requestFile(type: String) {
        ErrorLogger.log(type)
        // Saved so onPermissionsGranted knows which picker to reopen; any type other than "camera"
        // or "gallery" takes the PDF branch.
        requestTypeChosen = type
        when (type) {
            "camera" -> {
                // The camera path skips the storage-permission check.
                cameraLauncher.launch(null)
            }
            "gallery" -> {
                val activity = requireActivity()
                if (activity.hasPermissions(storagePermissions)) {
                    galleryLauncher.launch(arrayOf("image/png", "image/jpeg"))
                } else {
                    val storageFragment = PermissionDialogFragment.newInstance(storagePermissions, emptyPermissions).apply {
                            setListener(this@NeoExpenseWebViewFragment)
                        }
                    storageFragment.show(requireActivity().supportFragmentManager, PermissionDialogFragment::class.java.name)
                }
            }
            else -> {
                val activity = requireActivity()
                if (activity.hasPermissions(storagePermissions)) {
                    pdfLauncher.launch(arrayOf("application/pdf"))
                } else {
                    val storageFragment = PermissionDialogFragment.newInstance(storagePermissions, emptyPermissions).apply {
                            setListener(this@NeoExpenseWebViewFragment)
                        }
                    storageFragment.show(requireActivity().supportFragmentManager, PermissionDialogFragment::class.java.name)
                }
            }
        }
    }

    private fun sendFileCompleted(fileChunk: FileChunk) {
        // The JSON object is placed unquoted into the script, so the page receives it as an object
        // literal.
        val jsonChunk = Gson().toJson(fileChunk)
        ErrorLogger.log(jsonChunk)
        runJavaScript("javascript:window.mobility.requestFileCompleted(${jsonChunk});")
    }

    private fun sendFileError(message: String) {
        // The message is passed as a quoted JavaScript string literal
        runJavaScript("javascript:window.mobility.requestFileError(${Gson().toJson(message)});")
    }

    private fun cancelFileRequest() {
        runJavaScript("javascript:window.mobility.requestFileCanceled();")
    }

    /**
     * Only the exact tags "PDF" and "gallery" reopen a picker; the camera never reaches this path
     * because it asks for no permission.
     */
    override fun onPermissionsGranted() {
        when (requestTypeChosen) {
            "PDF" -> {
                pdfLauncher.launch(arrayOf("application/pdf"))
            }
            "gallery" -> {
                galleryLauncher.launch(arrayOf("image/png", "image/jpeg"))
            }
        }
    }

    override fun onDialogCancelled() {
        cancelFileRequest()
    }

    /**
     * A PDF is reduced to its first page, drawn on white at the page's own width and height; other
     * types are decoded as a sampled bitmap. The output name is fixed, so each call overwrites the
     * previous receipt, and the path is returned even when no bitmap was written.
     */
    private suspend fun compressFile(pfd: ParcelFileDescriptor, type: String): String = GlobalScope.async {
        val bitmap = when (type) {
            "PDF" -> {
                val renderer = PdfRenderer(pfd)
                val page = renderer.openPage(0)
                val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                bitmap?.let {
                    Canvas(it).apply {
                        drawColor(Color.WHITE)
                        drawBitmap(it, 0f, 0f, null)
                    }
                    page.render(it, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                }
                page.close()
                renderer.close()
                bitmap
            }
            else -> pfd.fileDescriptor.decodeSampledBitmap()
        }

        val outputFile = File(outputDirectory, "receipt.jpeg")
        bitmap?.writeToFile(outputFile)
        outputFile.path
    }.await()

    /**
     * Resolves to the app cache directory plus "/receipts".
     */
    private val receiptsDirectory
        get() =
            AmexGbtApplication.applicationContext().cacheDir.absolutePath + File.separator + "receipts"

    /**
     * Reads the saved JPEG back and returns its Base64 text for chunking.
     */
    private suspend fun encodeContent(path: String): String = GlobalScope.async {
        (File(path)).fileToBase64String()
    }.await()

    /**
     * A null URI tells the page the request was cancelled. If openFileDescriptor returns null, the
     * block returns early and the page hears nothing. Otherwise an empty chunk list becomes an
     * error, and a non-empty one is sent chunk by chunk in order.
     */
    private fun parseContent(uri: Uri?, type: String) {
        if (uri != null) {
            lateinit var chunks: List<FileChunk>
            launchOnDefault {
                withContext(Dispatchers.IO) {
                    requireActivity().contentResolver.openFileDescriptor(uri, "r")?.use {
                        val compressedPath = compressFile(it, type)
                        val encodedString = encodeContent(compressedPath)
                        // The second argument is true only for camera captures.
                        chunks = ChunkedFile(compressedPath, type == "camera").splitIntoChunks(encodedString)
                    } ?: run {
                        return@withContext
                    }

                    // WebView calls must run on the main thread, so the results are sent from here
                    // rather than from the IO context.
                    requireActivity().runOnUiThread {
                        if (chunks.isEmpty()) {
                            sendFileError("Error while uploading")
                        } else {
                            chunks.forEach {
                                sendFileCompleted(it)
                            }
                        }
                    }
                }
            }
        } else {
            cancelFileRequest()
        }
    }

    /**
     * Uses loadUrl with the javascript: scheme to call into the page; it does nothing once the
     * fragment's view is gone.
     */
    private fun runJavaScript(methodCall: String) {
        view?.findViewById<WebView>(R.id.main_web_view)?.loadUrl(methodCall)
    }

    /**
     * The client state and back history are cleared before each load; offline or with a null URL,
     * the info text replaces the page.
     */
    fun showPage(url: String?) {
        if (NetworkStatus.isOnline(requireActivity()) && url != null) {
            webViewClient?.reset()
            view?.findViewById<WebView>(R.id.main_web_view)?.apply {
                clearHistory()
                loadUrl(url)
            }
        } else {
            showInfoMessage()
        }
    }

    private fun setupToolbar() {
        (activity as AppCompatActivity).setupActionBar(R.id.toolbar) {
            v(R.drawable.ic_close)
            s(true)
            t(true)
            u(false)
        }
    }

    /**
     * Leaves only the info text visible.
     */
    private fun showInfoMessage() {
        view?.findViewById<WebView>(R.id.main_web_view)?.visibility = View.INVISIBLE
        view?.findViewById<ProgressBar>(R.id.web_view_progress)?.visibility = View.INVISIBLE
        view?.findViewById<TextView>(R.id.info_tv)?.visibility = View.VISIBLE
    }

    /**
     * Reading either field before it is assigned throws UninitializedPropertyAccessException, for
     * example if onPermissionsGranted ran before any requestFile call.
     */
    private lateinit var requestTypeChosen: String
    private lateinit var outputDirectory: String

}
