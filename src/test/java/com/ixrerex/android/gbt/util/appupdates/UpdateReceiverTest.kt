package com.ixrerex.android.gbt.util.appupdates

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Looper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.UserPreferences

/** J31: after an app update the update prompt may show again (the manifest's UpdateReceiver). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // AmexGbtApplication and its Koin modules are not in the build yet
class UpdateReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = UserPreferences(
        app.getSharedPreferences("GBT_PREFS", Context.MODE_PRIVATE),
        app.getSharedPreferences("GBT_PREFS_SECURE", Context.MODE_PRIVATE)
    )

    @Before
    fun startKoinWithPreferences() {
        startKoin { modules(module { single { prefs } }) }
        prefs.setAppUpdatePromptShown(true)
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun packageReplacedLetsTheUpdatePromptShowAgain() {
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
