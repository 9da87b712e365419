package com.ixrerex.android.gbt.tabbar

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.landing.LandingActivity
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import unnamed.DataManager

/** J18: the tab shell of a signed-in traveler, its four sections, and the session-expired prompt. */
@RunWith(RobolectricTestRunner::class)
class TabBarActivityTest {
    @Before
    fun signIn() {
        AndroidKeyStoreForTests.install()
        // Firebase from the app's options (res/values/firebase.xml), as the manifest's provider does on a device.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        val dataManager = SignedInForTests.signIn("ABC123", "LMN456")
        // As the loading screen does after sign-in: profile, trips, messages, events and banner.
        runBlocking { dataManager.refreshData({}, force = true) }
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun theFourTabsShowTheirSectionsAndAnExpiredSessionIsToldThenGoesBackToSignIn() {
        val activity = Robolectric.buildActivity(TabBarActivity::class.java, TabBarActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(!activity.isFinishing)
        val wrappers = listOf(R.id.section_home_wrapper, R.id.section_trips_wrapper, R.id.section_updates_wrapper, R.id.section_account_wrapper)
        val tabs = listOf(R.id.action_home, R.id.action_trips, R.id.action_updates, R.id.action_account)
        for ((tab, shown) in tabs.zip(wrappers).reversed()) {
            activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(wrappers.map { if (it == shown) View.VISIBLE else View.INVISIBLE }, wrappers.map { activity.findViewById<View>(it).visibility })
        }

        GlobalContext.get().get<DataManager>().handleSessionState(true)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(LandingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
