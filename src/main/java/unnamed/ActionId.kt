package unnamed

/** A screen action chosen by its [id]. */
open class ActionId(val id: Int)
