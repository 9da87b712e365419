package com.ixrerex.android.gbt.supportform

import android.content.Intent
import android.os.Looper
import android.widget.Button
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J27: signed out, the support form, once complete, becomes an e-mail to the help desk, written in the user's mail app. */
@RunWith(RobolectricTestRunner::class)
class SupportByMailTest {

    @Before
    fun keyStore() {
        AndroidKeyStoreForTests.install()
    }

    // The form's observers of the app-wide visibility event go with their activity, as on a device (one event reaches one observer).
    private var controller: org.robolectric.android.controller.ActivityController<SupportFormActivity>? = null

    @After
    fun stop() { controller?.pause()?.stop()?.destroy(); stopKoin() }

    @Test
    fun theFormBecomesAnEmailToTheHelpDesk() {
        formEventAfresh()
        val activity = Robolectric.buildActivity(SupportFormActivity::class.java,
            SupportFormActivity.newIntent(RuntimeEnvironment.getApplication())).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val send = activity.findViewById<Button>(R.id.submit_btn)
        // Each field says what it takes.
        assertEquals(listOf("Full name", "E-mail address", "Company name", "Description of issue"),
            listOf(R.id.tl_name, R.id.tl_mail, R.id.tl_company, R.id.mail_detail_et).map { activity.findViewById<GbtSmartTextLayout>(it).etMainEditText.hint.toString() })
        activity.findViewById<GbtSmartTextLayout>(R.id.tl_name).text = "Ann Lee"
        shadowOf(Looper.getMainLooper()).idle()
        // Incomplete, the form can't be sent.
        assertFalse(send.isEnabled)
        activity.findViewById<GbtSmartTextLayout>(R.id.tl_company).text = "Acme"
        activity.findViewById<GbtSmartTextLayout>(R.id.tl_mail).text = "ann.lee@example"
        activity.findViewById<GbtSmartTextLayout>(R.id.mail_detail_et).text = "The app shows no trips"
        shadowOf(Looper.getMainLooper()).idle()
        // A mistyped address can't be sent.
        assertFalse(send.isEnabled)
        activity.findViewById<GbtSmartTextLayout>(R.id.tl_mail).text = "ann.lee@example.com"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(send.isEnabled)

        send.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertArrayEquals(arrayOf("support@helpdesk.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Email address: ann.lee@example.com") && body.contains("Company name: Acme") &&
            body.contains("Description of issue: The app shows no trips") && body.contains("Logged in: NO"))
        assertTrue(activity.isFinishing)
    }
}

/**
 * The forms' app-wide edit event (UiResources.visibilityEvent) as in a fresh process: Robolectric
 * drops the main looper's messages between tests, and a post an earlier test's field edit left
 * unrun would hold back every later post.
 */
internal fun formEventAfresh() {
    val liveData = androidx.lifecycle.LiveData::class.java
    liveData.getDeclaredField("mPendingData").apply { isAccessible = true }
        .set(unnamed.UiResources.visibilityEvent, liveData.getDeclaredField("NOT_SET").apply { isAccessible = true }.get(null))
}
