/*
 * A view model that adds no state or behaviour to BaseViewModel.
 */
package unnamed

class CheckInViewModel : BaseViewModel()
