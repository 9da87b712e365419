package unnamed

import timber.log.Timber

/** The app's log tree: Timber's debug tree, tagged with the calling class. */
object LogConfig : Timber.DebugTree()

/** Plants a log tree once; installing the same tree again does nothing. */
object LogInitializer {
    fun install(tree: Timber.Tree) {
        if (tree !in Timber.forest()) Timber.plant(tree)
    }
}
