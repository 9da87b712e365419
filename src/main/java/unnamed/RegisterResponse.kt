package unnamed

/** Response of gus/v1/register. Only its presence is read: a 2xx with a body is a registration. */
class RegisterResponse : RegisterResult()
