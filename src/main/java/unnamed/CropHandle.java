// A corner handle of the receipt cropping view: it follows its corner point; size is the touch diameter in pixels.
package unnamed;

import android.graphics.Point;

public final class CropHandle {
    private static final int SIZE = 100;

    private final Point point;
    private final int index;

    public CropHandle(Point point, int index) {
        this.point = point;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public int getX() {
        return point.x;
    }

    public int getY() {
        return point.y;
    }

    public void setX(int x) {
        point.x = x;
    }

    public void setY(int y) {
        point.y = y;
    }

    /** Moves the handle by delta along x, kept within min..max. */
    public void offsetX(int delta, int min, int max) {
        point.x = Math.max(min, Math.min(max, point.x + delta));
    }

    /** Moves the handle by delta along y, kept within min..max. */
    public void offsetY(int delta, int min, int max) {
        point.y = Math.max(min, Math.min(max, point.y + delta));
    }

    public int getSize() {
        return SIZE;
    }
}
