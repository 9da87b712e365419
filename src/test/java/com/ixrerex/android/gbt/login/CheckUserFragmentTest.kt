/*
 * Drives the landing activity's check-user screen under Robolectric against the test server. Each
 * test builds LandingActivity through landing(), fills the main field and taps Continue through
 * submit(), then reads either the navigation controller's current destination or the next activity
 * the shadow recorded as started. The check's answer arrives off the main thread, so
 * destinationAfterCheck idles the main looper in short steps until the destination is no longer
 * checkUserFragment. setUp must install the test key store and a Firebase app before any activity
 * is built, and stop() ends Koin after each test.
 */
package com.ixrerex.android.gbt.login

import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.UserPreferences

/** J3: the check-user screen asks the server how an address signs in and opens the matching screen. */
@RunWith(RobolectricTestRunner::class)
class CheckUserFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // Firebase is initialized only when no app exists yet, because FirebaseApp refuses to
        // create a second default app in the same process.
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    /**
     * Clears Koin's global context after each test so the next test's application can start it
     * again.
     */
    @After
    fun stop() = stopKoin()

    private fun landing(): LandingActivity {
        // Runs before buildActivity, so the landing activity already finds the preferences
        // prepared when it starts.
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        // setup() takes the activity through create, start and resume; idling the main looper then
        // runs the posted work that shows the first destination.
        return Robolectric.buildActivity(LandingActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    /**
     * The cast fails if nav_host_fragment holds anything other than a NavHostFragment.
     */
    private fun nav(activity: LandingActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun submit(activity: LandingActivity, email: String) {
        activity.findViewById<EditText>(R.id.etMainEditText).setText(email)
        activity.findViewById<Button>(R.id.submitBtn).performClick()
        // Idling only runs what the click posted to the main thread; a server answer may still be
        // outstanding afterwards.
        ShadowLooper.idleMainLooper()
    }

    /** Waits for the check's answer to move the screen on (the check runs on an IO thread). */
    private fun destinationAfterCheck(activity: LandingActivity) = waitFor {
        // Advances the main looper by 20 ms per attempt, so results posted by the IO work are
        // delivered between polls.
        ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS)
        // Yields null while the screen is still the check, so the wait ends only once navigation
        // has moved, and returns the new destination's id.
        nav(activity).currentDestination?.id?.takeIf { it != R.id.checkUserFragment }
    }

    @Test
    fun mistypedAddressIsNotCheckedAndAPasswordUserGoesToTheLoginScreen() {
        val activity = landing()
        assertEquals(R.id.checkUserFragment, nav(activity).currentDestination?.id)
        assertEquals("Sign in", activity.findViewById<android.widget.TextView>(R.id.header_tv).text.toString())
        assertEquals("Continue", activity.findViewById<Button>(R.id.submitBtn).text.toString())
        // One field, labelled: an e-mail field has no confirmation field.
        assertEquals("E-mail address", activity.findViewById<EditText>(R.id.etMainEditText).hint.toString())
        // isShown is false when the view or any of its ancestors is not visible.
        assertEquals(false, activity.findViewById<EditText>(R.id.etConfirmationEditText).isShown)

        // An address with nothing after the @; the half-second sleep and the idle give any request
        // that might have started time to answer before asserting that nothing moved.
        submit(activity, "ann.lee@")
        Thread.sleep(500)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.checkUserFragment, nav(activity).currentDestination?.id)
        // No dialog was shown either, so the malformed address produced neither navigation nor an
        // error popup.
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog())

        submit(activity, "ann.lee@example.com")
        // The address travels on to the login screen as its EMAIL_ADDRESS argument.
        assertEquals(R.id.loginFragment, destinationAfterCheck(activity))
        assertEquals("ann.lee@example.com", nav(activity).currentBackStackEntry?.arguments?.getString("EMAIL_ADDRESS"))
    }

    @Test
    fun anSsoUserGetsTheSignOnPageAndANewOneRegistration() {
        val activity = landing()
        submit(activity, "sso.user@example.com")
        // An SSO answer starts another activity instead of navigating, so the wait polls the
        // shadow's next started activity rather than the destination.
        val okta = waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); shadowOf(activity).nextStartedActivity }
        assertEquals(OktaWebViewActivity::class.java.name, okta.component?.className)
        // The page address is the server's okta.html with the address as username, passed as typed
        // with no percent-encoding.
        assertEquals(StandInServerForTests.url + "/public/okta.html?username=sso.user@example.com", okta.getStringExtra("EXTRA_URL"))

        submit(activity, "new.person@example.com")
        // An address the server does not know leads to the registration screen, again with
        // EMAIL_ADDRESS set.
        assertEquals(R.id.registerInformationFragment, destinationAfterCheck(activity))
        assertEquals("new.person@example.com", nav(activity).currentBackStackEntry?.arguments?.getString("EMAIL_ADDRESS"))
    }

    @Test
    fun aManagedDeviceChecksItsWorkAddressWithoutATap() {
        // The managed-configuration email is set before the activity exists, so the check starts
        // from it with no typing and no tap.
        val restrictions = RuntimeEnvironment.getApplication().getSystemService(android.content.RestrictionsManager::class.java)
        shadowOf(restrictions).setApplicationRestrictions(android.os.Bundle().apply { putString("email", "ann.lee@example.com") })
        val activity = landing()
        assertEquals(R.id.loginFragment, destinationAfterCheck(activity))
        assertEquals("ann.lee@example.com", nav(activity).currentBackStackEntry?.arguments?.getString("EMAIL_ADDRESS"))
    }
}
