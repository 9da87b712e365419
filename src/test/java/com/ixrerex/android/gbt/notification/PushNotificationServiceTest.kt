package com.ixrerex.android.gbt.notification

import android.app.Application
import android.app.NotificationManager
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.work.WorkManager
import com.google.firebase.messaging.RemoteMessage
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.runWork
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.testWorkManager
import com.ixrerex.android.gbt.trip.TripDetailActivity
import com.ixrerex.android.gbt.workers.LoggingWorker
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J54: a push message as Firebase Messaging hands it to the app's service; its notification is posted after the service stops. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManager

    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        workManager = testWorkManager(app)
    }

    // The main looper is run out first: a value posted to an app-wide LiveData (the data refresh's Travel Vitals event)
    // and left queued would keep that LiveData from taking any later post.
    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin() }

    private fun push(gbt: String?, vararg data: Pair<String, String>) =
        Robolectric.buildService(PushNotificationService::class.java).create().get().apply {
            onMessageReceived(RemoteMessage.Builder("gbt@fcm.googleapis.com").setMessageId("m1").setData(listOfNotNull(gbt?.let { "gbt" to it }).toMap() + data).build())
        }

    /** The app's work but the log upload (each stored log queues that). */
    private fun updateWork() = workManager.getWorkInfosByTag("APP_WORKER").get().filter { LoggingWorker::class.java.name !in it.tags }

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun tripPushStoresTheTripAndPostsItsNotification() {
        val dataManager = signIn("ABC123")
        // The service stops once the message is handled, before the update work runs.
        push("""{"type":"trip","objectId":"TRIP-ABC123"}""", "message" to "Your gate changed").onDestroy()
        // The push's sync stored the trip before the update work was queued.
        assertNotNull(dataManager.findTripById("TRIP-ABC123"))
        val work = updateWork().single()
        runWork(app, work.id)
        shadowOf(Looper.getMainLooper()).idle()
        val posted = notifications().single()
        assertEquals("Your gate changed", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals(TripDetailActivity::class.java.name, shadowOf(posted.contentIntent).savedIntents.last().component!!.className)
    }

    @Test
    fun unknownTypeOnlySyncs() {
        val dataManager = signIn("ABC123")
        push("""{"type":"hotel_offer","objectId":"TRIP-ABC123"}""", "message" to "A hotel for you")
        assertNotNull(dataManager.findTripById("TRIP-ABC123"))
        assertTrue(updateWork().isEmpty())
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(notifications().isEmpty())
    }

    @Test
    fun chatPushOpensTheMessenger() {
        val dataManager = signIn()
        // The profile (with its chat account) as the loading screen fetches it.
        runBlocking { dataManager.refreshData({}, force = true) }
        push(null, "message" to "Your counsellor replied")
        // The app's own notification only: it asks the chat SDK to post none.
        val posted = notifications().single()
        assertEquals("amexgbt", posted.channelId)
        assertEquals("Your counsellor replied", posted.extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("OPEN_MESSENGER", shadowOf(posted.contentIntent).savedIntent.action)
    }
}
