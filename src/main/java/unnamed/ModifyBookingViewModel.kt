package unnamed

class ModifyBookingViewModel : BaseViewModel() {
    /** Code 1 opens chat, 2 calls the travel counsellor. */
    val actions = SingleLiveEvent<ActivityResult>()

    /** Whether the call button is shown; the sheet sets it from the counsellor's phone number. */
    var callEnabled: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
}
