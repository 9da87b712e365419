/*
 * The ticket screen's view model, adding nothing to BaseViewModel.
 */
package unnamed

class TicketViewModel : BaseViewModel()
