package com.ixrerex.android.gbt.trip

import com.ixrerex.android.gbt.SignedInForTests.texts
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Looper
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.OutputStream
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import unnamed.ItineraryAdapter
import unnamed.PdfUtil
import unnamed.SessionRepository
import unnamed.Success
import unnamed.TripDetailFragment
import unnamed.TripDetailFragmentBinding
import unnamed.TripDetailsAdapter

/**
 * J41: the itinerary's pages show the trip and its segments; the share's end: the chooser's callback logs the app the
 * itinerary PDF went to, the logs reach the server.
 */
@RunWith(RobolectricTestRunner::class)
class ItineraryReceiverTest {
    // Stored logs queue their upload; it runs only when a test says so.
    @Before
    fun setUp() { SignedInForTests.testWorkManager(RuntimeEnvironment.getApplication()) }

    @After
    fun stop() = stopKoin()

    @Test
    fun logsTheChosenAppAndUploadsTheLogs() {
        val dataManager = AndroidKeyStoreForTests.install().let { SignedInForTests.signIn() }
        val session = GlobalContext.get().get<SessionRepository>()
        val app = RuntimeEnvironment.getApplication()
        app.sendBroadcast(Intent(app, ItineraryReceiver::class.java)
            .putExtra(Intent.EXTRA_CHOSEN_COMPONENT, ComponentName("com.example.mail", "com.example.mail.Compose")))
        app.sendBroadcast(Intent(app, ItineraryReceiver::class.java))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf("PDF_SHARE_SUCCESS", "PDF_SHARE_APP_NAME", "PDF_SHARE_SUCCESS"), session.logs.map { it.code })
        assertTrue(session.logs[1].content.toString().contains("com.example.mail"))
        assertTrue(runBlocking { dataManager.sendLogsToServer() } is Success)
        assertTrue(session.logs.isEmpty())
    }

    /** The trip's rows handed to PdfUtil as the trip screen's share hands them: each bound off-screen, laid out and drawn on the page; then the share of the PDF they make. */
    @Test
    @Config(shadows = [PdfDocumentForTests::class])
    fun theItinerarysPagesShowTheTripAndItsSegments() {
        val dataManager = AndroidKeyStoreForTests.install().let { SignedInForTests.signIn("ABC123") }
        runBlocking { dataManager.populateData({ throw AssertionError(it.toString()) }, reloadTrips = true, reloadSingleTrips = true) }
        val activity = Robolectric.buildActivity(TripDetailActivity::class.java,
            TripDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "TRIP-ABC123")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.segmentList)
        repeat(250) { if (list.adapter?.itemCount != 5) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) } }
        val fragment = activity.supportFragmentManager.fragments.first { it is TripDetailFragment }
        val itinerary = ItineraryAdapter(tripDetailsViewModel = DataBindingUtil.getBinding<TripDetailFragmentBinding>(fragment.requireView())!!.viewModel)
        itinerary.updateItems((list.adapter as TripDetailsAdapter).items)
        val pdf = PdfUtil.Companion.GeneratePdfTask(itinerary, emptyList(), "Itinerary Paris", null)
        val page = Canvas(Bitmap.createBitmap(765, 990, Bitmap.Config.ARGB_8888))
        val rows = itinerary.getItems().indices.map { position ->
            val cell = itinerary.createViewHolder(LinearLayout(activity), itinerary.getItemViewType(position)) as ItineraryAdapter.ItemViewHolder
            itinerary.onBindViewHolder(cell, position)
            texts(with(pdf) { cell.render(page) }.itemView)
        }
        // The share names the trip in its file, subject and text (PdfDocument's native part, which Robolectric lacks, stood in).
        // FileProvider keeps the paths it read first in this JVM, under an earlier test's cache directory.
        ReflectionHelpers.getStaticField<HashMap<*, *>>(FileProvider::class.java, "sCache").clear()
        (fragment as TripDetailFragment).accept(1)
        val share = SignedInForTests.waitFor { shadowOf(activity).nextStartedActivity }.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("Itinerary Paris", "Here is my itinerary for Paris.", "Here is my itinerary for Paris.", "Itinerary Paris.pdf"),
            listOf(share.getStringExtra(Intent.EXTRA_SUBJECT), share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra("sms_body"),
                share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.lastPathSegment))
        // One page: the trip's head, the day, the flight and the hotel, the page's number and its foot.
        assertEquals(listOf(
            listOf("Trip to Paris for Ann Lee", "May 10, 2030 - May 14, 2030"),
            listOf("Friday, May 10, 2030"),
            listOf("New York (JFK) → Paris (CDG)", "Air France AF 7", "John F. Kennedy International Airport", "Paris Charles de Gaulle Airport", "4:00 AM", "6:00 PM"),
            listOf("Hotel Rivoli", "4 nights", "1 Rue de Rivoli", "--", "5:00 PM", "--"),
            listOf("1 of 1"),
            emptyList()), rows)
    }
}

/** PdfDocument's native part, which Robolectric lacks: each page is drawn on a bitmap, and the document written is a bare PDF header. */
@Implements(PdfDocument::class)
class PdfDocumentForTests {
    @Implementation
    fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page = ReflectionHelpers.callConstructor(PdfDocument.Page::class.java,
        ClassParameter.from(Canvas::class.java, Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888))),
        ClassParameter.from(PdfDocument.PageInfo::class.java, info))

    @Implementation
    fun finishPage(page: PdfDocument.Page) = Unit

    @Implementation
    fun writeTo(out: OutputStream) = out.write("%PDF-1.4\n".toByteArray())

    @Implementation
    fun close() = Unit
}
