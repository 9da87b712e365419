/*
 * Exercises the login screen, reached by navigating LandingActivity's controller straight to
 * loginFragment. One test signs in by typing credentials and tapping submit; the other starts with
 * a stored password pair and fingerprint sign-in on, and completes sign-in through Robolectric's
 * fingerprint shadow. Both succeed when the screen starts LoadingActivity, which the tests read as
 * the shadow's next started activity. UserPreferences from Koin is the shared state: tests set it
 * before building the activity and read it afterwards to see what sign-in stored. setUp's key
 * store and Firebase app must exist before any activity is built.
 */
package com.ixrerex.android.gbt.login

import android.content.pm.PackageManager
import android.hardware.fingerprint.FingerprintManager
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import unnamed.UserPreferences

/** J7: password sign-in on the login screen, from the launcher. */
@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // The same one-time Firebase setup as in the other login tests; it is skipped when an app
        // already exists.
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    /**
     * Stops Koin so each test starts from a fresh global context.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun emptyPasswordIsRefusedThenTheRightOneSignsIn() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Skips the check-user screen; the idle lets the navigation transaction run and the login
        // fragment create its view.
        nav.navigate(R.id.loginFragment)
        ShadowLooper.idleMainLooper()

        activity.findViewById<EditText>(R.id.username_et).setText("traveler")
        activity.findViewById<android.widget.Button>(R.id.submit_btn).performClick()
        ShadowLooper.idleMainLooper()
        // The empty password stopped sign-in, so no user id was stored; takeIf makes an empty id
        // count the same as null.
        assertNull(prefs.userId?.takeIf { it.isNotEmpty() })
        // The empty field says so, under its label.
        val password = activity.findViewById<EditText>(R.id.password_et)
        assertEquals("Password", password.hint.toString())
        // EditText.error returns the message given to setError, so the password field itself
        // carries the empty-password message, while the filled username field carries none.
        assertEquals(activity.getString(R.string.password_empty_error), password.error?.toString())
        assertNull(activity.findViewById<EditText>(R.id.username_et).error)

        activity.findViewById<EditText>(R.id.password_et).setText("Traveler#2024")
        activity.findViewById<android.widget.Button>(R.id.submit_btn).performClick()
        // Sign-in finishes off the main thread, so the wait idles the looper until some activity
        // has been started.
        val next = waitFor { ShadowLooper.idleMainLooper(); shadowOf(activity).nextStartedActivity }
        assertEquals("com.ixrerex.android.gbt.loading.LoadingActivity", next.component?.className)
        // The stored pair is the username and the password joined by a colon; it is polled until
        // non-empty, so the check does not depend on whether it is written before or after
        // LoadingActivity starts.
        assertEquals("traveler:Traveler#2024", waitFor { prefs.passwordPair.takeIf { it.isNotEmpty() } })
    }

    @Test
    fun theRememberedUserIsShownAndSignsInWithTheFingerprint() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        // An earlier sign-in kept the password; fingerprint sign-in is on, on a device with a reader.
        prefs.passwordPair = "traveler:Traveler#2024"
        prefs.isFingerprintOn = true
        // Robolectric's package manager reports a fingerprint reader only once this system feature
        // is set.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true)
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.loginFragment)
        ShadowLooper.idleMainLooper()

        // The first five children of the submit button's parent are read in layout order as
        // TextViews (title, remembered username, empty password field, checkbox, button); CheckBox
        // and Button both extend TextView, so the casts hold.
        val screen = activity.findViewById<android.view.View>(R.id.submit_btn).parent as android.view.ViewGroup
        assertEquals(listOf("Sign in", "traveler", "", "Remember me", "Log in"),
            (0 until 5).map { (screen.getChildAt(it) as TextView).text.toString() })
        // The tap turns isStayLoggedIn on immediately, with no looper idle needed.
        activity.findViewById<CheckBox>(R.id.remember_me_cb).performClick()
        assertTrue(prefs.isStayLoggedIn)

        // The latest dialog is the fingerprint offer, titled with the sign_in string.
        val offer = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(offer.isShowing)
        assertEquals(app.getString(R.string.sign_in), offer.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // The fingerprint shadow reports a successful match to the callback registered with
        // FingerprintManager.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(app.getSystemService(FingerprintManager::class.java)).authenticationSucceeds()
        // The dialog shows the success for a second before signing in.
        ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS)
        // As with the password path, sign-in ends by starting LoadingActivity.
        val next = waitFor { ShadowLooper.idleMainLooper(); shadowOf(activity).nextStartedActivity }
        assertEquals("com.ixrerex.android.gbt.loading.LoadingActivity", next.component?.className)
    }
}
