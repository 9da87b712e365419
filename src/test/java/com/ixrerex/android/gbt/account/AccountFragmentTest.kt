/*
 * Drives the account tab of the tab shell under Robolectric, against the test server that
 * StandInServerForTests starts. Before each test the key store is installed, Firebase is started
 * afresh, the traveler is signed in with booking ABC123 and the data is refreshed, so every test
 * begins with one trip. Each test opens TabBarActivity and selects the account item. It then
 * checks the result through the preferences and DataManager taken from Koin, through the next
 * started intent and dialog, and in one case through a direct HTTP call to the server. After each
 * test, every controller the test opened is closed and Koin is stopped.
 */
package com.ixrerex.android.gbt.account

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.work.WorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.neo.NeoActivity
import com.ixrerex.android.gbt.onboarding.OnboardingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.tabbar.TabBarActivity
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import unnamed.TripRequest
import unnamed.UserPreferences

/** J23 account and settings, J24 sign-out, from the account tab of the tab shell. */
@RunWith(RobolectricTestRunner::class)
class AccountFragmentTest {
    /**
     * A getter, so the application is read at each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var dataManager: DataManager
    private lateinit var prefs: UserPreferences

    @Before
    fun setUp() {
        // The key store comes first because signing in writes the app's encrypted preferences.
        AndroidKeyStoreForTests.install()
        // Firebase from the app's options, as the manifest's provider does on a device (the tab shell asks it for a push token).
        FirebaseApp.clearInstancesForTest()
        // Clearing Firebase's instances first means each test initializes its own default app.
        FirebaseApp.initializeApp(app)
        // One booking, so the trips start as the single id "TRIP-ABC123".
        dataManager = SignedInForTests.signIn("ABC123")
        // The forced refresh loads the trips before any tab opens; its callback does nothing.
        runBlocking { dataManager.refreshData({}, force = true) }
        // The preferences are read from the same Koin context that the sign-in used.
        prefs = GlobalContext.get().get()
    }

    // Tab screens left open would take the app-wide one-shot events of the next test.
    private val opened = mutableListOf<ActivityController<*>>()

    /**
     * Closes every tab screen that this test registered, then stops Koin.
     */
    @After
    fun stop() { opened.forEach { it.pause().stop().destroy() }; stopKoin() }

    /**
     * Runs the tasks queued on the main looper, such as those posted by clicks and by the tab
     * switch.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun accountTab(): TabBarActivity = accountTabController().get()

    /**
     * The controller is added to the list before setup, so stop closes it too. Selecting the
     * account item and idling lets the account screen show before the caller looks for its views.
     */
    private fun accountTabController(): ActivityController<TabBarActivity> {
        val controller = Robolectric.buildActivity(TabBarActivity::class.java, TabBarActivity.createIntent(app)).also { opened += it }.setup()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.action_account
        idle()
        return controller
    }

    /**
     * Reads the trips stored on the device and keeps only their ids; as a set, their order does
     * not matter.
     */
    private fun tripIds() = runBlocking { dataManager.fetchTripsFromRepo() }.map { it.id }.toSet()

    @Test
    fun aToggleIsSavedAndAManualRefreshFetchesTheTripsAgain() {
        val activity = accountTab()
        // The traveler's name line, from the profile the server sent.
        assertEquals("Ann Lee", activity.findViewById<TextView>(R.id.txt_account_info).text.toString())
        // A fresh sign-in leaves stay-signed-in off, so the click is what turns it on.
        assertFalse(prefs.isStayLoggedIn)
        activity.findViewById<View>(R.id.stay_sw).performClick()
        assertTrue(prefs.isStayLoggedIn)

        // A booking added to the account since the last load, as from another device.
        runBlocking { dataManager.sendProfileUpdate(TripRequest().apply { lastName = "Lee"; email = "ann.lee@example.com"; pnr = "LMN456" }) }
        // Adding the booking on the server does not change the stored trips; only the refresh
        // below does.
        assertEquals(setOf("TRIP-ABC123"), tripIds())
        activity.findViewById<View>(R.id.refresh_label).performClick()
        idle()
        // Polls until the stored set holds two trips, then compares the ids.
        assertEquals(setOf("TRIP-ABC123", "TRIP-LMN456"), waitFor { tripIds().takeIf { it.size == 2 } })
        // The refresh is queued as exactly one unique work named "refresh_task_work".
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork("refresh_task_work").get().size)
    }

    @Test
    fun settingsChangedWhileTheTabIsAwayShowOnReturn() {
        // The controller is kept so that the screen can be paused and resumed below.
        val controller = accountTabController()
        val activity = controller.get()
        val staySwitch = activity.findViewById<SwitchCompat>(R.id.stay_sw)
        val neoRow = activity.findViewById<TextView>(R.id.booking_tv)
        assertFalse(staySwitch.isChecked)
        // With no Neo credentials stored, the row offers activation.
        assertEquals(activity.getString(R.string.activate_kds_account), neoRow.text.toString())

        // As the stay-signed-in prompt and Neo's activation leave them while another screen is shown.
        prefs.isStayLoggedIn = true
        // All three values are set, as an activation leaves them.
        prefs.kdsClientId = "acme"; prefs.kdsToken = "kds-token"; prefs.kdsCookie = "kds-cookie"
        // Pause then resume makes the same views show the changed preferences.
        controller.pause().resume()
        idle()
        assertTrue(staySwitch.isChecked)
        assertEquals(activity.getString(R.string.reset_kds_account), neoRow.text.toString())
    }

    /**
     * Calls the server's trips endpoint directly with the given token and returns the HTTP status,
     * without going through the app.
     */
    private fun tripsStatus(accessToken: String): Int =
        (URL(StandInServerForTests.url + "/api/v1/trips").openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", "Bearer $accessToken")
            responseCode
        }

    @Test
    fun signingOutClearsTheSessionAndOpensTheLandingScreen() {
        // The token is read before signing out so that the server can be asked about it
        // afterwards.
        val accessToken = prefs.accessToken
        val activity = accountTab()
        activity.findViewById<View>(R.id.log_out_card).performClick()
        idle()
        // The confirmation is the latest dialog; its message is checked before confirming.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(activity.getString(R.string.logout_confirmation), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()

        // Signing out starts the landing screen and finishes the tab shell.
        assertEquals(LandingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
        assertFalse(dataManager.hasLoginSession())
        // The stored trips are gone after signing out.
        assertTrue(tripIds().isEmpty())
        // The server ended the session too: the old token is refused.
        assertEquals(401, waitFor { tripsStatus(accessToken).takeIf { it == 401 } })
    }

    @Test
    fun theRowsOpenTheirPagesAndTheNeoAccountIsResetOnlyAfterConfirming() {
        // The credentials are set before the tab opens, so the row offers a reset from the start.
        prefs.kdsClientId = "acme"; prefs.kdsToken = "kds-token"; prefs.kdsCookie = "kds-cookie"
        val activity = accountTab()
        // Clicks a row, runs the main looper, and returns the intent of the next activity started.
        fun open(row: Int) = activity.findViewById<View>(row).performClick().let { idle(); shadowOf(activity).nextStartedActivity }
        // Each row's intent carries in "URL" the value of the DataManager getter paired with it.
        assertEquals(dataManager.getDriverAccount(), open(R.id.support_tv).getStringExtra("URL"))
        assertEquals(dataManager.getDriverRegion(), open(R.id.privacy_tv).getStringExtra("URL"))
        assertEquals(dataManager.getDriverDeviceToken(), open(R.id.terms_tv).getStringExtra("URL"))
        assertEquals(OnboardingActivity::class.java.name, open(R.id.action_onboard_card).component?.className)

        val neoRow = activity.findViewById<TextView>(R.id.booking_tv)
        assertEquals(activity.getString(R.string.reset_kds_account), neoRow.text.toString())
        neoRow.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Cancelling the reset dialog keeps the credentials.
        assertTrue(prefs.isKdsCredentialsSet)
        neoRow.performClick()
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Confirming the reset clears the credentials and turns the row back to activation.
        assertFalse(prefs.isKdsCredentialsSet)
        assertEquals(activity.getString(R.string.activate_kds_account), neoRow.text.toString())
        // After the reset, the same row opens NeoActivity.
        assertEquals(NeoActivity::class.java.name, open(R.id.booking_tv).component?.className)
    }
}
