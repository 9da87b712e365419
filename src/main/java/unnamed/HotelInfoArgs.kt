package unnamed

import org.koin.core.parameter.ParametersHolder

/**
 * Koin parameters handed to view models and module providers.
 */
class HotelInfoArgs(values: List<Any?>) : ParametersHolder(values.toMutableList())

fun argsOf(vararg values: Any?): HotelInfoArgs = HotelInfoArgs(values.toList())
