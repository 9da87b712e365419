package com.ixrerex.android.gbt.trips

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.chat.ChatActivity
import com.ixrerex.android.gbt.prod.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ModifyBookingBottomSheet

/** J43: the contact sheet messages the counsellor (chat screen) or dials the counsellor's number. */
@RunWith(RobolectricTestRunner::class)
class ModifyBookingBottomSheetTest {
    @After
    fun stop() = stopKoin()

    private fun open(phone: String): Pair<ImportMissingTripsActivity, ModifyBookingBottomSheet> {
        AndroidKeyStoreForTests.install()
        val activity = Robolectric.buildActivity(ImportMissingTripsActivity::class.java).setup().get()
        val sheet = ModifyBookingBottomSheet.Companion().newInstance(phone)
        sheet.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return activity to sheet
    }

    @Test
    fun callDialsTheCounsellorAndMessageOpensTheChat() {
        val (activity, sheet) = open("+1 555 0100")
        shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName("com.example.dialer", "com.example.dialer.Dial"))
        shadowOf(activity.packageManager).addIntentFilterForActivity(ComponentName("com.example.dialer", "com.example.dialer.Dial"),
            android.content.IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
        sheet.requireView().findViewById<View>(R.id.layout_call_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(Uri.parse("tel:+1 555 0100"), dial.data)

        val (activity2, sheet2) = open("+1 555 0100")
        sheet2.requireView().findViewById<View>(R.id.layout_message_option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(ChatActivity::class.java.name, shadowOf(activity2).nextStartedActivity.component?.className)
    }

    @Test
    fun withoutANumberThereIsNoCallOption() {
        val (_, sheet) = open("")
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.layout_call_option).visibility)
    }
}
