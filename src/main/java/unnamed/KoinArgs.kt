package unnamed

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/** The values a screen hands its view model's Koin definition (parametersOf). */
fun hotelInfoArgs(vararg values: Any?): ParametersHolder = parametersOf(*values)
