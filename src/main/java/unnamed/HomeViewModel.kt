/*
 * A view model that adds no state or methods to BaseViewModel.
 */
package unnamed

class HomeViewModel : BaseViewModel()
