package com.ixrerex.android.gbt.survey

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.webkit.WebView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import java.time.LocalDate
import java.time.ZoneOffset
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
import unnamed.InAppReviewService
import unnamed.UserPreferences

/** J28: the trip survey opens its page; a completed survey asks for an in-app review once per three months. */
@RunWith(RobolectricTestRunner::class)
class SurveyWebViewActivityTest {
    @Before
    fun signIn() {
        AndroidKeyStoreForTests.install()
        SignedInForTests.signIn()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theSurveyPageOpensAndACompletedSurveyAsksForAReviewOnlyOnce() {
        val url = StandInServerForTests.url + "/public/survey.html?trip=TRIP-LMN456&txid=42"
        val activity = Robolectric.buildActivity(SurveyWebViewActivity::class.java,
            SurveyWebViewActivity.companion.createIntent(RuntimeEnvironment.getApplication(), url)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow WebView records the last loadUrl, so no real page load is needed.
        assertEquals(url, shadowOf(activity.findViewById<WebView>(R.id.main_web_view)).lastLoadedUrl)

        val review = GlobalContext.get().get<InAppReviewService>()
        // This precondition ensures that the later false result comes from finishing the survey.
        assertTrue(review.shouldRequestReview())
        // The page shown once the survey is sent calls the app (http://local/complete).
        val web = activity.findViewById<WebView>(R.id.main_web_view)
        // A true return means the app handles the call itself rather than letting the WebView load
        // it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, SignedInForTests.pageCall("http://local/complete")))
        shadowOf(Looper.getMainLooper()).idle()
        // The date is stored as a day count, so the comparison is a whole day: 1 January 1970 is
        // 0.
        assertEquals(LocalDate.now(ZoneOffset.UTC).toEpochDay(), GlobalContext.get().get<UserPreferences>().lastReviewTime)
        assertFalse(review.shouldRequestReview())
    }

    @Test
    fun offlineTheSurveyShowsTheInformationText() {
        val app = RuntimeEnvironment.getApplication()
        // A null NetworkInfo means no active network, before the activity is built.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val activity = Robolectric.buildActivity(SurveyWebViewActivity::class.java,
            SurveyWebViewActivity.companion.createIntent(app, StandInServerForTests.url + "/public/survey.html")).setup().get()
        val info = activity.findViewById<TextView>(R.id.info_tv)
        assertEquals(View.VISIBLE, info.visibility)
        assertEquals(app.getString(R.string.error_no_internet), info.text.toString())
    }
}
