package unnamed

/** Response of gus/v1/register: a 2xx with a body is a registration, and its userId is kept. */
class RegisterResponse : RegisterResult()
