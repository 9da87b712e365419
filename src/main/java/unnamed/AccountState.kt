package unnamed

/**
 * An action of the account page: its [id] (1, 3 and 4 open a web page, the others act on the
 * page) and, for the pages, the address to open as [value].
 */
class AccountState(val id: Int, val value: Any? = null)
