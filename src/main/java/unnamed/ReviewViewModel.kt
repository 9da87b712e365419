/*
 * Adds no members; all its behavior is inherited from BaseViewModel.
 */
package unnamed

class ReviewViewModel : BaseViewModel()
