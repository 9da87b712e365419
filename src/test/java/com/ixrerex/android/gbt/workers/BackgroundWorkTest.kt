/*
 * Drives each worker through the test WorkManager the way the app enqueues it, then checks what
 * the worker left behind: stored trips, messages, events or logs, and any "UPDATE_RESULT"
 * broadcasts. Every test calls signIn (or deliberately skips it) before enqueueing, because the
 * workers read the session through the DataManager and SessionRepository that Koin provides.
 * runWork runs one request by id and returns its WorkInfo, which the tests read for the final
 * state. Anything that arrives after the run, such as messages, events or broadcasts, is polled
 * with waitFor.
 */
package com.ixrerex.android.gbt.workers

import android.app.Application
import android.content.Intent
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.runWork
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.testWorkManager
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.data.model.db.GbtLogContent
import com.ixrerex.android.gbt.data.model.remote.trips.SegmentStatus
import java.util.concurrent.TimeUnit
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
import unnamed.LogReporter
import unnamed.SessionRepository

/** J55, J57, J59, J60 (a stored log queues its upload): the workers the app enqueues, run through WorkManager's test support. */
@RunWith(RobolectricTestRunner::class)
class BackgroundWorkTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var workManager: WorkManager
    /**
     * The network constraint the app puts on these requests; each request here is built with it.
     */
    private val connected = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

    @Before
    fun setUp() {
        // Each test starts with the key store installed and its own test WorkManager, and every
        // enqueue and getWorkInfosForUniqueWork below goes to that WorkManager.
        AndroidKeyStoreForTests.install()
        workManager = testWorkManager(app)
    }

    /**
     * Koin is stopped after each test, so the next test's GlobalContext lookups and signIn start
     * from a fresh context.
     */
    @After
    fun stop() = stopKoin()

    /**
     * Robolectric's application shadow records every broadcast sent. Only those with this action
     * show whether a worker handed its notification on.
     */
    private fun updateResults(): List<Intent> = shadowOf(app).broadcastIntents.filter { it.action == "com.ixrerex.android.gbt.UPDATE_RESULT" }

    /**
     * TRIP_HIDDEN decides whether a broadcast follows. The tests below run it both ways: false
     * gives one broadcast, true gives none.
     */
    private fun enqueueTripsUpdate(hidden: Boolean): OneTimeWorkRequest {
        // As the push service enqueues it for a trip push.
        val request = OneTimeWorkRequest.Builder(TripsUpdateWorker::class.java).setConstraints(connected)
            .setInputData(workDataOf("TRIP_HIDDEN" to hidden, "TRIP_ID" to "TRIP-ABC123", "MESSAGE" to "Your gate changed",
                "TEXT_KEY" to null, "PARAMS" to arrayOf<String>(), "SEND_BROADCAST" to true)).build()
        workManager.enqueue(request)
        return request
    }

    @Test
    fun tripsUpdateStoresTheTripAndHandsTheNotificationOn() {
        val dataManager = signIn("ABC123")
        val request = enqueueTripsUpdate(hidden = false)
        // The `!!` fails the test if runWork finds no WorkInfo for the id.
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(app, request.id)!!.state)
        assertEquals("Paris", dataManager.findTripById("TRIP-ABC123")!!.name)
        // `single()` also checks that the run sent exactly one broadcast, not one per stored trip.
        val sent = updateResults().single()
        assertEquals("TRIP-ABC123", sent.getStringExtra("TRIP_ID"))
        assertEquals("Your gate changed", sent.getStringExtra("MESSAGE"))
    }

    @Test
    fun hiddenTripIsUpdatedWithoutNotification() {
        signIn("ABC123")
        // The hidden trip's update still succeeds, yet no UPDATE_RESULT broadcast goes out.
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(app, enqueueTripsUpdate(hidden = true).id)!!.state)
        assertTrue(updateResults().isEmpty())
    }

    @Test
    fun messagesUpdateStoresTheMessagesAndHandsTheNotificationOn() {
        val dataManager = signIn("ABC123")
        val request = OneTimeWorkRequest.Builder(MessagesUpdateWorker::class.java).setConstraints(connected)
            .setInputData(workDataOf("MESSAGE_ID" to "MSG-1", "MESSAGE" to null, "TITLE" to "Your flight to Paris",
                "TEXT_KEY" to "notification_message_received", "PARAMS" to arrayOf("Paris"), "TYPE" to "tm")).build()
        workManager.enqueue(request)
        assertEquals(WorkInfo.State.SUCCEEDED, runWork(app, request.id)!!.state)
        // Polled until two messages are stored, because storing them can finish after the work
        // reports SUCCEEDED.
        val messages = waitFor { runBlocking { dataManager.fetchMessages() }.takeIf { it.size == 2 } }
        val choice = messages.single { it.messageId == "MSG-1" }
        assertEquals("Your flight to Paris", choice.title)
        assertEquals(listOf("Yes", "No"), choice.choices.map { it.text })
        // The broadcast is awaited as well, since it can also come after the run ends.
        val sent = waitFor { updateResults().singleOrNull() }
        assertEquals("MSG-1", sent.getStringExtra("MESSAGE_ID"))
        assertEquals("tm", sent.getStringExtra("TYPE"))
    }

    @Test
    fun automaticRefreshFetchesTripsMessagesAndEvents() {
        val dataManager = signIn("ABC123")
        // As the tab bar schedules it.
        val work = PeriodicWorkRequest.Builder(AutomaticRefreshWorker::class.java, 15L, TimeUnit.MINUTES, 5L, TimeUnit.MINUTES)
            .setConstraints(connected).addTag("APP_WORKER").build()
        // Enqueued under the same unique name, with REPLACE, as the tab bar uses.
        workManager.enqueueUniquePeriodicWork("AUTOMATIC_REFRESH", ExistingPeriodicWorkPolicy.REPLACE, work)
        runWork(app, work.id, periodic = true)
        // Trips, events and messages are each awaited in turn, because the refresh stores them on
        // its own schedule.
        waitFor { dataManager.findTripById("TRIP-ABC123") }
        // The server's events of the trip: it was added, then its flight was delayed.
        waitFor { dataManager.fetchEvents().filter { it.tripId == "TRIP-ABC123" }.takeIf { it.size == 2 } }
            .let { events ->
                assertEquals(setOf(SegmentStatus.DELAYED), events.mapNotNull { it.status }.toSet() - SegmentStatus.UNKNOWN)
                assertEquals(setOf("Trip Paris was added.", "Flight AF7 now leaves from gate K32."), events.map { it.summary }.toSet())
            }
        waitFor { runBlocking { dataManager.fetchMessages() }.takeIf { it.size == 2 } }
    }

    @Test
    fun automaticRefreshWithoutSessionFetchesNothing() {
        // No signIn here: the DataManager comes from Koin without a session.
        val dataManager = GlobalContext.get().get<unnamed.DataManager>()
        val work = PeriodicWorkRequest.Builder(AutomaticRefreshWorker::class.java, 15L, TimeUnit.MINUTES).build()
        workManager.enqueueUniquePeriodicWork("AUTOMATIC_REFRESH", ExistingPeriodicWorkPolicy.REPLACE, work)
        runWork(app, work.id, periodic = true)
        // There is nothing to wait for, because the check is that nothing arrives, so the test
        // gives the worker a fixed half second instead.
        Thread.sleep(500)
        assertTrue(dataManager.fetchEvents().isEmpty())
        assertTrue(runBlocking { dataManager.fetchMessages() }.isEmpty())
    }

    @Test
    fun logUploadSendsTheStoredLogs() {
        signIn()
        val session = GlobalContext.get().get<SessionRepository>()
        val reporter = GlobalContext.get().get<LogReporter>()
        reporter.logError("EVENTS_GET_FAILURE", GbtLogContent("events could not be read"))
        // Logging alone queues the upload as the unique "MOBILE_LOGS" work. `single()` checks that
        // just one such work exists.
        val id = workManager.getWorkInfosForUniqueWork("MOBILE_LOGS").get().single().id
        // Run again until a run reports SUCCEEDED.
        waitFor { runWork(app, id)?.takeIf { it.state == WorkInfo.State.SUCCEEDED } }
        assertTrue(session.logs.isEmpty())
    }

    @Test
    fun logUploadWithoutSessionFailsAndKeepsTheLogs() {
        val session = GlobalContext.get().get<SessionRepository>()
        val reporter = GlobalContext.get().get<LogReporter>()
        reporter.logInfo("NOTIFICATION_TOKEN_CREATED", GbtLogContent("token"))
        val id = workManager.getWorkInfosForUniqueWork("MOBILE_LOGS").get().single().id
        // Without a session the upload fails, and the one stored log is kept for a later run.
        assertEquals(WorkInfo.State.FAILED, runWork(app, id)!!.state)
        assertEquals(1, session.logs.size)
        assertNull(GlobalContext.get().get<unnamed.DataManager>().getProfile())
    }
}
