package com.ixrerex.android.gbt.supportform

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.app.AlertDialog
import com.google.android.material.snackbar.Snackbar
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.smartinputlayout.GbtSmartTextLayout
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog

/** J26: a signed-in traveler sends a support request about one of the trips (POST supportItem). */
@RunWith(RobolectricTestRunner::class)
class SupportFormActivityTest {

    @Before
    fun signIn() {
        AndroidKeyStoreForTests.install()
        SignedInForTests.forgetSnackbars()
        SignedInForTests.signIn("ABC123")
    }

    // The form's observers of the app-wide visibility event go with their activity, as on a device (one event reaches one observer).
    private var controller: org.robolectric.android.controller.ActivityController<SupportFormActivity>? = null

    @After
    fun stop() { controller?.pause()?.stop()?.destroy(); stopKoin() }

    private fun send(pnr: String): SupportFormActivity {
        formEventAfresh()
        val activity = Robolectric.buildActivity(SupportFormActivity::class.java,
            SupportFormActivity.newIntent(RuntimeEnvironment.getApplication())).also { controller = it }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The issue type field opens the list of issue types; the first is a trip.
        activity.findViewById<ViewGroup>(R.id.content_frame).first(AppCompatEditText::class.java).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        shadowOf(dialog.listView).performItemClick(0)
        shadowOf(Looper.getMainLooper()).idle()
        val submit = activity.findViewById<ViewGroup>(R.id.content_frame).first(Button::class.java)
        assertEquals(activity.getString(R.string.support_submit_label), submit.text.toString())
        assertFalse(submit.isEnabled)

        // Typed after the issue type, the fields make the form complete.
        activity.findViewById<GbtSmartTextLayout>(R.id.pnr_et).text = pnr
        activity.findViewById<GbtSmartTextLayout>(R.id.detail_et).text = "ann.lee@example.com"
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(submit.isEnabled)
        submit.performClick()
        SignedInForTests.waitFor { if (activity.isFinishing || hasSnackbar(activity)) true else { shadowOf(Looper.getMainLooper()).idle(); null } }
        return activity
    }

    // The form's views are bound by tag and carry no id: the first of a kind in the form.
    private fun <T : View> View.first(kind: Class<T>): T {
        if (kind.isInstance(this)) return kind.cast(this)!!
        if (this is ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).first(kind) }
        throw NoSuchElementException(kind.name)
    }

    private fun hasSnackbar(activity: SupportFormActivity): Boolean =
        activity.findViewById<android.view.View>(com.google.android.material.R.id.snackbar_text) != null

    @Test
    fun aRequestAboutOneOfTheTripsIsSentAndTheFormCloses() {
        assertTrue(send("abc123").isFinishing)
    }

    @Test
    fun aBookingReferenceOfAnotherTravelerIsRefusedAndTheFormStays() {
        val activity = send("ZZZ999")
        assertFalse(activity.isFinishing)
        assertTrue(hasSnackbar(activity))
    }
}
