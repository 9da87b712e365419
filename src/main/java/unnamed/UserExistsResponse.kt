package unnamed

/** Response of GET userExists, handed on as the [UserExists] it is. */
class UserExistsResponse : UserExists()
