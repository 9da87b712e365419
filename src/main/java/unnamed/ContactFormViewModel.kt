package unnamed

/** The registration card's view model; the binding shows [username]. */
class ContactFormViewModel(val username: String) : BaseViewModel()
