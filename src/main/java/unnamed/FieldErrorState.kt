package unnamed

/**
 * A form field's error: whether it shows one ([enabled]) and its text ([message]). The view
 * models set it and the bindings read it; the other names are the ones their callers use for the
 * same two values.
 */
class FieldErrorState(var enabled: Boolean = false, var message: String = "") {

    var error: Boolean
        get() = enabled
        set(value) {
            enabled = value
        }

    var errorText: String
        get() = message
        set(value) {
            message = value
        }

    var errorMessage: String
        get() = message
        set(value) {
            message = value
        }

    fun hasError(): Boolean = enabled

    fun isError(): Boolean = enabled

    fun setHasError(hasError: Boolean) {
        enabled = hasError
    }
}
