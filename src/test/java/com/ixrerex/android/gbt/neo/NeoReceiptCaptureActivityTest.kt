/*
 * Runs receipt capture from the intent TakePhotoContract builds. With the camera permission
 * granted, the test takes a picture, retakes it, takes another, drags the crop frame's top-left
 * corner beyond the picture and continues. The activity's result intent points to the saved JPEG
 * in the cache, which must exist and must not be empty. The key store is installed in init, before
 * the activity is built, and Koin is stopped after the test.
 */
package com.ixrerex.android.gbt.neo

import android.Manifest
import android.app.Activity
import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import com.ixrerex.android.gbt.AndroidKeyStoreForTests
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.widget.cropping.CroppingView
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.TakePhotoContract

/** J63: the expense screen's camera request opens receipt capture; a cropped picture comes back as a file. */
@RunWith(RobolectricTestRunner::class)
class NeoReceiptCaptureActivityTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    init {
        AndroidKeyStoreForTests.install()
    }

    @After
    fun stop() = stopKoin()

    @Test
    fun takesCropsAndReturnsTheReceipt() {
        // Granted before the activity starts, so the camera opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val controller = Robolectric.buildActivity(NeoReceiptCaptureActivity::class.java, TakePhotoContract().createIntent(app, null)).setup()
        val activity = controller.get()
        idle()

        // the first picture is retaken, the second one kept
        activity.findViewById<ImageButton>(R.id.camera_shutter).performClick()
        // Retake discards the first picture and brings the shutter back for the second one.
        activity.findViewById<Button>(R.id.retake_photo_button).performClick()
        activity.findViewById<ImageButton>(R.id.camera_shutter).performClick()
        idle()

        // the picture is on screen with its crop frame; the top-left corner is dragged past the
        // picture's edge: it stops at the edge
        val cropping = activity.findViewById<CroppingView>(R.id.cropping_view)
        assertEquals(View.VISIBLE, cropping.visibility)
        assertEquals(View.GONE, activity.findViewById<ImageButton>(R.id.camera_shutter).visibility)
        assertEquals(listOf("Retake", "Continue"), listOf(R.id.retake_photo_button, R.id.next_button).map { activity.findViewById<Button>(it).text.toString() })
        // Lets posted work run so the cropping view is laid out and sized before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        cropping.draw(Canvas(Bitmap.createBitmap(cropping.width, cropping.height, Bitmap.Config.ARGB_8888)))
        // By default the frame sits 100 px in from each edge; on a 480×800 view that is Rect(100,
        // 100, 380, 700).
        assertEquals(Rect(100, 100, cropping.width - 100, cropping.height - 100), cropping.getCroppingRegion())
        // Pressing at the corner (100, 100) and dragging to (-40, -40) would move it 140 px past
        // the left and top, but the region stops at 0.
        touch(cropping, MotionEvent.ACTION_DOWN, 100f, 100f)
        touch(cropping, MotionEvent.ACTION_MOVE, -40f, -40f)
        touch(cropping, MotionEvent.ACTION_UP, -40f, -40f)
        assertEquals(0, cropping.getCroppingRegion().left)
        assertEquals(0, cropping.getCroppingRegion().top)

        activity.findViewById<Button>(R.id.next_button).performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        // The result URI's path is read directly as a file path.
        val file = File(result.resultIntent.data!!.path!!)
        // The file is receipts/receipt.jpeg under the app's cache directory.
        assertEquals(File(app.cacheDir, "receipts/receipt.jpeg"), file)
        assertTrue(file.length() > 0)
        assertTrue(activity.isFinishing)
    }

    private fun touch(view: CroppingView, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now and no meta state is set; the event goes straight
        // to onTouchEvent, bypassing view dispatch.
        view.onTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
}
