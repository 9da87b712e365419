/*
 * Fetches a chat token from the DataManager and blocks the calling thread until the result
 * arrives. Construction runs one fetch right away and discards its result.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent

/**
 * Repository that fetches the chat token through the [DataManager].
 */
class ChatRepository(private val dataManager: DataManager) : KoinComponent {

    init {
        fetchChatToken()
    }

    fun fetchChatToken(): Result<String, Error> {
        val jobChatToken = GlobalScope.async {
            dataManager.getChatToken()
        }
        // Waits for the async job, so callers receive the Result synchronously.
        return runBlocking {
            jobChatToken.await()
        }
    }

    fun getCachedChatToken(): String {
        return dataManager.getStoredEmail()
    }
}
