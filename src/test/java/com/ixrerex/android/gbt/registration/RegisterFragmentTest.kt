/*
 * Opens the registration form through the launcher, with draft values written to the preferences
 * beforehand, and checks what the form restores, its labels and its per-field errors. Each error
 * appears as a text view starting with "• " inside a GbtSmartTextLayout's llErrorContainer. The
 * first test types a username the server reports as taken, waits for the delayed check, shows that
 * submit stays on the form, then registers with a free username and checks that the account now
 * exists. The remaining tests cover an address already registered, a missing address when the form
 * is reached without one, and the draft written when the activity pauses.
 */
package com.ixrerex.android.gbt.registration

import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.forgetSnackbars
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import unnamed.DataManager
import unnamed.Success
import unnamed.UserPreferences
import java.util.concurrent.TimeUnit

/** J11: the registration form, reopened from its saved draft; the username is checked as it is typed. */
@RunWith(RobolectricTestRunner::class)
class RegisterFragmentTest {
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

    @Test
    fun takenUsernameIsFlaggedThenAFreeOneRegisters() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        // As the e-mail check and an earlier visit to the form left them.
        prefs.regMail = "ann.new@example.com"
        // With this state and draft set before the activity is built, the launcher opens directly
        // on the form, as the asserts below check.
        prefs.setRegState("REG_STATE_IN_PROGRESS")
        prefs.setRegFirstName("Ann"); prefs.setRegLastName("Newman"); prefs.setRegPhoneNumber("+353861234567")
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        assertEquals("Ann", activity.findViewById<GbtSmartTextLayout>(R.id.txtFirstName).text)
        assertEquals("ann.new@example.com", activity.findViewById<GbtSmartTextLayout>(R.id.txtEmail).text)
        assertEquals("Create an account", activity.findViewById<android.widget.TextView>(R.id.header_tv).text.toString())
        // Each field says what it takes; only the password has a confirmation field; the button its label.
        val fields = listOf(R.id.txtEmail, R.id.txtFirstName, R.id.txtLastName, R.id.txtPhoneNumber, R.id.txtUsername, R.id.txtPassword)
            .map { activity.findViewById<GbtSmartTextLayout>(it) }
        // The hint is taken from the text input layout when it has one, otherwise from the edit
        // text, so a hint placed on either view passes.
        assertEquals(listOf("E-mail address", "First name", "Last name", "Mobile number", "Username", "Password"), fields.map { (it.tiMainEditText.hint ?: it.etMainEditText.hint).toString() })
        // isShown is true only if the view and all its ancestors are visible, so false means the
        // confirmation field is hidden at some level.
        assertEquals(listOf(false, false, false, false, false, true), fields.map { it.etConfirmationEditText.isShown })
        assertEquals("Confirm password", fields.last().run { tiConfirmationEditText.hint ?: etConfirmationEditText.hint }.toString())
        assertEquals(false, activity.findViewById<android.view.View>(R.id.txtEmpty).isShown)
        assertEquals(activity.getString(R.string.onboarding_button_label), activity.findViewById<Button>(R.id.submit_btn).text.toString())

        val username = activity.findViewById<GbtSmartTextLayout>(R.id.txtUsername)
        val password = activity.findViewById<GbtSmartTextLayout>(R.id.txtPassword)
        // The password and its confirmation are given the same value, so the only error expected
        // in this test comes from the username.
        password.text = "Newman#2025"
        password.findViewById<EditText>(R.id.etConfirmationEditText).setText("Newman#2025")
        username.text = "traveler"
        Thread.sleep(5) // the check runs only once typing has paused (a later clock than the last edit)
        val taken = activity.getString(R.string.username_unavailable_error)
        // Each try advances the looper 600 ms, past the typing pause. The lambda yields null until
        // the container holds exactly one error line.
        waitFor { ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); username.llErrorContainer.takeIf { it.childCount == 1 } }
        // Each error line is the message text prefixed with "• ".
        assertEquals("• $taken", (username.llErrorContainer.getChildAt(0) as android.widget.TextView).text.toString())
        val submit = activity.findViewById<Button>(R.id.submit_btn)
        submit.performClick()
        // One second of looper time lets the submit's work finish. The destination staying on the
        // form shows that the taken name blocked registration.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)

        // A name the server does not report as taken replaces the earlier one.
        username.text = "annnewman"
        submit.performClick()
        // The looper advances 100 ms at a time until the destination becomes the confirmation
        // screen.
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); nav.currentDestination?.id?.takeIf { it == R.id.registerConfirmationFragment } }
        // The new name is asked for directly after registering. The cast fails the test if the
        // result is not a Success, and isGbt must be true for the new account.
        val exists = runBlocking { GlobalContext.get().get<DataManager>().checkUser("annnewman") }
        assertTrue((exists as Success).value.isGbt())
        // The restored draft address is what the form hands on to the confirmation screen.
        assertEquals("ann.new@example.com", nav.currentBackStackEntry?.arguments?.getString("EMAIL_ADDRESS"))
    }

    @Test
    fun addressAlreadyRegisteredIsToldAndTheFormCanBeSentAgain() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        // This is an address the server already holds, which is what makes the registration below
        // fail.
        prefs.regMail = "ann.lee@example.com"
        prefs.setRegState("REG_STATE_IN_PROGRESS")
        prefs.setRegFirstName("Ann"); prefs.setRegLastName("Lee"); prefs.setRegPhoneNumber("+353861234567")
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        activity.findViewById<GbtSmartTextLayout>(R.id.txtUsername).text = "annlee2"
        activity.findViewById<GbtSmartTextLayout>(R.id.txtPassword).apply {
            text = "Annlee#2025"
            findViewById<EditText>(R.id.etConfirmationEditText).setText("Annlee#2025")
        }
        val submit = activity.findViewById<Button>(R.id.submit_btn)
        submit.performClick()
        // The refusal is shown over the form (on a device the server's code, E0003; under the tests' coroutine
        // debug mode the driver reads a wrapped cause and shows its generic text), and the form stays.
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); activity.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text) }
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
        // A clickable button with its normal label shows that the form can be sent again after the
        // refusal.
        assertTrue(submit.isClickable)
        assertEquals(activity.getString(R.string.onboarding_button_label), submit.text.toString())
    }

    @Test
    fun fromTheChooserTheAddressIsTypedIntoTheForm() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        // Only the name draft is seeded here, with no address and no registration state.
        prefs.setRegFirstName("Cy"); prefs.setRegLastName("Newton"); prefs.setRegPhoneNumber("+353861234567")
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // "Create an account", then the information page's Continue, hand on no address.
        nav.navigate(R.id.registerFragment)
        ShadowLooper.idleMainLooper()
        val email = activity.findViewById<GbtSmartTextLayout>(R.id.txtEmail)
        // No EMAIL_ADDRESS argument was passed and no address was stored, so the field starts
        // empty.
        assertEquals("", email.text)
        activity.findViewById<GbtSmartTextLayout>(R.id.txtUsername).text = "cynewton"
        activity.findViewById<GbtSmartTextLayout>(R.id.txtPassword).apply {
            text = "Newton#2025"
            findViewById<EditText>(R.id.etConfirmationEditText).setText("Newton#2025")
        }
        val submit = activity.findViewById<Button>(R.id.submit_btn)
        submit.performClick()
        ShadowLooper.idleMainLooper()
        // Submitting with an empty address puts the empty-field message first in that field's
        // errors and keeps the form open.
        assertEquals("• " + activity.getString(R.string.field_empty_error), (email.llErrorContainer.getChildAt(0) as android.widget.TextView).text.toString())
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)

        email.text = "cy.newton@example.com"
        submit.performClick()
        waitFor { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); nav.currentDestination?.id?.takeIf { it == R.id.registerConfirmationFragment } }
        assertEquals("cy.newton@example.com", nav.currentBackStackEntry?.arguments?.getString("EMAIL_ADDRESS"))
    }

    @Test
    fun leavingTheFormKeepsItsDraft() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        // The controller is kept so the activity can be paused later.
        val controller = Robolectric.buildActivity(LandingActivity::class.java).setup()
        val activity = controller.get()
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.registerFragment, androidx.core.os.bundleOf("EMAIL_ADDRESS" to "bo@example.com"))
        ShadowLooper.idleMainLooper()
        activity.findViewById<GbtSmartTextLayout>(R.id.txtLastName).text = "Berg"
        // Pausing is what writes the draft, so the preferences are read straight afterwards
        // without running the looper.
        controller.pause()
        assertEquals("Berg", prefs.regLastName)
        // The untouched first-name field is stored as an empty string rather than left out.
        assertEquals("", prefs.regFirstName)
        // Pausing the form also marks the registration as in progress.
        assertEquals("REG_STATE_IN_PROGRESS", prefs.getRegState())
    }
}
