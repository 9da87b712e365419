package com.ixrerex.android.gbt.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** J17: a link opened from outside reaches DeeplinkActivity, which logs what it found. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkActivityTest {
    @Before
    fun keyStore() = AndroidKeyStoreForTests.install()

    @After
    fun stop() = stopKoin()

    private fun open(data: Uri?): List<String> {
        ShadowLog.clear()
        Robolectric.buildActivity(DeeplinkActivity::class.java, Intent(Intent.ACTION_VIEW, data)).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return ShadowLog.getLogs().map { it.msg }.filter { it.startsWith("getDynamicLink") }
    }

    @Test
    fun linkFromTheManifestsHostIsFound() {
        // The manifest's filter hands the app this address; the deep link is its "link" parameter.
        assertEquals(
            listOf("getDynamicLink:onSuccess"),
            open(Uri.parse("https://mobile.acme.example/?link=https%3A%2F%2Fmobile.acme.example%2Ftrips%2FT1"))
        )
        assertEquals(listOf("getDynamicLink: no link found"), open(null))
    }
}
