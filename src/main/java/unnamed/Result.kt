package unnamed

/**
 * The outcome of a call that can fail: [Success] holds the value, [Failure] the error. [T] is the
 * value's type and [E] the error's. Not sealed: callers' `when` may handle [Success] alone.
 */
abstract class Result<out T, out E>

/** A call's value; [data] is the same value. */
class Success<out T>(val value: T) : Result<T, Nothing>() {
    val data: T get() = value
}

/** A call's error; [error] and [failure] are the same error. */
class Failure<out E>(val value: E) : Result<Nothing, E>() {
    val error: E get() = value

    val failure: E get() = value
}

typealias ResultSuccess<T> = Success<T>

typealias ResultFailure<E> = Failure<E>

/** A result whose failure is an [Error]. */
typealias ResultWrapper<T> = Result<T, Error>
