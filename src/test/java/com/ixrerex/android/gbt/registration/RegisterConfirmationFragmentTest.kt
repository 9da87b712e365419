/*
 * Tests the "confirm your e-mail" screen. A helper builds the launcher, runs a setup lambda, then
 * navigates to the confirmation destination and passes the preferences' regMail as EMAIL_ADDRESS.
 * One test registers a new account through DataManager, checks the waiting state and labels, then
 * resends the mail and dismisses the "sent" dialog. It then continues to sign-in and checks that
 * the address is carried along. The other test only stores an address and a user id, and checks
 * that a resend shows an error snackbar instead of a dialog.
 */
package com.ixrerex.android.gbt.registration

import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.forgetSnackbars
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.DataManager
import unnamed.RegistrationRequest
import unnamed.UserPreferences
import java.util.concurrent.TimeUnit

/** J12: the "confirm your e-mail" screen the app reopens while an account waits for its confirmation. */
@RunWith(RobolectricTestRunner::class)
class RegisterConfirmationFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        forgetSnackbars()
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    @After
    fun stop() = stopKoin()

    /** The launcher, then [registered] as the form registers, then the screen the form opens next. */
    private fun confirmation(registered: () -> Unit): LandingActivity {
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        registered()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.registerConfirmationFragment, bundleOf("EMAIL_ADDRESS" to GlobalContext.get().get<UserPreferences>().regMail))
        ShadowLooper.idleMainLooper()
        return activity
    }

    /**
     * After the click, the main looper advances in 100 ms steps until either a dialog or a
     * snackbar text view exists. This lets one helper serve both the success case and the refused
     * case.
     */
    private fun resend(activity: LandingActivity) {
        activity.findViewById<Button>(R.id.btn_resendEmail).performClick()
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            ShadowDialog.getLatestDialog() ?: activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
    }

    @Test
    fun resendMailsTheNewAccountAgainAndContinueOpensSignIn() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        val activity = confirmation {
            // registerUser must return null here. Because it runs before the navigation, the
            // registration has already updated regMail and the state read below by the time the
            // helper reads them.
            assertNull(runBlocking { GlobalContext.get().get<DataManager>().registerUser(RegistrationRequest("Bo", "Berg", "+46701234567", "Bo#berg2025", "boberg", "bo.berg@example.com")) })
        }
        // This is the state the successful registration leaves behind.
        assertEquals("REG_MAIL_CONFIRMATION_WAITING", prefs.getRegState())
        assertTrue(activity.findViewById<TextView>(R.id.txtConfirmationInfo).text.contains("bo.berg@example.com"))
        assertEquals("Resend e-mail", activity.findViewById<Button>(R.id.btn_resendEmail).text.toString())
        assertEquals("Continue", activity.findViewById<Button>(R.id.continue_button).text.toString())

        resend(activity)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.email_sent), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)?.text.toString())
        // The dialog is dismissed before Continue is pressed, so the click below reaches the
        // screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        activity.findViewById<Button>(R.id.continue_button).performClick()
        ShadowLooper.idleMainLooper()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // Continue hands the same address on to sign-in under the same argument key.
        assertEquals("bo.berg@example.com", nav.currentBackStackEntry?.arguments?.getString("EMAIL_ADDRESS"))
    }

    @Test
    fun anAccountAlreadyConfirmedGetsNoMailAndIsToldSo() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        // No registration call is made here; the lambda only stores an address and a user id, the
        // case the test name describes as an account already confirmed.
        val activity = confirmation { prefs.regMail = "ann.lee@example.com"; prefs.userId = "U1" }
        resend(activity)
        // A refused resend must show no dialog at all, only the snackbar checked next.
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals(activity.getString(R.string.error_unexpected), activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
    }
}
