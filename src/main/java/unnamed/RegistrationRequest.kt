package unnamed

/** What the registration form sends: its fields as typed, each null when its field is missing. */
class RegistrationRequest(
    var firstName: String? = null,
    var lastName: String? = null,
    var phoneNumber: String? = null,
    var password: String? = null,
    var username: String? = null,
    var email: String? = null
)
