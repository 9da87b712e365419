/*
 * A view model that only keeps the Koin parameters it was created with.
 */
package unnamed

class HotelInfoViewModel(val args: HotelInfoArgs) : BaseViewModel()
