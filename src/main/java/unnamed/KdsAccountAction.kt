package unnamed

/**
 * What the account page offers for the Neo (KDS) account: its [uiState]
 * ([AccountViewModel.KDS_UI_STATE_RESET] or [AccountViewModel.KDS_UI_STATE_ACTIVATE]) and the
 * button's [actionLabel].
 */
class KdsAccountAction(val uiState: Int, val actionLabel: String)
