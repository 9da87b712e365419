/*
 * Covers the trip survey from end to end. Refreshing trips sets an AlarmManager alarm aimed at
 * SurveySchedulerReceiver. The alarm's broadcast makes the receiver enqueue the unique
 * SURVEY_NOTIFIER work, and that work posts a notification opening SurveyWebViewActivity. The
 * AlarmManager and NotificationManager shadows show what was scheduled and posted, and runWork
 * drives the test WorkManager on demand. Further tests cover re-arming after boot, re-arming for
 * another trip and the logged failure when the traveler has signed out before the alarm fires.
 */
package com.ixrerex.android.gbt.receiver

import android.Manifest
import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.runWork
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.testWorkManager
import com.ixrerex.android.gbt.survey.SurveyWebViewActivity
import java.time.Instant
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DataManager
import unnamed.SessionRepository
import unnamed.restartScheduler

/** J61 (trip survey: alarm, receiver, notification worker) and J58 (dismissing the notification is logged). */
@RunWith(RobolectricTestRunner::class)
class TripSurveyTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManager
    /**
     * A getter, so each read reflects the shadow's current alarms.
     */
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    /** The survey's alarm (WorkManager sets one of its own). */
    private val surveyAlarm get() = alarms.scheduledAlarms.singleOrNull { shadowOf(it.operation).savedIntent.component?.className == SurveySchedulerReceiver::class.java.name }
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        workManager = testWorkManager(app)
        // Granted so that posting a notification is not refused for lack of the permission.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
    }

    @After
    fun stop() = stopKoin()

    /** The trips refresh stores the signed-in traveler's trips (as after sign-in or a push). */
    private fun refreshTrips(dataManager: DataManager) = runBlocking { dataManager.observeTrips { _, _ -> } }

    /** The alarm goes off: its broadcast reaches the receiver, which enqueues the notifier. */
    private fun fireAlarmAndRunNotifier(): WorkInfo {
        // Resends the intent saved in the alarm's PendingIntent instead of waiting for its trigger
        // time; idling delivers it to the receiver.
        shadowOf(surveyAlarm!!.operation).savedIntent.let { app.sendBroadcast(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // single() requires exactly one SURVEY_NOTIFIER entry; runWork returns the work's final
        // WorkInfo.
        val id = workManager.getWorkInfosForUniqueWork("SURVEY_NOTIFIER").get().single().id
        return runWork(app, id)!!
    }

    @Test
    fun surveyIsArmedAtTripEndAndItsNotificationOpensTheSurvey() {
        val dataManager = signIn("ABC123", "LMN456")
        runBlocking { dataManager.refreshData({}, force = true) } // the profile, as the loading screen fetches it
        refreshTrips(dataManager)
        // surveyAlarm uses singleOrNull, so the !! fails if none or several survey alarms exist;
        // with two trips, the one armed is for TRIP-LMN456.
        val alarm = surveyAlarm!!
        assertEquals(Instant.parse("2030-09-08T10:00:00Z").toEpochMilli(), alarm.triggerAtTime)
        assertEquals("TRIP-LMN456", shadowOf(alarm.operation).savedIntent.getStringExtra("TRIP_ID"))

        assertEquals(WorkInfo.State.SUCCEEDED, fireAlarmAndRunNotifier().state)
        val shown = notifications.single()
        assertEquals("How was your trip?", shown.extras.getString("android.title"))
        assertEquals("Ann, tell us how your trip Tokyo went.", shown.extras.getCharSequence("android.text").toString())
        val opens = shadowOf(shown.contentIntent).savedIntent
        assertEquals(SurveyWebViewActivity::class.java.name, opens.component!!.className)
        assertTrue(opens.getStringExtra("URL")!!.endsWith("/public/survey.html?trip=TRIP-LMN456"))

        // J58: the user swipes the notification away.
        shown.deleteIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(GlobalContext.get().get<SessionRepository>().logs.any { it.code == "SCHEDULER_NOTIFICATION_DISMISSED" })
    }

    @Test
    fun bootArmsTheStoredSurveyAgain() {
        refreshTrips(signIn("LMN456"))
        // Cancelling with the same PendingIntent removes the alarm, so the alarm found after boot
        // has to be set again.
        app.getSystemService(AlarmManager::class.java).cancel(surveyAlarm!!.operation)
        assertNull(surveyAlarm)
        // As the system sends it once the device has started, to the receivers of the manifest.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        shadowOf(Looper.getMainLooper()).idle()
        // waitFor yields the first non-null value, here the alarm set again after boot.
        val alarm = com.ixrerex.android.gbt.SignedInForTests.waitFor { surveyAlarm }
        assertEquals("TRIP-LMN456", shadowOf(alarm.operation).savedIntent.getStringExtra("TRIP_ID"))
    }

    @Test
    fun reArmingTheSurveyForAnotherTripNamesThatTrip() {
        // The later call, with another time and trip, replaces the earlier one; a single survey
        // alarm remains, carrying the second call's values.
        app.restartScheduler(1_000L, "TRIP-ABC123")
        app.restartScheduler(2_000L, "TRIP-LMN456")
        val alarm = surveyAlarm!!
        assertEquals(2_000L, alarm.triggerAtTime)
        assertEquals("TRIP-LMN456", shadowOf(alarm.operation).savedIntent.getStringExtra("TRIP_ID"))
    }

    @Test
    fun signedOutTravelerGetsNoSurveyNotification() {
        val dataManager = signIn("LMN456")
        refreshTrips(dataManager)
        // The session is cleared after the alarm is set; the notifier then ends FAILED, posts
        // nothing and logs the signed-out failure.
        dataManager.clearSessionData()
        assertEquals(WorkInfo.State.FAILED, fireAlarmAndRunNotifier().state)
        assertTrue(notifications.isEmpty())
        assertTrue(GlobalContext.get().get<SessionRepository>().logs.any { it.code == "SCHEDULER_NOTIFICATION_FAILURE_USER_LOGGED_OUT" })
    }
}
