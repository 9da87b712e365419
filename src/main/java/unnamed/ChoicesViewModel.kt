package unnamed

import androidx.databinding.ObservableArrayList
import com.ixrerex.android.gbt.updates.expandable.model.MessageChoice

/** The choices of the CHOICE message last bound by [MessagesAdapter]. */
class ChoicesViewModel : BaseViewModel() {
    val choices = ObservableArrayList<MessageChoice>()
}
