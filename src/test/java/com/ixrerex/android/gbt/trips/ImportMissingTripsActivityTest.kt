/*
 * Opens ImportMissingTripsActivity with AndroidKeyStoreForTests installed and checks two things.
 * First, the subtitle carries exactly one ClickableSpan, and its text is the import_trips_mail
 * string. The span is found by its start and end offsets, so the check holds wherever the address
 * sits in the subtitle. Second, tapping copy_btn puts that same address on the clipboard as the
 * first clip item and shows the import_email_copied_toast text as a toast.
 */
package com.ixrerex.android.gbt.trips

import android.content.ClipboardManager
import android.content.Context
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J36: the import screen highlights the import address and copies it to the clipboard. */
@RunWith(RobolectricTestRunner::class)
class ImportMissingTripsActivityTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun copyButtonPutsTheImportAddressOnTheClipboard() {
        AndroidKeyStoreForTests.install()
        val activity = Robolectric.buildActivity(ImportMissingTripsActivity::class.java).setup().get()
        val mail = activity.getString(R.string.import_trips_mail)
        val subtitle = activity.findViewById<TextView>(R.id.txtImportSubtitle).text as Spanned
        // single() fails if the subtitle has no clickable span or several.
        val span = subtitle.getSpans(0, subtitle.length, ClickableSpan::class.java).single()
        assertEquals(mail, subtitle.subSequence(subtitle.getSpanStart(span), subtitle.getSpanEnd(span)).toString())

        activity.findViewById<TextView>(R.id.copy_btn).performClick()

        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // primaryClip!! fails the test if the tap put nothing on the clipboard.
        assertEquals(mail, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(activity.getString(R.string.import_email_copied_toast), ShadowToast.getTextOfLatestToast())
    }
}
