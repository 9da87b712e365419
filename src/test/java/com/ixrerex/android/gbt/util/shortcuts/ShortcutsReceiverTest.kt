/*
 * Checks that ShortcutsReceiver publishes the two tab shortcuts when the locale changes and
 * publishes nothing for other intents. The first test sends the broadcast through the system,
 * idles the looper to deliver it and reads the shortcut manager's dynamic shortcuts. The second
 * calls onReceive directly, once with a boot intent and once with null.
 */
package com.ixrerex.android.gbt.util.shortcuts

import android.app.Application
import android.content.Intent
import android.content.pm.ShortcutManager
import android.os.Looper
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J30: a change of the device language publishes the Trips and Updates launcher shortcuts again. */
@RunWith(RobolectricTestRunner::class)
class ShortcutsReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val shortcuts: ShortcutManager = app.getSystemService(ShortcutManager::class.java)

    @Before
    fun keyStore() {
        AndroidKeyStoreForTests.install()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun localeChangePublishesTheTabShortcuts() {
        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED).setPackage(app.packageName))
        shadowOf(Looper.getMainLooper()).idle()

        // Sorting by id makes the label and extra checks independent of publish order: after
        // sorting, Trips carries extra 0 and Updates carries extra 1.
        val published = shortcuts.dynamicShortcuts.sortedBy { it.id }
        assertEquals(listOf("Trips", "Updates"), published.map { it.shortLabel.toString() })
        assertEquals(listOf(0, 1), published.map { it.intent!!.getIntExtra("FROM_SHORTCUT", -1) })
        assertEquals("com.ixrerex.android.gbt.landing.LandingActivity", published[0].intent!!.component!!.className)
    }

    @Test
    fun otherIntentsPublishNothing() {
        ShortcutsReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        ShortcutsReceiver().onReceive(app, null)
        assertTrue(shortcuts.dynamicShortcuts.isEmpty())
    }
}
