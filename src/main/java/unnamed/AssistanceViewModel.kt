package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The assistance sheet's model: the events (by type, with their data) the sheet reacts to. */
class AssistanceViewModel : ViewModel() {
    val events = MutableLiveData<ActivityResult>()
}
