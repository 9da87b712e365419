/*
 * Adds nothing to BaseViewModel; every member is inherited from it.
 */
package unnamed

class CarViewModel : BaseViewModel()
