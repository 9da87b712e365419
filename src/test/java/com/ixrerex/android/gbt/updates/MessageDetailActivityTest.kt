/*
 * Opens the message detail screen with the intent built by its companion and checks its title,
 * subtitle and button against the messages fetched in setUp. Each test signs in with two bookings
 * and fetches messages before any screen opens, so the detail can find its message among the
 * stored ones. binding recovers the screen's data binding from the content view's first child, and
 * texts reads the title and the subtitle through it. The last test reaches the screen from the
 * messages list instead: it taps a targeted row and builds the detail from the intent that tap
 * started.
 */
package com.ixrerex.android.gbt.updates

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.MessagesAdapter
import unnamed.MessagesFragment
import unnamed.TargetedMessageItemBinding
import unnamed.ToolbarLayoutBinding2

/** J53: a message opened from its notification (the intent the notification poster builds). */
@RunWith(RobolectricTestRunner::class)
class MessageDetailActivityTest {
    @Before
    fun setUp() {
        AndroidKeyStoreForTests.install()
        val dataManager = signIn("ABC123", "LMN456")
        // runBlocking waits for the fetch to finish, so the messages are stored before any test
        // builds the screen.
        runBlocking { dataManager.fetchMessagesFromServer(true) }
    }

    @After
    fun stop() = stopKoin()

    /**
     * setup runs create, start and resume, so the message is already bound when a test reads the
     * views.
     */
    private fun open(messageId: String) = Robolectric.buildActivity(
        MessageDetailActivity::class.java,
        MessageDetailActivity.createIntent(RuntimeEnvironment.getApplication(), messageId, true, "Targeted Messages")
    ).setup().get()

    /** The screen's binding (data binding clears the views' tags once it has found them). */
    private fun MessageDetailActivity.binding() =
        DataBindingUtil.getBinding<ToolbarLayoutBinding2>(findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Returns the title then the subtitle as plain strings; both are empty when no message matches
     * the id.
     */
    private fun MessageDetailActivity.texts() = binding().run { listOf(titleView.text.toString(), subtitleView.text.toString()) }

    @Test
    fun showsTheMessageAndItsButtonOpensItsWebAddress() {
        val activity = open("MSG-1")
        assertEquals(listOf("Your flight to Paris", "Would you like a window seat?"), activity.texts())
        assertFalse(activity.intent.hasExtra("EXTRA_OPENED_FROM_NOTIFICATION"))
        val button = activity.binding().button
        assertEquals("View website", button.text.toString())
        // The button opens the message's web address.
        button.performClick()
        // The click starts an activity whose data is the message's link; the shadow records the
        // intent so the test can read it.
        assertEquals("https://seats.example/AF7", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun unknownMessageShowsNothing() {
        // An id the fetch never returned: the screen still opens, with empty texts and the card
        // hidden.
        val activity = open("MSG-404")
        assertEquals(listOf("", ""), activity.texts())
        assertEquals(View.GONE, activity.binding().cardView.visibility)
        // Its button, reached anyway, opens nothing.
        activity.binding().button.performClick()
        // nextStartedActivity is null when nothing was started since it was last read.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aTargetedMessageOpensFromTheMessagesList() {
        // The theme is set before setup so the views inflated on create can resolve the app's
        // theme attributes.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply { get().setTheme(R.style.AppTheme) }.setup().get()
        val fragment = MessagesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.viewDataBinding.messagesList
        // The list fills asynchronously. firstOrNull yields null until some position holds a
        // targeted message, and waitFor keeps idling and retrying until it gets a value.
        val position = waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            (list.adapter as MessagesAdapter).let { adapter -> (0 until adapter.itemCount).firstOrNull { adapter.getMessage(it).isTargetedMessage } }
        }
        // A row must be laid out before findViewHolderForAdapterPosition can return it, hence the
        // scroll and the idle.
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        // The casts fail if the row at that position is bound with another holder or layout.
        val row = (list.findViewHolderForAdapterPosition(position) as MessagesAdapter.MessageViewHolder).binding as TargetedMessageItemBinding
        row.subtitleText.performClick()
        // The intent the tap started is used as it is, so the detail is built exactly as the list
        // would open it.
        val opened = waitFor { shadowOf(Looper.getMainLooper()).idle(); shadowOf(activity).nextStartedActivity }
        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, opened).setup().get()
        assertEquals(listOf("Rail strike in Tokyo", "Allow extra time to reach Haneda on 1 September."), detail.texts())
        // It has no link: no View website.
        assertFalse(detail.binding().button.isShown)
    }
}
