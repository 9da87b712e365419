package com.ixrerex.android.gbt

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import unnamed.DataManager
import unnamed.Success
import unnamed.TripRequest

/**
 * The stand-in server's traveler signed in through the app's own DataManager, with the given
 * bookings added to the account as "Add a missing trip" adds them; and WorkManager's test support.
 * Call [AndroidKeyStoreForTests.install] first.
 */
object SignedInForTests {
    fun signIn(vararg pnrs: String): DataManager {
        onWifi()
        StandInServerForTests.pointAppAtIt(GlobalContext.get().get())
        val dataManager = GlobalContext.get().get<DataManager>()
        runBlocking {
            dataManager.login("traveler", "Traveler#2024").let { check(it is Success) { "sign-in failed: " + ((it as? unnamed.Failure<*>)?.value as? Throwable)?.message } }
            pnrs.forEach { pnr ->
                val added = dataManager.sendProfileUpdate(TripRequest().apply { lastName = "Lee"; email = "ann.lee@example.com"; this.pnr = pnr })
                check(added is Success) { "booking $pnr not added" }
            }
        }
        return dataManager
    }

    /** The device on Wi-Fi (Robolectric's default network is a slow mobile one, which the app counts as offline). */
    fun onWifi() {
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    /** WorkManager's test support, with the app in the background as when a push arrives (not a screen an earlier test left open). */
    fun testWorkManager(context: Context): WorkManager {
        AmexGbtApplication.setInForeground(false)
        WorkManagerTestInitHelper.initializeTestWorkManager(context, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        return WorkManager.getInstance(context)
    }

    /** Lets the work's constraints (and a periodic work's delay) be met; waits for a one-time work's end. */
    fun runWork(context: Context, id: UUID, periodic: Boolean = false): WorkInfo? {
        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        if (periodic) driver.setPeriodDelayMet(id)
        driver.setAllConstraintsMet(id)
        if (periodic) return null
        return waitFor { WorkManager.getInstance(context).getWorkInfoById(id).get()?.takeIf { it.state.isFinished } }
    }

    /** Polls [value] (work left to the app's IO threads) for up to 20 s; what they hand to the main thread runs meanwhile. */
    fun <T : Any> waitFor(value: () -> T?): T {
        repeat(200) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("timed out")
    }

    /**
     * Forgets material's snackbar queue, which outlives a test. Robolectric empties the main looper after each test, so
     * a snackbar an earlier test left showing never times out; the next one waits behind it, held only weakly, and a GC
     * drops it unshown.
     */
    fun forgetSnackbars() = Class.forName("com.google.android.material.snackbar.SnackbarManager")
        .getDeclaredField("snackbarManager").apply { isAccessible = true }.set(null, null)

    /** The texts a user sees in [view]: hidden views left out. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** A web page's request to load [url] in its main frame, as a WebViewClient is asked about it. */
    fun pageCall(url: String): WebResourceRequest = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }
}
