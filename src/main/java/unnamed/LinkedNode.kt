package unnamed

/** A node of a circular linked list: a node alone links to itself. */
open class LinkedNode {
    private val next: LinkedNode = this

    /** The next link, or this node when it is alone. */
    fun nextLink(): Any = next

    /** The next node in the list. */
    fun following(): LinkedNode = next
}

/** The head of a circular list of nodes (ListHead's base). */
open class qe2 : LinkedNode()

/** A list node that carries an entry; ListHead prints only these. */
open class EntryNode : LinkedNode()
