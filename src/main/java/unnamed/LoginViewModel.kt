package unnamed

/** The SSO welcome-back screen's view model; [navigationEvent] moves on to the user check. */
class LoginViewModel : BaseViewModel() {
    val navigationEvent = SingleLiveEvent<Void>()
}
