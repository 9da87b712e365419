/*
 * Opens the registration information page through the launcher's navigation controller and checks
 * that Continue does nothing until the terms page has finished loading. Robolectric's web view
 * only records the URL it is given. So the test compares that URL with the one from DataManager,
 * fetches the URL over HTTP to check the page content, and calls onPageFinished on the recorded
 * client by hand. After that call Continue is clickable, carries its label, and opens the form.
 */
package com.ixrerex.android.gbt.registration

import android.webkit.WebView
import android.widget.Button
import androidx.navigation.fragment.NavHostFragment
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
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
import unnamed.UserPreferences

/** J10: the registration information page loads its terms, and Continue opens the form only once they have loaded. */
@RunWith(RobolectricTestRunner::class)
class RegisterInformationFragmentTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        if (com.google.firebase.FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) com.google.firebase.FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(),
            com.google.firebase.FirebaseOptions.Builder().setApplicationId("1:123456789000:android:0123456789abcdef")
                .setApiKey("AIza" + "x".repeat(35)).setProjectId("test").build())
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun continueWaitsForTheTermsPage() {
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get<UserPreferences>())
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        val nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.registerInformationFragment)
        ShadowLooper.idleMainLooper()
        val continueButton = activity.findViewById<Button>(R.id.continue_button)
        assertEquals("Create an account", activity.findViewById<android.widget.TextView>(R.id.header_tv).text.toString())
        assertEquals("Global Privacy Statement", activity.findViewById<Button>(R.id.privacy_policy_button).text.toString())
        continueButton.performClick()
        ShadowLooper.idleMainLooper()
        // A click made before the page has finished leaves the button not clickable and the
        // destination unchanged.
        assertFalse(continueButton.isClickable)
        assertEquals(R.id.registerInformationFragment, nav.currentDestination?.id)

        // Advancing the main looper clock 250 ms lets delayed work run, including the load, before
        // the recorded URL is read.
        ShadowLooper.idleMainLooper(250, java.util.concurrent.TimeUnit.MILLISECONDS)
        val web = shadowOf(activity.findViewById<WebView>(R.id.webviewInfo))
        assertEquals(GlobalContext.get().get<DataManager>().getRegistrationInfoUrl(), web.lastLoadedUrl)
        // The page the web view shows.
        val page = java.net.URL(web.lastLoadedUrl).openConnection() as java.net.HttpURLConnection
        assertEquals(200, page.responseCode)
        assertTrue(page.inputStream.bufferedReader().readText().contains("Create an account"))
        // The client's callback is invoked directly with the recorded URL, standing in for the
        // page finishing. This is the event that re-enables Continue.
        web.webViewClient.onPageFinished(activity.findViewById(R.id.webviewInfo), web.lastLoadedUrl)
        assertTrue(continueButton.isClickable)
        assertEquals("Continue", continueButton.text.toString())
        continueButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(R.id.registerFragment, nav.currentDestination?.id)
    }
}
