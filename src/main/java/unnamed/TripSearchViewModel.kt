/*
 * The trip search screen's view model, with nothing beyond BaseViewModel.
 */
package unnamed

class TripSearchViewModel : BaseViewModel()
