/*
 * Opens OnboardingActivity in a NeoLaunchMode and pages through its carousel by tapping each
 * page's step button. After each tap the test checks whether a dialog opened, what the answer
 * changed in UserPreferences and how the carousel ends. The preferences come from Koin, so values
 * set before open are the ones the activity starts with, and reads afterwards show what it wrote.
 * ShadowDialog and the main looper let a click take effect before anything is checked.
 */
package com.ixrerex.android.gbt.onboarding

import android.app.Dialog
import android.content.DialogInterface
import android.hardware.fingerprint.FingerprintManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.neo.NeoLaunchMode
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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

/** J14: the onboarding carousel, as the launcher opens it after a first sign-in. */
@RunWith(RobolectricTestRunner::class)
class OnboardingActivityTest {
    @Before
    fun setUp() = AndroidKeyStoreForTests.install()

    @After
    fun stop() = stopKoin()

    private fun open(mode: NeoLaunchMode): OnboardingActivity {
        val app = RuntimeEnvironment.getApplication()
        // setup() takes the activity through create, start and resume, so the first page is laid
        // out on return.
        return Robolectric.buildActivity(OnboardingActivity::class.java, OnboardingActivity.createIntent(app, mode)).setup().get()
    }

    /** Taps the shown page's button; gives the dialog it opened, if any. */
    private fun OnboardingActivity.next(): Dialog? {
        // Remembered so a dialog opened by an earlier step is not taken for one this tap opened.
        val before = ShadowDialog.getLatestDialog()
        findViewById<ViewPager>(R.id.onboarding_view_pager).findViewById<Button>(R.id.step_button).performClick()
        ShadowLooper.idleMainLooper()
        // Counts only a different dialog instance that is still showing; a tap that just pages on
        // gives null.
        return ShadowDialog.getLatestDialog()?.takeIf { it !== before && it.isShowing }
    }

    @Test
    fun withAFingerprintReaderEveryStepIsAskedAndTheLastOpensTheLoad() {
        // Fingerprint hardware reported present adds the fingerprint step, giving six pages
        // against five without it.
        org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowFingerprintManager>(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager::class.java)).setIsHardwareDetected(true)
        val prefs = GlobalContext.get().get<UserPreferences>()
        prefs.isFirstLogin = true
        val activity = open(NeoLaunchMode.BOOKING)
        val pager = activity.findViewById<ViewPager>(R.id.onboarding_view_pager)
        assertEquals(6, pager.adapter!!.count)
        // The first three taps move on without a dialog and land on index 3.
        repeat(3) { assertNull(activity.next()) }
        assertEquals(3, pager.currentItem)

        (activity.next() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(prefs.isFingerprintOn)
        // Notifications declined: the carousel still goes on.
        (activity.next() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(5, pager.currentItem)

        // Location not granted: the permission dialog, then, cancelled, the carousel ends.
        (activity.next() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("com.ixrerex.android.gbt.loading.LoadingActivity", shadowOf(activity).nextStartedActivity?.component?.className)
        assertFalse(prefs.isFirstLogin)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun fromTheAccountTabNothingIsAskedAndTheEndOnlyCloses() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        prefs.isFirstLogin = true
        val activity = open(NeoLaunchMode.ACCOUNT)
        // No fingerprint reader on this device: its step is left out.
        val pager = activity.findViewById<ViewPager>(R.id.onboarding_view_pager)
        assertEquals(5, pager.adapter!!.count)
        // The first page: its picture, title, text and button.
        assertNotNull(pager.findViewById<ImageView>(R.id.onboarding_iv).drawable)
        assertEquals("Book your travel", pager.findViewById<TextView>(R.id.onboarding_top_text).text.toString())
        assertEquals("Book flights, hotels and cars from the app.", pager.findViewById<TextView>(R.id.onboarding_bottom_text).text.toString())
        assertEquals("Continue", pager.findViewById<Button>(R.id.step_button).text.toString())
        // In ACCOUNT mode five dialog-free taps close the activity without starting another or
        // clearing isFirstLogin.
        repeat(5) { assertNull(activity.next()) }
        assertTrue(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(prefs.isFirstLogin)
    }
}
