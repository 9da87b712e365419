/*
 * Head node of a circular linked list that reports itself ready and as its own source, and prints
 * its entries in debug mode.
 */
package unnamed

internal class ListHead : qe2(), FlaggedSource {
    override fun toString(): String = if (DebugMode.isEnabled()) describe("Active") else super.toString()

    override fun isReady(): Boolean = true

    override fun getSource(): ListHead = this

    /**
     * Follows links until it is back at the head and lists only EntryNode elements, e.g.
     * List{Active}[a, b].
     */
    fun describe(prefix: String): String {
        val sb = StringBuilder()
        sb.append("List{")
        sb.append(prefix)
        sb.append("}[")
        var first = true
        var cur = nextLink() as LinkedNode
        while (cur != this) {
            if (cur is EntryNode) {
                if (first) first = false else sb.append(", ")
                sb.append(cur)
            }
            cur = cur.following()
        }
        sb.append("]")
        return sb.toString()
    }
}
