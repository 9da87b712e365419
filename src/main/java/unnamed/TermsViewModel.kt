package unnamed

/**
 * The SSO terms screen's view model: one event to go on, and one for each of the three pages
 * (terms of service, digital services, privacy) the screen opens.
 */
class TermsViewModel : BaseViewModel() {
    val onOpenNextScreen = SingleLiveEvent<Void>()
    val onTermsOfService = SingleLiveEvent<Void>()
    val onDigitalServices = SingleLiveEvent<Void>()
    val onPrivider = SingleLiveEvent<Void>()
}
