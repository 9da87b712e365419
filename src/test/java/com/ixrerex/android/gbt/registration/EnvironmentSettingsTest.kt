/*
 * Drives the environment settings screen under Robolectric. It seeds a starting server and sign-in
 * mode in the UserPreferences taken from Koin, builds the activity, and reaches its two setting
 * sections through their data bindings. A first save with invalid input must show an error on each
 * field while the stored values stay unchanged and the screen stays open. A second save with valid
 * input must store the custom server, its URL and the MDM mode, finish the activity, and leave
 * work queued under the APP_WORKER tag.
 */
package com.ixrerex.android.gbt.registration

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.work.WorkInfo
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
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
import org.robolectric.shadows.ShadowLooper
import unnamed.AuthOptionsBinding
import unnamed.EnvSelectorBinding
import unnamed.UserPreferences

/** J13: the server and sign-in mode settings, as a tester sets them on their screen. */
@RunWith(RobolectricTestRunner::class)
class EnvironmentSettingsTest {
    @Before
    fun setUp() {
        // Runs before the test body, so it comes before every preferences read and every activity
        // build.
        AndroidKeyStoreForTests.install()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun customServerAndMdmAreCheckedThenSaved() {
        val prefs = GlobalContext.get().get<UserPreferences>()
        prefs.envName = "DEMO"
        prefs.authType = "SSO"
        val serverUrl = StandInServerForTests.start()
        val activity = Robolectric.buildActivity(EnvironmentSettingsActivity::class.java).setup().get()
        val sections = activity.findViewById<ViewGroup>(R.id.settings_sections)
        // The sections are found by position: child 0 must carry the server selector binding and
        // child 1 the sign-in options binding. Reordering the layout makes these lookups return
        // other bindings or null, and the !! then fails the test.
        val env = DataBindingUtil.getBinding<EnvSelectorBinding>(sections.getChildAt(0))!!
        val auth = DataBindingUtil.getBinding<AuthOptionsBinding>(sections.getChildAt(1))!!
        val save = activity.findViewById<android.widget.Button>(R.id.save_settings_btn)
        // Each section says what it sets; the address and account fields what they take.
        assertEquals(listOf("Server", "Sign-in mode"), (0..1).map { sections.getChildAt(it).findViewById<android.widget.TextView>(R.id.section_header_tv_env).text.toString() })
        assertEquals(listOf("Server URL", "E-mail address"), listOf(env.customUrlEditText.hint, auth.accountEditText.hint).map { it.toString() })

        env.radioCustom.performClick()
        auth.rbMdm.performClick()
        env.customUrlEditText.setText("$serverUrl/")
        auth.accountEditText.setText("ann.lee@example")
        save.performClick()
        // Running the main looper lets the work posted by the click finish before the errors and
        // preferences are read.
        ShadowLooper.idleMainLooper()
        // A trailing slash and an e-mail without a domain are both refused, and nothing is stored.
        assertEquals(activity.getString(R.string.custom_url_trailing_slash_error), env.customUrlInputLayout.error)
        assertEquals(activity.getString(R.string.email_not_valid_error), auth.tilEmail.error)
        // This is still the value seeded at the start, which shows that the refused save wrote
        // nothing.
        assertEquals("DEMO", prefs.envName)
        assertFalse(activity.isFinishing)

        // This is the same server address without the trailing slash, which is the only change
        // needed for the URL check to pass.
        env.customUrlEditText.setText(serverUrl)
        auth.accountEditText.setText("ann.lee@example.com")
        save.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("CUSTOM", prefs.envName)
        assertEquals(serverUrl, prefs.envUrl)
        assertEquals("MDM", prefs.authType)
        assertTrue(activity.isFinishing)
        // The trips reload and the periodic refresh are queued afresh.
        val queued = androidx.work.WorkManager.getInstance(activity).getWorkInfosByTag("APP_WORKER").get()
        // getWorkInfosByTag also returns cancelled work, so only entries in another state are
        // counted, and exactly two must remain.
        assertEquals(2, queued.count { it.state != WorkInfo.State.CANCELLED })
    }
}
