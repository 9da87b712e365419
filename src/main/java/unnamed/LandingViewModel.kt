package unnamed

/** The launcher screen's view model; [logoutEvent] sends the user back to onboarding. */
class LandingViewModel : BaseViewModel() {
    val logoutEvent = SingleLiveEvent<Void>()
}
