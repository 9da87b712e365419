package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates a divider between two RecyclerView items.
 */
class DividerItemDecoration(context: Context) : RecyclerView.ItemDecoration() {

  /**
   * Must be assigned before the first draw, or onDraw throws.
   */
  lateinit var drawable: Drawable

  override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    val left = parent.paddingLeft
    val right = parent.width - parent.paddingRight
    // Uses the attached child count, minus one so nothing is drawn after the last child. getChildAt
    // returns null past the attached children, and those indices are skipped.
    val childCount = parent.childCount
    for (i in 0 until childCount - 1) {
      val child = parent.getChildAt(i)
      if (child != null) {
        val params = child.layoutParams as RecyclerView.LayoutParams
        val top = child.bottom + params.bottomMargin
        val bottom = top + drawable.intrinsicHeight
        drawable.setBounds(left, top, right, bottom)
        drawable.draw(c)
      }
    }
  }
}
