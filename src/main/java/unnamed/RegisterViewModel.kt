package unnamed

/** The registration form's view model, made for the e-mail address the form registers (the form's e-mail field may change it). */
class RegisterViewModel(var email: String) : BaseViewModel() {

    fun email(): String = email

    /** A new request for this address; the form fills in the other fields. */
    fun newRegistrationRequest(): RegistrationRequest = RegistrationRequest(email = email)
}
