/*
 * Starts the launcher activity with its preferences pointed at the server from
 * StandInServerForTests, backs out of the first screen to the sign-in-or-register chooser, and
 * checks that each chooser button navigates to its own destination. Before the sign-in button is
 * pressed, the test plants a token and the stay-signed-in flag. It then checks that both are
 * cleared and that the click starts no other activity.
 */
package com.ixrerex.android.gbt.registration

import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** J9: the sign-in-or-register chooser, the start of the launcher's graph, under the e-mail check. */
@RunWith(RobolectricTestRunner::class)
class LoginRegisterFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // FirebaseApp.initializeApp throws if a default app already exists, so it runs only while
        // the app list is empty. Without this guard, a second test in the same process would fail
        // in setUp.
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun staleSessionIsNotResumedAndEachButtonOpensItsScreen() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        ShadowLooper.idleMainLooper()
        // The first screen shown is left with a back press, and the assert that follows requires
        // this to land on the chooser.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.loginRegisterFragment, nav.currentDestination?.id)

        activity.findViewById<Button>(R.id.create_account_btn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.registerInformationFragment, nav.currentDestination?.id)
        // Going back from the registration page returns to the chooser, so the sign-in button can
        // be found in the same activity.
        activity.onBackPressed()
        ShadowLooper.idleMainLooper()

        // A session left from before (a token, "stay signed in", but no profile loaded) is not resumed: it is cleared.
        prefs.accessToken = "left-over"
        prefs.isStayLoggedIn = true
        activity.findViewById<Button>(R.id.btn_login).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.loginFragment, nav.currentDestination?.id)
        // The token is cleared to an empty string, not null, so the comparison is with "".
        assertEquals("", prefs.accessToken)
        assertFalse(prefs.isStayLoggedIn)
        // Sign-in stays inside the navigation graph; the plain sign-in route starts no separate
        // activity.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
