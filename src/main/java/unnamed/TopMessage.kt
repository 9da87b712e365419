package unnamed

/**
 * The banner message over the trips: [color] holds the background and text colours, [message] the
 * title and subtitle strings.
 */
class TopMessage(val color: Pair<Int, Int>, val message: Pair<Int, Int>) {
    val title: String
        get() = UiResources.getStringResource(message.first)

    /** The subtitle string, then the text colour. */
    val labelSet: Pair<Int, Int>
        get() = Pair(message.second, color.second)
}
