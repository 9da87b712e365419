package com.ixrerex.android.gbt.trip

import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.SessionRepository
import unnamed.Success

/** J41 (the share's end): the chooser's callback logs the app the itinerary PDF went to; the logs reach the server. */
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
}
