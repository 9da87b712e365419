/*
 * Turns a picture of any shape into a round notification icon. It crops the picture's centred
 * square, draws a circle as a mask, and draws the crop through that mask. No state is kept between
 * calls.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect

/** The large icon of a trip notification: the city picture cut to a centred circle. */
object NotificationBitmaps {
    fun toLargeIcon(bitmap: Bitmap): Bitmap {
        // The side of the square is the shorter edge, so a 300x200 picture gives a 200x200 icon.
        val size = minOf(bitmap.width, bitmap.height)
        val output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
        // SRC_IN keeps bitmap pixels only where the circle was already drawn, so the circle must
        // come first and the corners stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        // These offsets centre the crop. For 300x200, left is 50 and top is 0, so the source rect
        // spans 50..250 by 0..200.
        val left = (bitmap.width - size) / 2
        val top = (bitmap.height - size) / 2
        canvas.drawBitmap(bitmap, Rect(left, top, left + size, top + size), Rect(0, 0, size, size), paint)
        return output
    }
}
