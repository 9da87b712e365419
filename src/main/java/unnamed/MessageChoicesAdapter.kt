/*
 * Shows a message's choices as a checkable list whose checked look comes from either the selection
 * tracker or the message's stored reply. The adapter passes each choice's selection flag to bind.
 * Each holder also watches the tracker and restyles itself on any selection change, and both paths
 * apply the same check-mark and bold styling. Selection keys are positions, because getItemId
 * returns the position, and ChoicesKeyProvider turns touch points into those keys.
 * selectionTracker must be assigned before holders are created, since a holder registers its
 * observer in init only if the tracker is already non-null.
 */
package unnamed

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.updates.expandable.model.MessageChoice

class MessageChoicesAdapter(
    private var choices: List<MessageChoice>,
    private val message: MessageViewModel
) : RecyclerView.Adapter<MessageChoicesAdapter.ChoicesViewHolder>(), ListAdapterUpdater {

    /**
     * While null, bind treats every choice as unselected, and clicks select nothing.
     */
    var selectionTracker: SelectionTracker<Long>? = null

    init {
        // Ids are positions, so a key means an index: after setChoices, a selected key points at
        // whatever choice now sits at that index.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: ChoicesViewHolder, position: Int) {
        val choice = choices[position]
        // The position is turned into a Long so it matches the keys that getItemId and
        // getItemDetails report.
        holder.bind(choice, selectionTracker?.isSelected(position.toLong()) ?: false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChoicesViewHolder {
        val binding = MessageChoiceLayoutBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ChoicesViewHolder(binding)
    }

    /**
     * Replaces the whole list and redraws every row; a NullPointerException is logged rather than
     * thrown.
     */
    fun setChoices(choices: List<MessageChoice>) {
        try {
            this.choices = choices
            notifyDataSetChanged()
        }catch (e: NullPointerException) {
            ErrorLogger.logError("Error while parsing messages: $e")
        }

    }

    override fun setItems(list: List<*>) {
        // The cast is unchecked, so elements are only checked as MessageChoice when
        // onBindViewHolder reads them.
        setChoices(list as List<MessageChoice>)
    }

    override fun getItemCount() = choices.size

    override fun getItemId(position: Int) = position.toLong()

    inner class ChoicesViewHolder(private var binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        // onCreateViewHolder always passes a MessageChoiceLayoutBinding, so this cast holds for
        // every holder the adapter creates.
        private val choiceLayoutBinding = (binding as MessageChoiceLayoutBinding)

        init {
            // Every holder adds its own observer and reacts to any change, so selecting position 2
            // also makes the holders for 0 and 1 re-check and clear their mark.
            selectionTracker?.addObserver(object : SelectionTracker.SelectionObserver<Long>() {
                override fun onSelectionChanged() {
                    super.onSelectionChanged()
                    // getOrNull keeps a detached holder (adapterPosition -1) from throwing; a
                    // choice whose id equals the non-blank reply stays checked even when it is not
                    // selected.
                    if (selectionTracker?.isSelected(adapterPosition.toLong()) == true ||
                        (!message.reply.isNullOrBlank() && choices.getOrNull(adapterPosition)?.id == message.reply)
                    ) {
                        choiceLayoutBinding.ctvChoice.setCheckMarkDrawable(R.drawable.ic_active)
                        choiceLayoutBinding.ctvChoice.setTypeface(null, Typeface.BOLD)
                        choiceLayoutBinding.ctvChoice.isChecked = true
                    } else {
                        choiceLayoutBinding.ctvChoice.setCheckMarkDrawable(R.drawable.transparent)
                        choiceLayoutBinding.ctvChoice.setTypeface(null, Typeface.NORMAL)
                        choiceLayoutBinding.ctvChoice.isChecked = false
                    }
                }
            })
        }

        fun bind(messageChoice: MessageChoice, isSelected: Boolean) {
            // A replied choice is drawn checked whatever the tracker says, so the answer already
            // sent stays visible.
            val isReplied = !message.reply.isNullOrBlank() && messageChoice.id == message.reply
            with(choiceLayoutBinding) {
                ctvChoice.text = messageChoice.name
                container.setOnClickListener {
                    // Only an explicit false allows selection; true or null leaves the click
                    // without effect.
                    if (message.starred == false) {
                        selectionTracker?.select(adapterPosition.toLong())
                    }
                }
                if (isReplied || isSelected) {
                    choiceLayoutBinding.ctvChoice.setCheckMarkDrawable(R.drawable.ic_active)
                    choiceLayoutBinding.ctvChoice.setTypeface(null, Typeface.BOLD)
                    choiceLayoutBinding.ctvChoice.isChecked = true
                } else {
                    choiceLayoutBinding.ctvChoice.setCheckMarkDrawable(R.drawable.transparent)
                    choiceLayoutBinding.ctvChoice.setTypeface(null, Typeface.NORMAL)
                    choiceLayoutBinding.ctvChoice.isChecked = false
                }
            }
            // Applies the new text and styling now, so a recycled row does not show the old choice
            // for a frame.
            binding.executePendingBindings()
        }

        // Reports the position at call time and itemId, which getItemId sets to the same position.
        fun getItemDetails(): ItemDetailsLookup.ItemDetails<Long> =
            object : ItemDetailsLookup.ItemDetails<Long>() {
                override fun getPosition(): Int = adapterPosition
                override fun getSelectionKey(): Long? = itemId
            }
    }

    /**
     * A null result tells the selection library the touch landed outside any choice.
     */
    class ChoicesKeyProvider(private val recyclerView: RecyclerView) : ItemDetailsLookup<Long>() {
        override fun getItemDetails(event: MotionEvent): ItemDetails<Long>? {
            val view = recyclerView.findChildViewUnder(event.x, event.y)
            if (view != null) {
                return (recyclerView.getChildViewHolder(view) as ChoicesViewHolder).getItemDetails()
            }
            return null
        }
    }
}
