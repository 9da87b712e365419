/*
 * Base for handlers attached to one job. Disposing detaches the handler from that job, and the
 * handler reports itself active with no list.
 */
package unnamed

internal abstract class JobBackedHandler<out J : Job>(
    /**
     * The job this handler is attached to.
     */
    @JvmField val job: J
) : JobNode(), Incomplete, FlaggedSource {
    override fun dispose() {
        val jobSupport = job as JobSupport
        (jobSupport as JobSupport).removeNode(this)
    }

    override val isActive: Boolean get() = true
    override val list: ListHead? get() = null
}
