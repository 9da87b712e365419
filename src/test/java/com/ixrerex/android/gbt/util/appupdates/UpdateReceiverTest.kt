/*
 * Checks how UpdateReceiver treats the app-update prompt flag kept in UserPreferences. Each test
 * first marks the prompt as shown. A package-replaced broadcast, sent through the system and
 * delivered by idling the main looper, clears the flag, while a locale change or a null intent
 * passed straight to onReceive leaves it set.
 */
package com.ixrerex.android.gbt.util.appupdates

import android.app.Application
import android.content.Intent
import android.os.Looper
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.UserPreferences

/** J31: after an app update the update prompt may show again (the manifest's UpdateReceiver). */
@RunWith(RobolectricTestRunner::class)
class UpdateReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The preferences come from the global Koin container, so install runs before they are
     * fetched.
     */
    private val prefs: UserPreferences = AndroidKeyStoreForTests.install().let { GlobalContext.get().get() }

    @Before
    fun promptShown() = prefs.setAppUpdatePromptShown(true)

    @After
    fun stop() = stopKoin()

    @Test
    fun packageReplacedLetsTheUpdatePromptShowAgain() {
        // setPackage limits delivery to this app, and the broadcast only reaches the receiver once
        // the main looper is idled.
        app.sendBroadcast(Intent(Intent.ACTION_MY_PACKAGE_REPLACED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(prefs.isAppUpdatePromptShown)
    }

    @Test
    fun otherActionsKeepTheFlag() {
        UpdateReceiver().onReceive(app, Intent(Intent.ACTION_LOCALE_CHANGED))
        UpdateReceiver().onReceive(app, null)
        assertTrue(prefs.isAppUpdatePromptShown)
    }
}
