package unnamed

/** What a registration gives the app: the driver hands back the [RegisterResponse] it got. */
open class RegisterResult
