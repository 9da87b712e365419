/*
 * Replaces the repository's stored events with the given messages, optionally clearing all events
 * first, and returns replaceEvents' result.
 */
package unnamed

internal class FetchMessagesCoroutine(
    private val messages: List<Any?>,
    private val dataManager: DataManager,
    private val clearFirst: Boolean
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        if (clearFirst) {
            dataManager.peekRepository().clearEvents()
        }
        return dataManager.peekRepository().replaceEvents(messages)
    }
}
