/*
 * Draws a RecyclerView item view onto a canvas at a given position, optionally clipped to the
 * list's padded area minus the item's trailing margin. drawItem reuses one clipRect per helper, so
 * its calls must not overlap across threads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemClipHelper {
    public final Rect clipRect;
    public final OrientationProvider layoutHelper;
    public final MarginCalculator offsetsProvider;

    public ItemClipHelper(OrientationProvider orientationProvider) {
        this(orientationProvider, new MarginCalculator());
    }

    /**
     * rect is first passed to getMargins, and its right or bottom value is then read as the trim.
     * When the orientation is 1 the right edge is trimmed, otherwise the bottom edge. For example,
     * a width of 1080, right padding of 16 and rect.right of 8 give a right edge of 1056.
     */
    public final void computeClipBounds(Rect rect, RecyclerView recyclerView, View view) {
        this.offsetsProvider.getMargins(rect, view);
        if (this.layoutHelper.getOrientation(recyclerView) == 1) {
            rect.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), (recyclerView.getWidth() - recyclerView.getPaddingRight()) - rect.right, recyclerView.getHeight() - recyclerView.getPaddingBottom());
            return;
        }
        rect.set(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getWidth() - recyclerView.getPaddingRight(), (recyclerView.getHeight() - recyclerView.getPaddingBottom()) - rect.bottom);
    }

    public void drawItem(RecyclerView recyclerView, Canvas canvas, View view, Rect rect) {
        canvas.save();
        // Clipping happens only when M() on the layout manager returns true.
        if (recyclerView.getLayoutManager().M()) {
            computeClipBounds(this.clipRect, recyclerView, view);
            canvas.clipRect(this.clipRect);
        }
        // save and restore bracket the clip and the translate, so the canvas is left as it was.
        canvas.translate(rect.left, rect.top);
        view.draw(canvas);
        canvas.restore();
    }

    public ItemClipHelper(OrientationProvider orientationProvider, MarginCalculator marginCalculator) {
        this.clipRect = new Rect();
        this.layoutHelper = orientationProvider;
        this.offsetsProvider = marginCalculator;
    }
}
