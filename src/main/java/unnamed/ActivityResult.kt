package unnamed

/** An action a bottom sheet's view model asks its sheet to run, by code, with the action's data if it has any. */
class ActivityResult @JvmOverloads constructor(val action: Int, val data: Any? = null) {
    val code: Int
        get() = action

    val type: Int
        get() = action
}
