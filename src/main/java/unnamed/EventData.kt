package unnamed

/** An update row's event as its binding reads it: the address of the row's avatar image. */
interface EventData {
    val imageUrl: String?
}
