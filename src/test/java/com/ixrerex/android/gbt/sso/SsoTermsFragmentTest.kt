/*
 * Robolectric test of the SSO terms screen inside LandingActivity. It gets an authorization code
 * by posting credentials to the StandInServerForTests sign-in form and passes it to loginWithOkta.
 * It then waits for the navigation to move past checkUserFragment. Next it taps each clickable
 * span in the terms texts and compares the URL extra of each started activity with a DataManager
 * getter. Last, Continue must start OnboardingActivity and finish the landing screen. setUp starts
 * FirebaseApp only when none exists, because initializing the default app twice throws.
 */
package com.ixrerex.android.gbt.sso

import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.Button
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.onboarding.OnboardingActivity
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewActivity
import java.net.HttpURLConnection
import java.net.URL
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import unnamed.DataManager
import unnamed.UserPreferences

/** J6: after an SSO sign-in the terms screen opens its pages from its links; Continue accepts them and goes on to onboarding. */
@RunWith(RobolectricTestRunner::class)
class SsoTermsFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        // The guard matters because the Robolectric process can keep a FirebaseApp from an earlier
        // test.
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    @After
    fun stop() = stopKoin()

    /**
     * Redirects are turned off, so the 3xx answer's Location header can be read directly.
     * Everything after "code=" is returned: for "…?code=X" the result is X, including any later
     * parameters. If "code=" is missing, the whole header comes back.
     */
    private fun oktaCode(): String {
        val connection = URL(StandInServerForTests.url + "/public/okta.html/signin").openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        // The body is form-encoded, and use() closes the stream once it is written.
        connection.outputStream.use { it.write("username=sso.user%40example.com&password=Okta%232024".toByteArray()) }
        return connection.getHeaderField("Location").substringAfter("code=")
    }

    /** Taps the link [label] in the text view [id]. */
    private fun tapLink(activity: LandingActivity, id: Int, label: Int) {
        val view = activity.findViewById<TextView>(id)
        val text = view.text as Spanned
        // Only the first place where the label's string appears is used.
        val start = text.toString().indexOf(activity.getString(label))
        // This takes the ClickableSpan that covers the label's first character; single() fails on
        // none or on overlapping spans.
        text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(view)
        // The idle lets the span's click handler start its activity before the caller reads it.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun linksOpenTheirPagesAndContinueGoesOn() {
        // The preferences must point at the server before LandingActivity is built.
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        val dataManager = GlobalContext.get().get<DataManager>()
        val landing = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        ShadowLooper.idleMainLooper()
        landing.loginWithOkta(oktaCode()) {}
        val nav = (landing.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // waitFor polls until the block is non-null. takeIf turns checkUserFragment into null, so
        // the passing stage is skipped and the first other destination is compared.
        assertEquals(R.id.ssoTermsFragment, waitFor { ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS); nav.currentDestination?.id?.takeIf { it != R.id.checkUserFragment } })
        ShadowLooper.idleMainLooper()

        tapLink(landing, R.id.sso_terms_description, R.string.terms_of_service)
        // nextStartedActivity removes the intent it returns, so each tap is checked against its
        // own intent.
        assertEquals(dataManager.getDriverUserId(), shadowOf(landing).nextStartedActivity.getStringExtra("URL"))
        tapLink(landing, R.id.sso_terms_description, R.string.digital_services)
        assertEquals(dataManager.getDriverLocale(), shadowOf(landing).nextStartedActivity.getStringExtra("URL"))
        // This also checks that the page URL is served and answers 200.
        assertEquals(200, (URL(dataManager.getDriverLocale()).openConnection() as HttpURLConnection).responseCode)
        tapLink(landing, R.id.privacy_tv, R.string.global_privacy_statement)
        val privacy = shadowOf(landing).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, privacy.component?.className)
        assertEquals(dataManager.getDriverRegion(), privacy.getStringExtra("URL"))

        landing.findViewById<Button>(R.id.continue_btn).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(OnboardingActivity::class.java.name, shadowOf(landing).nextStartedActivity.component?.className)
        // Continue both starts onboarding and finishes the landing activity.
        assertTrue(landing.isFinishing)
        // Accepted: the next SSO sign-in goes on without the terms.
        assertTrue(dataManager.isLocationEnabled())
    }
}
