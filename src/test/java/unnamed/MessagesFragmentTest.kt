package unnamed

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.SignedInForTests.signIn
import com.ixrerex.android.gbt.SignedInForTests.waitFor
import com.ixrerex.android.gbt.prod.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J52: the messages page lists the traveler's messages and a chosen answer reaches the server. */
@RunWith(RobolectricTestRunner::class)
class MessagesFragmentTest {
    @After
    fun stop() = stopKoin()

    @Test
    fun listsMessagesAndSendsTheChosenReply() {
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
        list.scrollToPosition(row)
        shadowOf(Looper.getMainLooper()).idle()
        val item = list.findViewHolderForAdapterPosition(row)!!.let { (it as MessagesAdapter.MessageViewHolder).binding as MessageGroupItemBinding }
        assertEquals("Your flight to Paris", (list.adapter as MessagesAdapter).getMessage(row).title)
        val choices = item.choiceList
        choices.measure(0, 0); choices.layout(0, 0, 1000, 1000)
        choices.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        item.btnSubmit.performClick()
        waitFor {
            runBlocking { dataManager.fetchMessagesFromServer(true); dataManager.fetchMessages() }
                .firstOrNull { it.messageId == "MSG-1" && it.reply == "yes" }
        }
    }
}
