package com.ixrerex.android.gbt.notification

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.trip.TripDetailActivity
import com.ixrerex.android.gbt.updates.MessageDetailActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J56: the notification the workers' result broadcast posts, and where its tap leads. */
@RunWith(RobolectricTestRunner::class)
class UpdateWorkerResultReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = AndroidKeyStoreForTests.install()

    // The main looper is run out first: a value posted to an app-wide LiveData (the data refresh's Travel Vitals event)
    // and left queued would keep that LiveData from taking any later post.
    @After
    fun stop() { shadowOf(Looper.getMainLooper()).idle(); stopKoin() }

    private fun receive(vararg extras: Pair<String, String>, params: Array<String> = arrayOf()) =
        UpdateWorkerResultReceiver().onReceive(app, Intent("com.ixrerex.android.gbt.UPDATE_RESULT").apply {
            extras.forEach { (key, value) -> putExtra(key, value) }
            putExtra("PARAMS", params)
        })

    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** The screen a tap opens: the last intent of the task stack the notification starts. */
    private fun Notification.opens(): Intent = shadowOf(contentIntent).savedIntents.last()

    @Test
    fun postsTheTripUpdatesEachWhoseTapOpensItsTrip() {
        val dataManager = signIn("ABC123", "LMN456")
        runBlocking { dataManager.refreshData({}, force = true) }
        receive("TRIP_ID" to "TRIP-ABC123", "TEXT_KEY" to "flight_gate_change", params = arrayOf("AF7", "K32"))
        receive("TRIP_ID" to "TRIP-LMN456", "MESSAGE" to "Your car is ready")
        val posted = notifications().single { it.extras.getString(NotificationCompat.EXTRA_TITLE) == "Flight AF7 now leaves from gate K32." }
        assertEquals("amexgbt", posted.channelId)
        val tap = posted.opens()
        assertEquals(TripDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("TRIP-ABC123", tap.getStringExtra("TRIP_ID"))
        assertTrue(tap.getBooleanExtra("FROM_NOTIF", false))
        // The later notification, of another trip, opens its own trip and leaves the first one's alone.
        assertEquals("TRIP-LMN456", notifications().single { it != posted }.opens().getStringExtra("TRIP_ID"))
    }

    @Test
    fun signedOutTapOpensTheLandingScreen() {
        receive("TRIP_ID" to "TRIP-ABC123", "MESSAGE" to "Your gate changed")
        assertEquals(LandingActivity::class.java.name, notifications().single().opens().component!!.className)
    }

    @Test
    fun messageWinsOverTripAndBlankShowsNothing() {
        val dataManager = signIn("ABC123")
        runBlocking { dataManager.refreshData({}, force = true) }
        receive("TRIP_ID" to "TRIP-ABC123", "MESSAGE_ID" to "MSG-1", "MESSAGE" to "New message", "TYPE" to "tm")
        val tap = notifications().single().opens()
        assertEquals(MessageDetailActivity::class.java.name, tap.component!!.className)
        assertEquals("MSG-1", tap.getStringExtra("MESSAGE_ID"))

        // No message and no text key: nothing to say, nothing posted.
        receive("TRIP_ID" to "TRIP-ABC123", "MESSAGE" to " ")
        assertEquals(1, notifications().size)
    }
}
