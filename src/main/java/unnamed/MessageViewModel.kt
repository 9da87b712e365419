package unnamed

/** A message as the messages list shows it: the [ChatMessage] itself. */
typealias MessageViewModel = ChatMessage
