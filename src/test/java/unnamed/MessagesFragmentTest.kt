package unnamed

import android.net.ConnectivityManager
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.onWifi
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.webview.WebViewActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J52: the messages page lists the traveler's messages and a chosen answer reaches the server. */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    @After
    fun stop() = stopKoin()

    /** Signs in with booking ABC123, opens the messages page and returns the row of MSG-1 (a choice message). */
    private fun openMessageOne(): Triple<DataManager, MessagesFragment, MessageGroupItemBinding> {
        AndroidKeyStoreForTests.install()
        val dataManager = signIn("ABC123")
        runBlocking { dataManager.fetchMessagesFromServer(true) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val fragment = MessagesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.viewDataBinding.messagesList
        val row = waitFor {
            shadowOf(Looper.getMainLooper()).idle()
            val adapter = list.adapter as MessagesAdapter
            (0 until adapter.itemCount).firstOrNull { adapter.getMessage(it).messageId == "MSG-1" }
        }
        // The date header, first in the list, names its time bucket.
        val header = (list.findViewHolderForAdapterPosition(0) as MessagesAdapter.MessageViewHolder).binding as DummyMessageItemBinding
        assertEquals((list.adapter as MessagesAdapter).getMessage(0).timeBucket.value, header.headerText.text.toString())
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        val item = (list.findViewHolderForAdapterPosition(row) as MessagesAdapter.MessageViewHolder).binding as MessageGroupItemBinding
        assertEquals("Your flight to Paris", item.titleText.text.toString())
        assertEquals("Would you like a window seat?", item.subtitleText.text.toString())
        item.choiceList.measure(0, 0); item.choiceList.layout(0, 0, 1000, 1000)
        return Triple(dataManager, fragment, item)
    }

    /** MSG-1's answer as the app keeps it. */
    private fun storedAnswer(dataManager: DataManager) =
        runBlocking { dataManager.fetchMessages() }.first { it.messageId == "MSG-1" }.reply

    private fun answerOnServer(dataManager: DataManager): String? {
        runBlocking { dataManager.fetchMessagesFromServer(true) }
        return storedAnswer(dataManager)
    }

    @Test
    fun listsMessagesAndSendsTheChosenReply() {
        val (dataManager, fragment, item) = openMessageOne()
        item.choiceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        item.btnSubmit.performClick()
        // The app keeps the answer once the server has taken it; the server is asked only then, as asking it meanwhile
        // would share the app's request headers (ApiHeaders refills one map per call) with the answer on its way.
        waitFor { storedAnswer(dataManager)?.takeIf { it == "yes" } }
        assertEquals("yes", answerOnServer(dataManager))

        // The list ends with the FAQ button, which opens the FAQ page.
        // The list is reloaded after the answer, so the last row is looked up once that reload is laid out.
        val list = fragment.viewDataBinding.messagesList
        waitFor {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1) as MessagesAdapter.MessageViewHolder?
        }.binding.root.findViewById<android.view.View>(R.id.view_faq_btn).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WebViewActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun aReplyWithoutAChoiceOrANetworkIsNotSentAndTheScreenSaysWhy() {
        val (dataManager, fragment, item) = openMessageOne()
        val binding = fragment.viewDataBinding
        item.btnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Choose a response.", binding.infoTitle.text.toString())

        item.choiceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        item.btnSubmit.performClick()
        waitFor { shadowOf(Looper.getMainLooper()).idle(); binding.infoTitle.text.toString().takeIf { it != "Choose a response." } }
        assertEquals(listOf("Something went wrong", "Please try again later."), listOf(binding.infoTitle.text.toString(), binding.infoSubtitle.text.toString()))
        onWifi()
        assertEquals(true, answerOnServer(dataManager).isNullOrBlank())
    }
}
