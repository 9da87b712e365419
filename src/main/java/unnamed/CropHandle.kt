package unnamed

import android.graphics.Point

/** A corner handle of CroppingView: moves the corner point it holds; index is its place in the list. */
class CropHandle(private val point: Point, val index: Int) {
    val size: Int = 100

    var x: Int
        get() = point.x
        set(value) { point.x = value }

    var y: Int
        get() = point.y
        set(value) { point.y = value }

    fun offsetX(delta: Int, min: Int, max: Int) {
        x = (x + delta).coerceIn(min, max)
    }

    fun offsetY(delta: Int, min: Int, max: Int) {
        y = (y + delta).coerceIn(min, max)
    }
}
