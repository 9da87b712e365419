package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * Base class for dispatchers that run coroutine blocks.
 */
@OptIn(ExperimentalStdlibApi::class)
public abstract class CoroutineDispatcher : AbstractCoroutineContextElement(ContinuationInterceptor),
    ContinuationInterceptor {

    /**
     * Key for [CoroutineDispatcher] elements in a [CoroutineContext].
     */
    public companion object Key : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
        ContinuationInterceptor,
        { it as? CoroutineDispatcher })

    /**
     * By default every resumption goes through dispatch.
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Every continuation is wrapped, so resumption always passes through this dispatcher.
     */
    public final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    public override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Intercepted continuations are always created by interceptContinuation, so the cast is unconditional.
        (continuation as DispatchedContinuation<*>).n()?.t()
    }

    /**
     * Class simple name plus hex address, so dispatcher instances can be told apart in logs.
     */
    override fun toString(): String = "$classSimpleName@$hexAddress"
}
