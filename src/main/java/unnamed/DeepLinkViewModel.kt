/*
 * Declares a view model that has no members of its own beyond BaseViewModel.
 */
package unnamed

class DeepLinkViewModel : BaseViewModel()
