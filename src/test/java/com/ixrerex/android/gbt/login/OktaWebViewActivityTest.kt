/*
 * Follows SSO sign-in end to end. The landing screen's check for an SSO address starts
 * OktaWebViewActivity. That activity's web view client is given the addresses the sign-on form
 * redirects to, and the result it returns is handed back to the landing activity. signOnPage does
 * what a browser would do, posting the form to the test server without following the redirect. A
 * good callback finishes the Okta activity with RESULT_OK, after which the landing screen marks
 * the Okta sign-in in UserPreferences, stores an access token and moves to the SSO terms screen. A
 * refused code leaves the user on the check screen with the form usable.
 */
package com.ixrerex.android.gbt.login

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.forgetSnackbars
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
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
import unnamed.UserPreferences

/** J4: Okta sign-in: the code of the sign-on page's callback is exchanged with POST okta/v1/login. */
@RunWith(RobolectricTestRunner::class)
class OktaWebViewActivityTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // Runs before each test because the refusal test waits for a snackbar to appear.
        forgetSnackbars()
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    @After
    fun stop() = stopKoin()

    /** The sign-on page's form sent as the web view would; the address the web view goes to next. */
    private fun signOnPage(password: String): String {
        val connection = URL(StandInServerForTests.url + "/public/okta.html/signin").openConnection() as HttpURLConnection
        // Redirects are not followed, so the Location header, which is the web view's next
        // address, can be read.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The username is already percent-encoded in the body; only the password is URL-encoded
        // here, so characters such as # survive.
        connection.outputStream.use { it.write(("username=sso.user%40example.com&password=" + URLEncoder.encode(password, "UTF-8")).toByteArray()) }
        // Location is treated as a path on the test server; with no redirect, the address of the
        // request itself is returned.
        return connection.getHeaderField("Location")?.let { StandInServerForTests.url + it } ?: connection.url.toString()
    }

    @Test
    fun wrongPasswordPageKeepsTheSignOnOpenAndTheCallbackSignsIn() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        StandInServerForTests.pointAppAtIt(prefs)
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        landing.findViewById<EditText>(R.id.etMainEditText).setText("sso.user@example.com")
        landing.findViewById<Button>(R.id.submitBtn).performClick()
        // The intent the landing activity started for the sign-on page is reused both to build the
        // Okta activity and to deliver its result back.
        val request = waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); shadowOf(landing).nextStartedActivity }

        // Built from that same intent, so the web view loads its EXTRA_URL.
        val okta = Robolectric.buildActivity(OktaWebViewActivity::class.java, request).setup().get()
        val webView = okta.findViewById<WebView>(R.id.oktaWebView)
        assertEquals(request.getStringExtra("EXTRA_URL"), shadowOf(webView).lastLoadedUrl)
        assertEquals("Cancel", okta.findViewById<Button>(R.id.close_booking_btn).text.toString())
        // The tests call this client's onPageStarted directly with each address, in place of the
        // web view's own navigation.
        val client = shadowOf(webView).webViewClient

        // After the redirect for a wrong password, the activity keeps running and the sign-on page
        // stays open.
        client.onPageStarted(webView, signOnPage("wrong"), null)
        assertFalse(okta.isFinishing)

        // The right password's redirect is the callback; the activity finishes with RESULT_OK and
        // a result intent.
        client.onPageStarted(webView, signOnPage("Okta#2024"), null)
        assertTrue(okta.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(okta).resultCode)
        val result: Intent = shadowOf(okta).resultIntent

        // Delivers that result to the landing activity as if the Okta activity had returned it.
        shadowOf(landing).receiveResult(request, Activity.RESULT_OK, result)
        val nav = (landing.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // After the code is exchanged, the landing screen leaves the check for the SSO terms
        // screen.
        assertEquals(R.id.ssoTermsFragment, waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); nav.currentDestination?.id?.takeIf { it != R.id.checkUserFragment } })
        assertTrue(prefs.isOktaLoggedIn)
        assertFalse(prefs.accessToken.isNullOrBlank())
    }

    @Test
    fun aCodeTheServerRefusesLeavesTheUserOnTheCheckWithTheFieldUsable() {
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        landing.findViewById<EditText>(R.id.etMainEditText).setText("sso.user@example.com")
        landing.findViewById<Button>(R.id.submitBtn).performClick()
        val request = waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); shadowOf(landing).nextStartedActivity }

        // A code the server refuses, delivered in the AUTH_CODE extra.
        shadowOf(landing).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("AUTH_CODE", "used-or-unknown"))
        // The wait ends once a snackbar's text view appears in the landing activity's views.
        waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); landing.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_text) }
        ShadowLooper.idleMainLooper()
        // Both the field and the button are usable again, so another address can be tried.
        assertTrue(landing.findViewById<EditText>(R.id.etMainEditText).isEnabled)
        assertTrue(landing.findViewById<Button>(R.id.submitBtn).isClickable)
        val nav = (landing.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        assertEquals(R.id.checkUserFragment, nav.currentDestination?.id)
    }
}
