package com.ixrerex.android.gbt.chat

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.StandInServerForTests
import com.ixrerex.android.gbt.prod.R
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import unnamed.ChatSdkManager
import unnamed.ContentMessage
import unnamed.ConversationFragment
import unnamed.DataManager
import unnamed.ErrorCode
import unnamed.MessageAction
import unnamed.MessageEvent
import unnamed.MessagingFactory
import unnamed.ServerEvent
import unnamed.EvdeDexSdk
import unnamed.Success
import unnamed.UserPreferences

/** J65: Assist Me chat: the chat token from the server, then the conversation through the chat SDK. */
@RunWith(RobolectricTestRunner::class)
class ChatActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs: UserPreferences = AndroidKeyStoreForTests.install().let { GlobalContext.get().get() }
    private val dataManager: DataManager by lazy { GlobalContext.get().get() }

    @After
    fun stop() {
        stopKoin()
        ChatSdkManager.instance = null // the SDK's session is process-wide; each test starts its own
        EvdeDexSdk.brandId = null
    }

    /** Signs in as the stand-in server's traveler and loads the profile, as the sign-in and loading screens do. */
    private fun signIn() {
        StandInServerForTests.pointAppAtIt(prefs)
        runBlocking {
            assertTrue(dataManager.login("traveler", "Traveler#2024") is Success)
            dataManager.refreshData({}, true)
        }
    }

    /** What the loading screen does before it opens the chat: DataManager.initEvdeDex. */
    private fun startChatSdk(): Error? {
        val done = CountDownLatch(1)
        var error: Error? = null
        dataManager.initEvdeDex(false) { _, e -> error = e; done.countDown() }
        assertTrue(done.await(20, TimeUnit.SECONDS))
        return error
    }

    @Test
    fun chatOpensTheConversationAndSendsMessages() {
        signIn()
        assertNull(startChatSdk())
        assertEquals("acct-1", EvdeDexSdk.getBrandId())

        val activity = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.Companion().createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the SDK answers the urgent check
        assertTrue(prefs.chatToken.startsWith("chat.")) // GET implicitChatToken answered for the signed-in user

        val chat = activity.supportFragmentManager.findFragmentById(R.id.content_frame) as ConversationFragment
        assertEquals("No messages yet.", chat.messagesView.text.toString())
        chat.input.setText("   ") // a blank message is not sent
        chat.sendButton.performClick()
        chat.input.setText("I need a hotel in Berlin")
        chat.sendButton.performClick()
        chat.input.setText("Near the station, please")
        chat.sendButton.performClick()
        assertEquals("You: I need a hotel in Berlin\nYou: Near the station, please", chat.messagesView.text.toString())

        // The agent reads both: the SDK's store applies the server's event and tells the screen (its listener).
        val messaging = MessagingFactory.getInstance().messaging
        val read = MessageEvent().apply {
            originatorId = "agent"
            sequence = 2
            event = ServerEvent().apply { type = ServerEvent.EventType.AcceptStatusEvent; status = MessageAction.READ; sequenceList = intArrayOf(0, 1) }
        }
        messaging.store.updateMessagesFromNotificationAsync(arrayListOf(read), "consumer", "acct-1", "acct-1",
            messaging.conversationId, messaging.conversationId, 0L, false, true).executeSync()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("You: I need a hotel in Berlin (read)\nYou: Near the station, please (read)", chat.messagesView.text.toString())

        // The counsellor replies, under the name the chat server gave with it.
        messaging.core.amsUsers.saveUser("agent", "Maria Costa")
        val reply = MessageEvent().apply {
            originatorId = "agent"
            sequence = 2
            serverTimestamp = System.currentTimeMillis()
            event = ServerEvent().apply { type = ServerEvent.EventType.ContentEvent; contentType = "text/plain"
                message = object : ContentMessage() { override fun getText() = "Hotel Lyon Centre is booked"; override fun getType() = ContentType.TEXT } }
        }
        messaging.store.updateMessagesFromNotificationAsync(arrayListOf(reply), "consumer", "acct-1", "acct-1",
            messaging.conversationId, messaging.conversationId, 0L, false, true).executeSync()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("You: I need a hotel in Berlin (read)\nYou: Near the station, please (read)\nMaria Costa: Hotel Lyon Centre is booked", chat.messagesView.text.toString())

        // The agent's number is in the profile, so "call" shows; marking urgent swaps the urgent items.
        val menu = activity.findViewById<Toolbar>(R.id.toolbar).menu
        assertTrue(menu.findItem(R.id.chat_menu_call).isVisible)
        activity.onOptionsItemSelected(menu.findItem(R.id.chat_menu_mark_urgent))
        assertFalse(menu.findItem(R.id.chat_menu_mark_urgent).isVisible)
        assertTrue(menu.findItem(R.id.chat_menu_mark_normal).isVisible)

        // Resolving closes the conversation: the next message opens a new, empty one.
        activity.onOptionsItemSelected(menu.findItem(R.id.chat_menu_resolve))
        chat.refresh()
        assertEquals("No messages yet.", chat.messagesView.text.toString())

        // The SDK refuses the token (IDP error): the screen fetches a new one and reconnects with it.
        val refused = prefs.chatToken
        messaging.callback.onChatError(ErrorCode.IDP, "token refused")
        assertNotEquals(refused, prefs.chatToken)
        assertEquals(prefs.chatToken, messaging.authParams.e())
    }

    @Test
    fun withoutAChatAccountTheSdkDoesNotStartAndTheChatShowsTheGenericError() {
        signIn()
        dataManager.getProfile()!!.description = null // a profile without a chat account
        assertNotNull(startChatSdk())
        val activity = Robolectric.buildActivity(ChatActivity::class.java, ChatActivity.Companion().createIntent(app)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertNull(activity.supportFragmentManager.findFragmentById(R.id.content_frame))
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.chat_page_generic_error), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
    }
}
