package unnamed

/** An action a bottom sheet's view model asks its sheet to run, by code. */
class ActivityResult(val action: Int) {
    val code: Int
        get() = action
}
