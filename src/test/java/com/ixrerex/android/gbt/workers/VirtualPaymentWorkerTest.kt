package com.ixrerex.android.gbt.workers

import androidx.work.ListenableWorker
import androidx.work.testing.TestWorkerBuilder
import androidx.work.workDataOf
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.data.model.remote.fax.FaxStatus
import com.ixrerex.android.gbt.data.model.remote.fax.SendFaxRequest
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.DataManager
import unnamed.Success
import unnamed.TripRequest
import unnamed.UserPreferences

/**
 * J50: after the hotel's payment authorization was sent (J49's POST olay/v1/sendFax), the payment
 * worker polls its status: it asks to run again while the fax is pending and ends once it is sent.
 */
@RunWith(RobolectricTestRunner::class)
class VirtualPaymentWorkerTest {
    private lateinit var dataManager: DataManager

    @Before
    fun signIn() {
        AndroidKeyStoreForTests.install()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        dataManager = GlobalContext.get().get()
        runBlocking {
            assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
            // The trip with the hotel, added by its booking reference (J35).
            assertTrue(dataManager.sendProfileUpdate(TripRequest().apply { pnr = "ABC123"; lastName = "Lee" }) is Success)
        }
    }

    @After
    fun stop() = stopKoin()

    private fun poll(tripId: String, deploymentId: String): ListenableWorker.Result =
        TestWorkerBuilder.from(RuntimeEnvironment.getApplication(), VirtualPaymentWorker::class.java, Executors.newSingleThreadExecutor())
            .setInputData(workDataOf("TRIP_ID" to tripId, "DEPLOYMENT_ID" to deploymentId))
            .build().doWork()

    @Test
    fun retriesWhilePendingAndSucceedsOnceSent() {
        val sent = runBlocking { dataManager.sendFax(SendFaxRequest("DEP-77", "TRIP-ABC123", "+33 1 23 45 67 89")) }
        assertEquals(sent.toString(), FaxStatus.PENDING, sent.status)
        assertEquals(ListenableWorker.Result.retry(), poll("TRIP-ABC123", "DEP-77"))
        assertEquals(ListenableWorker.Result.success(), poll("TRIP-ABC123", "DEP-77"))
    }

    @Test
    fun anUnknownHotelEndsThePollWithoutRetrying() {
        assertEquals(ListenableWorker.Result.success(), poll("TRIP-ABC123", "DEP-NONE"))
    }
}
