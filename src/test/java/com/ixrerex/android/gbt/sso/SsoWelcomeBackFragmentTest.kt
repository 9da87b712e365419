/*
 * Robolectric tests for the SSO welcome-back screen. welcomeBack() signs the SSO user in straight
 * through DataManager, refreshes the data, and clears the in-memory repository. It then launches
 * LandingActivity, which must pick the welcome-back destination from what was kept. One test
 * cancels the sign-on page, checks that nothing changes, then returns a fresh code and expects the
 * terms screen and a stored access token. The other sends "other account" to the user check.
 */
package com.ixrerex.android.gbt.sso

import android.app.Activity
import android.content.Intent
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.login.OktaWebViewActivity
import com.ixrerex.android.gbt.prod.R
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.DataManager
import unnamed.Success
import unnamed.UserPreferences

/** J5: a device with a linked SSO profile opens on the welcome-back screen, which signs in through the sign-on page again. */
@RunWith(RobolectricTestRunner::class)
class SsoWelcomeBackFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // Initialize the default FirebaseApp only when none exists, since doing it a second time
        // throws.
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    @After
    fun stop() = stopKoin()

    /** The code the sign-on page's callback carries after the SSO user signed in there. */
    private fun oktaCode(): String {
        val connection = URL(StandInServerForTests.url + "/public/okta.html/signin").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("username=sso.user%40example.com&password=Okta%232024".toByteArray()) }
        return connection.getHeaderField("Location").substringAfter("code=")
    }

    /** The launcher on a device where the SSO user signed in before: relaunched, nothing held in memory. */
    private fun welcomeBack(prefs: UserPreferences): LandingActivity {
        StandInServerForTests.pointAppAtIt(prefs)
        val dataManager = GlobalContext.get().get<DataManager>()
        runBlocking {
            // check() throws IllegalStateException unless the sign-in gives Success.
            check(dataManager.loginOkta(oktaCode()) is Success)
            dataManager.refreshData({})
        }
        // Clearing the repository leaves only what was persisted, as after a relaunch.
        dataManager.peekRepository().clear()
        // The idle lets LandingActivity finish choosing its start destination before it is read.
        return Robolectric.buildActivity(LandingActivity::class.java).setup().get().also { ShadowLooper.idleMainLooper() }
    }

    private fun destination(activity: LandingActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination?.id

    @Test
    fun leavingTheSignOnPageChangesNothingAndItsCodeSignsIn() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        val landing = welcomeBack(prefs)
        assertEquals(R.id.ssoWelcomeBackFragment, destination(landing))

        val button = landing.findViewById<Button>(R.id.loginBtn)
        button.performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(landing).nextStartedActivity
        assertEquals(OktaWebViewActivity::class.java.name, request.component?.className)
        // The sign-on URL carries the SSO user's name as a plain query parameter.
        assertEquals(StandInServerForTests.url + "/public/okta.html?username=sso.user@example.com", request.getStringExtra("EXTRA_URL"))

        // A cancelled result with no data must leave the screen where it was and keep its button
        // usable.
        shadowOf(landing).receiveResult(request, Activity.RESULT_CANCELED, null)
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.ssoWelcomeBackFragment, destination(landing))
        assertTrue(button.isClickable)

        // One second of main-looper time passes before the button is pressed again.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        button.performClick()
        ShadowLooper.idleMainLooper()
        // A freshly fetched code goes back in the AUTH_CODE extra with RESULT_OK, just as the
        // sign-on activity returns it.
        shadowOf(landing).receiveResult(shadowOf(landing).nextStartedActivity, Activity.RESULT_OK, Intent().putExtra("AUTH_CODE", oktaCode()))
        // This polls until navigation leaves ssoWelcomeBackFragment, then expects the terms
        // screen.
        assertEquals(R.id.ssoTermsFragment, waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); destination(landing)?.takeIf { it != R.id.ssoWelcomeBackFragment } })
        // The sign-in must have stored an access token in the preferences.
        assertFalse(prefs.accessToken.isNullOrBlank())
    }

    @Test
    fun anotherAccountGoesToTheUserCheck() {
        // The preferences are fetched from Koin, with their type inferred from welcomeBack's
        // parameter.
        val landing = welcomeBack(GlobalContext.get().get())
        landing.findViewById<Button>(R.id.other_account_btn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.checkUserFragment, destination(landing))
    }
}
