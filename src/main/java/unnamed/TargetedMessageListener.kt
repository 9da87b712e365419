package unnamed

/** Taps on a targeted message's row: its title opens the message's link, its subtitle the message. */
interface TargetedMessageListener {
    fun onSubtitleClick(message: MessageViewModel)
    fun onTitleClick(message: MessageViewModel)
}
