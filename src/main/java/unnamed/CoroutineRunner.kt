package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Runs a block off the main thread, on the IO dispatcher, without waiting for it. */
object CoroutineRunner {
    fun runInBackground(block: () -> Unit) {
        CoroutineScope(Dispatchers.IO).launch { block() }
    }
}
