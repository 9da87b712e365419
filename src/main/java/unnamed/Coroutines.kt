package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs [block] on the main thread, like [launchOnMain]; the screens update the UI in it. */
fun launchCoroutine(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main, CoroutineStart.DEFAULT, block)

/** Runs [block] off the calling thread, on the IO dispatcher, like [launchOnIo]. */
fun launchAsync(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, block)

/** Runs [block] on the default (CPU) dispatcher. */
fun launchOnDefault(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Default, CoroutineStart.DEFAULT, block)

/** Runs [block] on the main thread, as [launchOnMain] does. */
fun launchOnUi(block: suspend CoroutineScope.() -> Unit): Job = launchOnMain(block)
