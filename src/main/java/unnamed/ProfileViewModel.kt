/*
 * An empty view model that adds nothing to BaseViewModel.
 */
package unnamed

class ProfileViewModel : BaseViewModel()
