/*
 * Robolectric tests for TabBarActivity, the signed-in shell. They cover bottom-navigation
 * switching between wrappers that each hold a NavHostFragment, the session-expiry dialog back to
 * LandingActivity, starting without a session, push-token registration, the Travel Vitals banner
 * appearing and going away, and the stay-logged-in prompt with a chosen shortcut. setUp starts
 * FirebaseApp afresh and resets the banner LiveData's pending value by reflection. Each opened
 * controller is kept in opened and torn down before Koin stops. idleFor polls the main looper for
 * results that arrive off the main thread.
 */
package com.ixrerex.android.gbt.tabbar

import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.account.AccountFragment
import com.ixrerex.android.gbt.booking.HomeFragment
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.trips.TripsPagerFragment
import com.ixrerex.android.gbt.updates.UpdatesPagerFragment
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.DataManager
import unnamed.Success
import unnamed.UiResources
import unnamed.UserPreferences

/** J18 tab shell and session guard, J19 push registration, J20 Travel Vitals banner. */
@RunWith(RobolectricTestRunner::class)
class TabBarActivityTest {
    /**
     * This is read on each use rather than kept in a field.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // Firebase from the app's options (res/values/firebase.xml), as the manifest's provider does on a
        // device; started again for each test's Application, so its push token cache is this test's.
        FirebaseApp.clearInstancesForTest()
        // No options are passed, so FirebaseApp reads them from the app's resources.
        FirebaseApp.initializeApp(app)
        // An earlier test in this JVM may have ended with the app-wide banner event's post still queued: Robolectric
        // drops it, and that LiveData then posts nothing more (its pending value is never taken). Let it post again.
        LiveData::class.java.getDeclaredField("mPendingData").apply { isAccessible = true }
            .set(UiResources.travelVitalsEvent, LiveData::class.java.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
    }

    // Tab screens left open would take the app-wide one-shot events of the next test.
    private val opened = mutableListOf<ActivityController<*>>()

    @After
    fun stop() { opened.forEach { it.pause().stop().destroy() }; stopKoin() }

    /** Signed in, then as the loading screen does: profile, trips, messages, events and banner. */
    private fun signedIn() = SignedInForTests.signIn("ABC123", "LMN456").also { runBlocking { it.refreshData({}, force = true) } }

    /**
     * Every controller is recorded so that stop() can close it.
     */
    private fun open() = Robolectric.buildActivity(TabBarActivity::class.java, TabBarActivity.createIntent(app)).also { opened += it }.setup().get()

    private fun <T : Any> idleFor(value: () -> T?): T {
        // The limit is 500 rounds of idle plus 20 ms, about ten seconds. The first non-null value
        // is returned.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value()?.let { return it }
            Thread.sleep(20)
        }
        // Reaching the limit fails the test instead of returning a partial value.
        throw AssertionError("timed out")
    }

    @Test
    fun theFourTabsShowTheirSectionsAndAnExpiredSessionIsToldThenGoesBackToSignIn() {
        signedIn()
        val activity = open()
        shadowOf(Looper.getMainLooper()).idle()
        // The bar names its tabs.
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The label counts as visible only when its parent is visible too.
        fun TextView.visible() = visibility == View.VISIBLE && (parent as View).visibility == View.VISIBLE
        // A Material bar item has a small and a large label view, and only one is shown at a time,
        // so the visible one is read. If neither is visible, the item reads as "null". Assist Me
        // is named here but has no section below.
        assertEquals(listOf("Home", "Trips", "Assist Me", "Updates", "Account"), (0 until bar.menu.size()).map { item ->
            listOf(com.google.android.material.R.id.navigation_bar_item_small_label_view, com.google.android.material.R.id.navigation_bar_item_large_label_view)
                .map { bar.findViewById<View>(bar.menu.getItem(item).itemId).findViewById<TextView>(it) }.firstOrNull { it.visible() }?.text.toString() })
        // Each entry holds the menu item, the wrapper it reveals, and the screen its
        // NavHostFragment must start on.
        val sections = listOf(
            Triple(R.id.action_home, R.id.section_home_wrapper, HomeFragment::class.java),
            Triple(R.id.action_trips, R.id.section_trips_wrapper, TripsPagerFragment::class.java),
            Triple(R.id.action_updates, R.id.section_updates_wrapper, UpdatesPagerFragment::class.java),
            Triple(R.id.action_account, R.id.section_account_wrapper, AccountFragment::class.java))
        // In reverse order the first selection is Account and the run ends on Home.
        for ((tab, shown, screen) in sections.reversed()) {
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            // Exactly the selected wrapper is VISIBLE; the others are INVISIBLE, not GONE.
            assertEquals(sections.map { if (it.second == shown) View.VISIBLE else View.INVISIBLE }, sections.map { activity.findViewById<View>(it.second).visibility })
            // single() finds the one NavHostFragment whose view sits directly in this wrapper.
            val host = activity.findViewById<View>(shown).let { wrapper -> activity.supportFragmentManager.fragments.single { it.view?.parent == wrapper } as NavHostFragment }
            // The host's primaryNavigationFragment must be the expected start screen.
            assertEquals(screen, host.childFragmentManager.primaryNavigationFragment!!.javaClass)
        }

        // The home tab welcomes the traveler above the options.
        assertEquals("Welcome Ann", idleFor { activity.findViewById<TextView>(R.id.welcome_tv).text.toString().takeIf { it.isNotEmpty() } })

        // A token that can't be renewed while the app is in front ends the session.
        GlobalContext.get().get<DataManager>().handleSessionState(true)
        // The idle lets the session-expired dialog be shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.session_expired_title), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Confirming the dialog starts LandingActivity and finishes the tabs.
        assertEquals(LandingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun withNoSessionItStartsSignInOnceWhichSaysTheUserIsSignedOut() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        // The server is set, but there is no login, so the activity finds no session.
        StandInServerForTests.pointAppAtIt(prefs)
        val activity = open()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
        val signIn = shadowOf(activity).nextStartedActivity
        assertEquals(LandingActivity::class.java.name, signIn.component?.className)
        // A second nextStartedActivity is null, so sign-in was started only once.
        assertNull(shadowOf(activity).nextStartedActivity)
        // The stay-signed-in prompt was not shown, so it is still to be asked.
        assertFalse(prefs.isStayLoggedInAlertShown)

        // LandingActivity is launched with the exact intent the tabs sent, so any extras it
        // carries arrive too.
        Robolectric.buildActivity(LandingActivity::class.java, signIn).also { opened += it }.setup()
        shadowOf(Looper.getMainLooper()).idle()
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("You are signed out", alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        assertEquals("Please sign in again.", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }

    /** As on a device where Google's servers handed this token earlier: FirebaseMessaging's own token cache. */
    private fun tokenHandedByGoogle(token: String) {
        // FirebaseMessaging's private static getStore(Context) returns its token cache.
        val store = FirebaseMessaging::class.java.getDeclaredMethod("getStore", Context::class.java).apply { isAccessible = true }.invoke(null, app)!!
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        // The token is saved with an empty first argument, the app's sender id, and the
        // versionCode of the installed package, so it matches the running app.
        store.javaClass.getDeclaredMethod("saveToken", String::class.java, String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(store, "", FirebaseApp.getInstance().options.gcmSenderId, token, version)
    }

    /** The stand-in server's answer to a registration of [token]: "updated" when it holds it already. */
    private fun registerOnServer(token: String, accessToken: String): String {
        // The Bearer header carries the signed-in access token, and the response body comes back
        // unparsed.
        val connection = URL(StandInServerForTests.url + "/api/v1/devices").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $accessToken")
        connection.outputStream.use { it.write("{\"registrationId\":\"$token\"}".toByteArray()) }
        return connection.inputStream.bufferedReader().use { it.readText() }
    }

    @Test
    fun thePushTokenIsRegisteredWithTheServer() {
        signedIn()
        // The token is cached before open(), so the activity finds it at once.
        tokenHandedByGoogle("push-token-1")
        open()
        val prefs = GlobalContext.get().get<UserPreferences>()
        // This waits until the activity has copied the token into the preferences.
        idleFor { prefs.notificationToken?.takeIf { it == "push-token-1" } }
        // The registration is on its way once the token is kept; wait for the REST client to be idle.
        Thread.sleep(300)
        val calls = GlobalContext.get().get<OkHttpClient>().dispatcher
        // This waits until the OkHttp dispatcher has no running or queued calls, so the app's own
        // registration has finished.
        idleFor { calls.takeIf { it.runningCallsCount() + it.queuedCallsCount() == 0 } }
        // Registering the same token again gives "updated" only if the app's registration reached
        // the server first.
        assertEquals("\"updated\"", registerOnServer("push-token-1", prefs.accessToken))
    }

    @Test
    fun theTravelVitalsBannerShowsTheServersText() {
        signedIn()
        val activity = open()
        // isShown also needs every ancestor visible and attached, so a shown child of a hidden
        // card doesn't count.
        val text = idleFor { activity.findViewById<TextView>(R.id.contextualMessageBanner).takeIf { it.isShown }?.text?.toString() }
        assertEquals("Ann, check entry rules before you fly.", text)
        // A tap opens the banner's page in the browser.
        activity.findViewById<View>(R.id.bannerCard).performClick()
        // The tap opens the banner's page through an intent whose data is the page's URL.
        assertEquals("https://travel-vitals.example/", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun theBannerGoesWhenTheServerHasNoneAnyMore() {
        // The stand-in server, then again on the same port with a copy of its data without banners.
        val data = Files.createTempDirectory("no-banners").toFile()
        // The path is relative to the working directory, and each file goes into the new temporary
        // directory.
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(File(data, it.name)) }
        // The lazy match with DOT_MATCHES_ALL runs from "banners" to the first "]," even across
        // lines. Each match becomes an empty array, so "banners": [ {…} ], turns into "banners":
        // [],.
        File(data, "accounts.json").let { it.writeText(it.readText().replace(Regex("\"banners\":\\s*\\[.*?],", RegexOption.DOT_MATCHES_ALL), "\"banners\": [],")) }
        // This opens a socket on port 0, keeps the port the system chose, and closes it so the
        // server can bind there.
        val port = java.net.ServerSocket(0).use { it.localPort }
        // The server runs as a Java source file on that port. With a data directory it gets
        // STAND_IN_DATA; with null it keeps its own data.
        fun serve(data: File?) = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/StandInServer.java", port.toString())
            .apply { if (data != null) environment()["STAND_IN_DATA"] = data.path }.redirectErrorStream(true).start()
            .also { check(it.inputStream.bufferedReader().readLine().startsWith("[stand-in] serving")) }
        // This is a var so the restarted process replaces it and the finally block stops whichever
        // one is running.
        var server = serve(null)
        try {
            val prefs = GlobalContext.get().get<UserPreferences>()
            prefs.envName = "CUSTOM"
            // The CUSTOM environment points the app at this port instead of the usual test server.
            prefs.envUrl = "http://127.0.0.1:$port"
            SignedInForTests.onWifi()
            val dataManager = GlobalContext.get().get<DataManager>()
            runBlocking {
                assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
                dataManager.refreshData({}, force = true)
            }
            val activity = open()
            val card = activity.findViewById<View>(R.id.bannerCard)
            idleFor { card.takeIf { it.isShown } }

            server.destroy()
            // waitFor lets the old process exit and free the port before the restart on the same
            // port.
            server.waitFor()
            server = serve(data)
            // A new login and a forced refresh fetch the banner-free data from the restarted
            // server.
            runBlocking {
                assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
                dataManager.refreshData({}, force = true)
            }
            // The card must become GONE, not merely hidden.
            idleFor { card.takeIf { it.visibility == View.GONE } }
        } finally {
            // The running server is stopped even when an assertion fails.
            server.destroy()
        }
    }

    @Test
    fun theStayLoggedInPromptIsAskedOnceAndAChosenShortcutOpensItsTab() {
        signedIn()
        val prefs = GlobalContext.get().get<UserPreferences>()
        open()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.sso_stay_logged_in_popup_title), prompt.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The positive button must turn on isStayLoggedIn.
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(prefs.isStayLoggedIn)

        // The launcher's Updates shortcut (1): the next start opens that tab, once, and asks nothing.
        prefs.setChosenShortcut(1)
        val next = open()
        shadowOf(Looper.getMainLooper()).idle()
        // The latest dialog is still the first prompt, so the second start opened no new one.
        assertEquals(prompt, ShadowDialog.getLatestDialog())
        assertEquals(View.VISIBLE, next.findViewById<View>(R.id.section_updates_wrapper).visibility)
        assertEquals(View.INVISIBLE, next.findViewById<View>(R.id.section_home_wrapper).visibility)
        // -1 shows the shortcut was used up, so only one start opens its tab.
        assertEquals(-1, prefs.getChosenShortcut())
    }
}
