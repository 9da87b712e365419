package com.ixrerex.android.gbt.loading

import android.content.Intent
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import org.robolectric.shadows.ShadowLooper

/** J15: the load after sign-in: profile and trips from the server, then the tab screen. */
@RunWith(RobolectricTestRunner::class)
class LoadingActivityTest {
    @Before
    fun setUp() = AndroidKeyStoreForTests.install()

    @After
    fun stop() = stopKoin()

    private fun next(activity: LoadingActivity): Intent =
        waitFor { ShadowLooper.idleMainLooper(); shadowOf(activity).nextStartedActivity }

    @Test
    fun loadsTheProfileAndTripsThenOpensTheTabs() {
        val dataManager = SignedInForTests.signIn("ABC123")
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, LoadingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val tabs = next(activity)
        assertEquals("com.ixrerex.android.gbt.tabbar.TabBarActivity", tabs.component?.className)
        assertTrue(tabs.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        assertTrue(activity.isFinishing)
        assertNotNull(dataManager.getProfile())
        assertEquals(listOf("TRIP-ABC123"), runBlocking { dataManager.fetchTripsFromRepo() }.map { it.id })
    }

    @Test
    fun aDeadSessionEndsWithTheStoredTripsCleared() {
        val dataManager = SignedInForTests.signIn("ABC123")
        next(Robolectric.buildActivity(LoadingActivity::class.java, LoadingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get())
        assertEquals(1, runBlocking { dataManager.fetchTripsFromRepo() }.size)
        // Signed out on the server (from another device): its tokens are refused and can't be renewed.
        val token = org.koin.core.context.GlobalContext.get().get<unnamed.UserPreferences>().accessToken
        (java.net.URL(com.ixrerex.android.gbt.StandInServerForTests.url + "/api/v1/okta/v1/logout").openConnection() as java.net.HttpURLConnection)
            .apply { requestMethod = "DELETE"; setRequestProperty("Authorization", "Bearer $token") }.responseCode
        dataManager.peekRepository().clear() // relaunched: nothing held in memory, so the trips are fetched

        val activity = Robolectric.buildActivity(LoadingActivity::class.java, LoadingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The tabs, which find no session and go back to sign-in.
        assertEquals("com.ixrerex.android.gbt.tabbar.TabBarActivity", next(activity).component?.className)
        assertFalse(dataManager.hasLoginSession())
        assertEquals(0, runBlocking { dataManager.fetchTripsFromRepo() }.size)
    }

    @Test
    fun offlineTheLoadFailsButTheSessionStaysAndTheTabsOpen() {
        val dataManager = SignedInForTests.signIn()
        val prefs = org.koin.core.context.GlobalContext.get().get<unnamed.UserPreferences>()
        val token = prefs.accessToken
        RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager::class.java)
            .let { shadowOf(it).setActiveNetworkInfo(null) }
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, LoadingActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // No connection is not the code (1009) that ends the session: the user goes on to the tabs, still signed in.
        assertEquals("com.ixrerex.android.gbt.tabbar.TabBarActivity", next(activity).component?.className)
        assertEquals(token, prefs.accessToken)
        assertTrue(dataManager.hasLoginSession())
    }

    @Test
    fun openedFromAChatNotificationItOpensAssistMe() {
        SignedInForTests.signIn()
        val intent = LoadingActivity.createIntent(RuntimeEnvironment.getApplication()).setAction("OPEN_MESSENGER")
        val activity = Robolectric.buildActivity(LoadingActivity::class.java, intent).setup().get()
        assertEquals("com.ixrerex.android.gbt.chat.ChatActivity", next(activity).component?.className)
        assertTrue(activity.isFinishing)
    }
}
