package unnamed

import com.ixrerex.android.gbt.data.model.remote.updates.MessageChoiceResponse
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponseType
import com.ixrerex.android.gbt.updates.expandable.model.MessageChoice

/**
 * The choices a message's row lists: a CHOICE message's choices, open to a pick (enabled and
 * selected) until the message has a reply; other kinds list none.
 */
object ChoiceMapper {
    @JvmStatic
    fun map(category: MessageResponseType, choices: List<MessageChoiceResponse>?, reply: String?): List<MessageChoice> {
        if (category != MessageResponseType.CHOICE) return emptyList()
        val open = reply.isNullOrBlank()
        return choices.orEmpty().map { MessageChoice(it.id, it.text, open, open) }
    }
}
