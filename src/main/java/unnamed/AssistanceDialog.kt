package unnamed

import androidx.fragment.app.DialogFragment

/** The screen the assistance sheet opens next; built by its factory. */
class AssistanceDialog : DialogFragment() {
    class Factory {
        fun create() = AssistanceDialog()
    }

    companion object {
        val factory = Factory()
    }
}
