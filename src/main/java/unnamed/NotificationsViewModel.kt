/*
 * Adds no state or behaviour beyond what BaseViewModel provides.
 */
package unnamed

class NotificationsViewModel : BaseViewModel()
