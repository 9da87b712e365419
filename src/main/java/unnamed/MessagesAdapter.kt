/*
 * Shows a list of messages in a RecyclerView, grouped under time-bucket header rows and ending in
 * a footer row. submitMessages sorts the input newest first and runs insertDateHeaders to put a
 * bucket entry before the first message of each bucket. It then appends a footer entry and redraws
 * the whole list. getItemViewType picks one of four row types from each entry's flags,
 * onCreateViewHolder inflates the matching binding, and MessageViewHolder.bind fills it in. All
 * holders share the adapter's MessagesViewModel, so every bind overwrites its singleMessage, and
 * clicks reach it as posted events or submissions.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.SelectionPredicates
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponseType
import com.ixrerex.android.gbt.prod.R
import unnamed.UiResources.getStringResource
import unnamed.UiResources.getDrawableOrDefault
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.time.format.DateTimeFormatter
import com.ixrerex.android.gbt.prod.BR

class MessagesAdapter(var messages: List<MessageViewModel>, val messagesViewModel: MessagesViewModel) : RecyclerView.Adapter<MessagesAdapter.MessageViewHolder>(), ListAdapterUpdater {

    // Sorts messages by timestamp, newest first
    class MessageDateComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Both casts throw ClassCastException for anything other than a MessageViewModel, so
            // the comparator only works on message lists despite its type parameter.
            o1 as MessageViewModel
            o2 as MessageViewModel
            // The arguments are swapped to get descending order; because sortedWith is stable,
            // messages with equal timestamps keep their input order.
            return compareValues(o2.timestamp, o1.timestamp)
        }
    }

    /**
     * Expects a list already sorted newest first. It walks the list once and adds a bucket entry
     * each time a message's bucket id differs from the last one seen, so sorting first keeps each
     * bucket to one header.
     */
    fun insertDateHeaders(list: List<MessageViewModel>): List<MessageViewModel> {
        val result = mutableListOf<MessageViewModel>()
        // Holds the bucket id of the most recent header added; it only changes when a new header
        // is added.
        var previousBucketId = ""

        list.forEach { message ->
            try {
                // If finding the bucket or building its entry throws NoSuchElementException, the
                // message is logged and left out of the result, and the previous bucket id stays
                // as it was.
                val timeBucket = message.timeBucket.bucketFor(message.timestamp)
                val bucketMessage = MessageViewModel(timeBucket)

                // Example: messages m1 and m2 in bucket A and m3 in bucket B give [A entry, m1,
                // m2, B entry, m3].
                if (previousBucketId != bucketMessage.timeBucket.bucketId) {
                    bucketMessage.visible = true
                    // Only the first message under each header is marked visible here; later
                    // messages in the same bucket keep whatever visible value they already had.
                    message.visible = true
                    result.add(bucketMessage)
                    previousBucketId = bucketMessage.timeBucket.bucketId
                }
                result.add(message)
            } catch (e: NoSuchElementException) {
                ErrorLogger.log("Error while parsing updates: $e")
            }
        }
        return result.toList()
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the current messages list.
     */
    fun getMessage(itemIndex: Int): MessageViewModel {
        return messages[itemIndex]
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        holder.bind(getMessage(position))
    }

    /**
     * The else branch covers VIEW_TYPE_MESSAGE_CHOICE and any unknown view type, so every row gets
     * a holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        return when (viewType) {
            VIEW_TYPE_BUCKET_HEADER -> MessageViewHolder(DummyMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), messagesViewModel)
            VIEW_TYPE_FOOTER -> MessageViewHolder(FooterMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), messagesViewModel)
            VIEW_TYPE_MESSAGE_TARGET -> MessageViewHolder(TargetedMessageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), messagesViewModel)
            else -> MessageViewHolder(MessageGroupItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), messagesViewModel)
        }
    }

    /**
     * Items that are not MessageViewModel instances are dropped without notice.
     */
    override fun setItems(items: List<*>) {
        submitMessages(items.filterIsInstance<MessageViewModel>())
    }

    fun submitMessages(list: List<MessageViewModel>) {
        try {
            // Sorting must come before insertDateHeaders so that each bucket's messages are
            // contiguous.
            val sorted = insertDateHeaders(list.sortedWith(MessageDateComparator()))
            // The footer entry is appended after sorting and header insertion, so it is always the
            // last row; it carries the current time in ISO-8601 instant format.
            messages = (sorted + listOf( MessageViewModel("footer", DateTimeFormatter.ISO_INSTANT.format(DateTimeUtils.now()), "Footer Item"))).toList()

            // No diffing is done, so every row is rebound on each submission.
            notifyDataSetChanged()
        } catch (e: NullPointerException) {
            // On a NullPointerException, messages is not replaced and no redraw happens, so the
            // previous list stays on screen.
            ErrorLogger.log("Error while parsing messages: $e")
        }
    }

    override fun getItemCount(): Int = messages.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // The checks run in order, so an entry with several flags set gets the first matching
            // type; for example, an entry that is both dummy and footer is shown as a bucket
            // header.
            getMessage(position).isDummy -> VIEW_TYPE_BUCKET_HEADER
            getMessage(position).isFooter -> VIEW_TYPE_FOOTER
            getMessage(position).isTargetedMessage -> VIEW_TYPE_MESSAGE_TARGET
            else -> VIEW_TYPE_MESSAGE_CHOICE
        }
    }

    companion object {
        const val VIEW_TYPE_MESSAGE_CHOICE = 0
        const val VIEW_TYPE_BUCKET_HEADER = 1
        const val VIEW_TYPE_FOOTER = 2
        const val VIEW_TYPE_MESSAGE_TARGET = 3
    }

    /**
     * Ids follow positions rather than messages, so a message gets a new id whenever rows before
     * it are added or removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Holds one row's binding and fills it in on each bind. Selection tracker state lives in the
     * holder, so it carries across recycled binds.
     */
    class MessageViewHolder(
        var binding: ViewDataBinding,
        val viewModel: MessagesViewModel
    ) : RecyclerView.ViewHolder(binding.root), KoinComponent {
        /**
         * Injected through Koin on first use; each CHOICE bind replaces its choices list with the
         * current message's choices.
         */
        private val choicesViewModel: ChoicesViewModel by inject()
        private var selectionTracker: SelectionTracker<Long>? = null
        /**
         * Id of the message whose choices the tracker last served; it is used to tell a rebind of
         * the same message from a new one.
         */
        private var selectedMessageId: String? = null

        fun bind(message: MessageViewModel) {
            // The view model is shared by every holder, so this always reflects the most recently
            // bound row, not the row being clicked.
            viewModel.singleMessage = message

            // The local copy allows smart casts of the var. Bucket header and footer bindings
            // match no branch and only receive the common variables set after the when.
            when (val binding = binding) {
                is TargetedMessageItemBinding -> {
                    binding.tvTime.visibility = View.VISIBLE
                    binding.tvTime.text = viewModel.formatRelativeTime(message.timestamp)

                    // A new listener is built on each bind. It posts the message id on subtitle
                    // clicks and the message url on title clicks through the shared view model's
                    // events.
                    val targetedMessageListener = object:TargetedMessageListener {
                        override fun onSubtitleClick(message: MessageViewModel) {
                            viewModel.getSubtitleEvent().post(message.messageId)
                        }

                        override fun onTitleClick(message: MessageViewModel) {
                            viewModel.getTitleEvent().post(message.url)
                        }
                    }

                    binding.root.run {
                        binding.setVariable(BR.visible, message.isVisible)
                        binding.setVariable(BR.listener, targetedMessageListener)
                        binding.setVariable(BR.message, message)
                    }
                }
                is MessageGroupItemBinding -> {
                    // A null category is treated as NONE and falls into the branch that hides the
                    // list and the submit button.
                    val category = message.category ?: MessageResponseType.NONE
                    val choices = ChoiceMapper.map(category, message.choices, message.reply)
                    // A starred value of null counts as not archived.
                    val isArchived = message.starred == true

                    binding.root.run {
                        binding.tvTime.text = viewModel.formatRelativeTime(message.timestamp)

                        // A new layout manager and adapter are set on every bind.
                        // attachSelectionTracker must run after this, because it casts the list's
                        // adapter to MessageChoicesAdapter.
                        binding.choiceList.apply {
                            layoutManager = LinearLayoutManager(this@run.context)
                            adapter = MessageChoicesAdapter(choices, message)

                            val dividerItemDecoration = DividerItemDecoration(binding.choiceList.context, DividerItemDecoration.VERTICAL)
                            dividerItemDecoration.setDrawable(getDrawableOrDefault(R.drawable.list_item_divider))

                            // Recycled holders keep the decorations from earlier binds, so all of
                            // them are removed before at most one divider is added back.
                            while (binding.choiceList.itemDecorationCount > 0) {
                                binding.choiceList.removeItemDecorationAt(0)
                            }

                            if (!isArchived) {
                                binding.choiceList.addItemDecoration(dividerItemDecoration)
                            }
                        }

                        // The listener is replaced on each bind and captures this bind's choices
                        // and message. Categories other than LOCATION and CHOICE do nothing on
                        // click.
                        binding.btnSubmit.setOnClick {
                            if (message.category == MessageResponseType.LOCATION) {
                                submitLocation(binding, message.messageId)
                            } else if (message.category == MessageResponseType.CHOICE) {
                                // Example: with 3 choices the valid range is 0..2, so selection
                                // key 2 submits choices[2].id, while key 5, no selection or no
                                // tracker submits an empty id.
                                val lastIndex = choices.size - 1
                                val selectedChoiceIdx = selectionTracker?.let {
                                    val itemId = it.selection.firstOrNull()
                                    if (itemId != null && (0..lastIndex).contains(itemId.toInt())) {
                                        choices[itemId.toInt()].id
                                    } else {
                                        ""
                                    }
                                }.orEmpty()

                                submitChoice(binding, message.messageId, selectedChoiceIdx)
                            }
                        }

                        when (message.category) {
                            MessageResponseType.CHOICE -> {
                                // Clear and refill update the shared list in place instead of
                                // replacing it.
                                choicesViewModel.choices.run {
                                    this.clear()
                                    this.addAll(choices)
                                }

                                attachSelectionTracker(binding.choiceList, message.messageId)

                                // Any selected choice decides what stays visible; with no choices
                                // the views keep their state from the previous bind.
                                (choices.firstOrNull { it.selected } ?: choices.lastOrNull())?.let {
                                    // The fallback last choice can never be selected, so the else
                                    // branch means nothing is selected. Example: [a, b selected]
                                    // shows the submit button, while [a, b] with neither selected
                                    // hides the button and the time.
                                    if (it.selected) {
                                        binding.vFirstDivider.visibility = View.VISIBLE
                                        binding.choiceList.visibility = View.VISIBLE
                                        binding.btnSubmit.visibility = if (isArchived) View.GONE else View.VISIBLE
                                        binding.tvTime.visibility = View.VISIBLE

                                        binding.btnSubmit.text = getStringResource(R.string.update_message_submit_text)
                                    } else {
                                        binding.vFirstDivider.visibility = View.VISIBLE
                                        binding.choiceList.visibility = View.VISIBLE
                                        binding.btnSubmit.visibility = View.GONE
                                        binding.tvTime.visibility = View.GONE
                                    }
                                }
                            }
                            // The choice list is hidden, and the button is shown with the
                            // location-share text unless the message is archived.
                            MessageResponseType.LOCATION -> {
                                binding.vFirstDivider.visibility = if (isArchived) View.GONE else View.GONE
                                binding.choiceList.visibility = View.GONE
                                binding.btnSubmit.visibility = if (isArchived) View.GONE else View.VISIBLE
                                binding.tvTime.visibility = View.VISIBLE
                                binding.btnSubmit.text = getStringResource(R.string.update_message_location_share)
                            }
                            else -> {
                                // Any other category shows only the time.
                                binding.vFirstDivider.visibility = View.GONE
                                binding.choiceList.visibility = View.GONE
                                binding.btnSubmit.visibility = View.GONE
                                binding.tvTime.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }

            // These variables are set for every row type; a layout that does not declare a
            // variable ignores it.
            binding.setVariable(BR.viewModel, viewModel)
            binding.setVariable(BR.choicesViewModel, choicesViewModel)
            binding.setVariable(BR.message, message)
            binding.setVariable(BR.visible, message.isVisible)
            // Applies the bindings now instead of on the next frame, so a recycled row never shows
            // the previous message's data.
            binding.executePendingBindings()
        }

        private fun attachSelectionTracker(rvChoices: RecyclerView, messageId: String) {
            // The tracker is built against the first choice list this holder binds; later binds
            // pass it to the new choices adapter, and a bind of another message clears its selection.
            if (selectionTracker == null) {
                // The third argument supplies selection keys, the fourth maps touches to items,
                // and the long storage strategy matches the Long keys. The select-anything
                // predicate allows several selected choices, but submit reads only the first.
                selectionTracker = SelectionTracker.Builder(
                    "mySelection",
                    rvChoices,
                    RecyclerViewKeyProvider(rvChoices),
                    MessageChoicesAdapter.ChoicesKeyProvider(rvChoices),
                    StorageStrategy.createLongStorage()
                ).withSelectionPredicate(
                    SelectionPredicates.createSelectAnything()
                ).build()
            }

            // Rebinding the same message keeps the user's selection, while binding a different
            // message starts it empty.
            if (messageId != selectedMessageId) selectionTracker?.clearSelection()
            selectedMessageId = messageId
            (rvChoices.adapter as MessageChoicesAdapter).selectionTracker = selectionTracker
        }

        /**
         * Shows a loading state and disables the button before sending, so repeated taps cannot
         * send the choice twice while a request is pending.
         */
        private fun submitChoice(messageViewBinding: MessageGroupItemBinding, messageId: String, choiceId: String) {
            ButtonLoading.startLoading(messageViewBinding.btnSubmit)
            messageViewBinding.btnSubmit.isClickable = false

            sendSubmit(messageId, MessageResponseType.CHOICE, choiceId) { result ->
                if (result) {
                    ButtonLoading.keepLoading(messageViewBinding.btnSubmit)
                } else {
                    ButtonLoading.resetLoading(messageViewBinding.btnSubmit, getStringResource(R.string.update_message_submit_text))
                    messageViewBinding.btnSubmit.isClickable = true
                }
            }
        }

        /**
         * Works like submitChoice but sends no choice id, and restores the location-share text on
         * failure.
         */
        private fun submitLocation(messageViewBinding: MessageGroupItemBinding, messageId: String) {
            ButtonLoading.startLoading(messageViewBinding.btnSubmit)
            messageViewBinding.btnSubmit.isClickable = false

            sendSubmit(messageId, MessageResponseType.LOCATION) { result ->
                if (result) {
                    ButtonLoading.keepLoading(messageViewBinding.btnSubmit)
                } else {
                    ButtonLoading.resetLoading(messageViewBinding.btnSubmit, getStringResource(R.string.update_message_location_share))
                    messageViewBinding.btnSubmit.isClickable = true
                }
            }
        }

        /**
         * The empty default choice id is used for location submissions, which carry no choice.
         */
        private fun sendSubmit(
            messageId: String,
            messageType: MessageResponseType,
            choiceId: String = "",
            callback: (Boolean) -> Unit
        ) {
            viewModel.submitMessage(messageId, messageType, choiceId, callback = callback)
        }
    }
}
