/*
 * Reaches the recover-credentials screen by tapping one of the clickable spans in the login
 * screen's forgot text, then submits addresses and checks where navigation ends. forgot() must run
 * first in each test because it builds the activity that the nav and screen getters read through
 * the lateinit field. screen is the primary navigation fragment's view, so lookups stay inside the
 * current destination. mailSent polls in 50 ms looper steps until the mail-sent screen is current
 * and returns its info text.
 */
package com.ixrerex.android.gbt.login

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.forgetSnackbars
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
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
import unnamed.UserPreferences

/** J8: the login screen's forgot links: the server mails the username or a reset link, and the mail-sent screen says so. */
@RunWith(RobolectricTestRunner::class)
class RecoverCredentialsFragmentTest {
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

    /**
     * Set by forgot(); reading nav or screen before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: LandingActivity
    private val nav get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
    /**
     * Looked up again on every read, so after navigation it is the new destination's view; the !!
     * throws if no fragment is primary.
     */
    private val screen: View get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!.requireView()

    /** The login screen, and a tap on its forgot link [label]. */
    private fun forgot(label: Int) {
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        nav.navigate(R.id.loginFragment)
        ShadowLooper.idleMainLooper()
        val links = screen.findViewById<TextView>(R.id.forgot_text)
        val text = links.text as Spanned
        // Finds where the label's text starts inside the spanned text; for a label starting at
        // index 10, spans over 10..11 are requested next.
        val start = text.toString().indexOf(activity.getString(label))
        // single() demands exactly one ClickableSpan over the label's first character and throws
        // if there is none or more than one.
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(links)
        ShadowLooper.idleMainLooper()
        // Both labels lead to the same recovery destination.
        assertEquals(R.id.recoverCredentialsFragment, nav.currentDestination?.id)
    }

    private fun submit(address: String) {
        screen.findViewById<EditText>(R.id.etMainEditText).setText(address)
        screen.findViewById<Button>(R.id.submit_btn).performClick()
    }

    /**
     * Yields null until the destination is mailSentFragment, so the wait returns that screen's
     * info text.
     */
    private fun mailSent(): String = waitFor {
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
        screen.takeIf { nav.currentDestination?.id == R.id.mailSentFragment }?.findViewById<TextView>(R.id.txtInfo)?.text?.toString()
    }

    @Test
    fun emptyAddressSendsNothingAndAResetLinkIsMailed() {
        forgot(R.string.forgot_password_label)
        assertEquals(activity.getString(R.string.forgot_password_title), screen.findViewById<TextView>(R.id.title_tv).text)
        // The field (an e-mail field) takes the address the link is sent to.
        assertEquals("Enter your e-mail address and we will send you a link to reset your password.", screen.findViewById<TextView>(R.id.description_tv).text)
        assertEquals("E-mail address", screen.findViewById<EditText>(R.id.etMainEditText).hint.toString())

        // An empty address; after a second of real time and a second of looper time the screen has
        // not moved, so nothing was sent.
        submit("")
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(R.id.recoverCredentialsFragment, nav.currentDestination?.id)

        submit("ann.lee@example.com")
        // The confirmation is the sent_email_for_password string formatted with the address.
        assertEquals(activity.getString(R.string.sent_email_for_password, "ann.lee@example.com"), mailSent())
        // Continue on the mail-sent screen leads back to the login screen.
        screen.findViewById<Button>(R.id.continue_button).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
    }

    @Test
    fun anAddressNoAccountHasIsRefusedThenTheUsernameIsMailed() {
        forgot(R.string.forgot_username_label)
        submit("nobody@example.com")
        // The refusal appears as a snackbar, searched for across the whole window rather than only
        // in screen.
        val message = waitFor {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
        }
        assertEquals(activity.getString(R.string.error_unexpected), message)
        // The button is still clickable after the refusal, which lets the retry below go through.
        assertTrue(screen.findViewById<Button>(R.id.submit_btn).isClickable)

        submit("ann.lee@example.com")
        // The username flow confirms with its own string, sent_email_for_username, formatted with
        // the same address.
        assertEquals(activity.getString(R.string.sent_email_for_username, "ann.lee@example.com"), mailSent())
    }
}
