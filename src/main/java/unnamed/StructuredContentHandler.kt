/*
 * Places parsed structured content into a ConstraintLayout held by the shared
 * StructuredContentContainer, so setContainer must run before loadContent or
 * setContainerWidthPercent. loadContent parses the JSON, stores the model, builds a view bound to
 * this handler, attaches it to the presenter, adds it to the container and then tells the
 * listener.
 */
package unnamed

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import org.json.JSONObject

class StructuredContentHandler(
    private val context: Context,
    private val dependencies: ContentDependencies?,
    private val callback: ContentCallback?,
    private val listener: ContentListener?
) : StructuredContentContract {

    /**
     * Assumes the container's params are ConstraintLayout params; with no container set the cast
     * throws. A percent of 0.8 makes the width 80% of the constrained span.
     */
    override fun setContainerWidthPercent(percent: Float) {
        AppLogger.info("StructuredContentHandler", "Setting up percent width of structured content container")
        val params = StructuredContentContainer.getContainer()?.layoutParams as ConstraintLayout.LayoutParams
        params.matchConstraintPercentWidth = percent
        StructuredContentContainer.getContainer()?.requestLayout()
    }

    fun isValidData(data: JSONObject): Boolean = StructuredContentParser.isValid(data)

    /**
     * A missing container is thrown to the caller, but parse or view-setup failures are only
     * logged, so onContentLoaded fires only when every step succeeds.
     */
    fun loadContent(data: JSONObject) {
        if (StructuredContentContainer.getContainer() == null) {
            throw IllegalArgumentException("Cannot load Structured Content data. Missing layout container")
        }

        try {
            val model = StructuredContentParser.parse(data)
            StructuredContentContainer.setContent(model)

            val view = StructuredContentView(context, dependencies, listener, this)
            callback?.let { view.setCallback(it) }
            StructuredContentContainer.getPresenter()?.attach(view)

            StructuredContentContainer.getContainer()?.addView(view.getView())

            listener?.onContentLoaded()
        } catch (e: Exception) {
            AppLogger.error("StructuredContentHandler", "Failed to load structured content: $e")
        }
    }

    fun setContainer(view: ConstraintLayout) {
        StructuredContentContainer.setContainer(view)
    }

    fun logContentEvent(structuredContentLog: LogSink) {
        AppLogger.addSink(structuredContentLog)
    }

    companion object
}
