// Stand-in for CameraX's androidx.camera.view.PreviewView (CameraX is not served from Maven Central; no camera under Robolectric): while a preview is bound it shows, and getBitmap() gives, a frame of the stand-in camera (a plain grey page on a dark background).
package androidx.camera.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private boolean streaming;

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return bound -> streaming = bound;
    }

    /** The current frame, the size of the view (or of a camera frame before layout); null while no preview is bound. */
    public Bitmap getBitmap() {
        if (!streaming) return null;
        int width = getWidth() > 0 ? getWidth() : ImageCapture.FRAME_WIDTH;
        int height = getHeight() > 0 ? getHeight() : ImageCapture.FRAME_HEIGHT;
        Bitmap frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.DKGRAY);
        Paint paper = new Paint();
        paper.setColor(Color.LTGRAY);
        canvas.drawRect(width / 8f, height / 8f, width * 7 / 8f, height * 7 / 8f, paper);
        return frame;
    }
}
