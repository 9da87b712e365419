package com.ixrerex.android.gbt.supportform

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.UserPreferences

/**
 * J29: when Play offers an update, the support form asks once whether to update now, and
 * accepting starts Play's immediate update. Play is stood in for by its own FakeAppUpdateManager.
 */
@RunWith(RobolectricTestRunner::class)
class AppUpdatePromptTest {
    private val play = FakeAppUpdateManager(RuntimeEnvironment.getApplication())
    private lateinit var prefs: UserPreferences

    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        loadKoinModules(module { single<AppUpdateManager> { play } })
        prefs = GlobalContext.get().get()
    }

    // The form's observers of the app-wide visibility event go with their activity, as on a device (one event reaches one observer).
    private var controller: org.robolectric.android.controller.ActivityController<SupportFormActivity>? = null

    @After
    fun stop() { controller?.pause()?.stop()?.destroy(); stopKoin() }

    private fun openForm() = Robolectric.buildActivity(SupportFormActivity::class.java,
        SupportFormActivity.newIntent(RuntimeEnvironment.getApplication())).also { controller = it }.setup().get()
        .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun anOfferedUpdateIsPromptedOnceAndStartsWhenAccepted() {
        play.setUpdateAvailable(428)
        val activity = openForm()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertTrue(prefs.isAppUpdatePromptShown)

        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(play.isImmediateFlowVisible)
        // Accepting lets the prompt come again on a later visit.
        assertFalse(prefs.isAppUpdatePromptShown)
        activity.finish()
    }

    @Test
    fun noUpdateNoPrompt() {
        openForm()
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(prefs.isAppUpdatePromptShown)
    }
}
