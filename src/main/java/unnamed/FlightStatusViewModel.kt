/*
 * Adds no state or behaviour of its own to BaseViewModel.
 */
package unnamed

class FlightStatusViewModel : BaseViewModel()
