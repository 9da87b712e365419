/*
 * Draws a crop rectangle over an image that touch can move or resize. Four corner Points are
 * placed 100 px in from each edge on the first draw. Four CropHandle objects are built from them
 * at indices 0 to 3: top-left, top-right, bottom-right, bottom-left. onTouchEvent and onDraw share
 * gesture state. A press picks a handle or the region, a move drags one corner with its neighbours
 * or shifts all four, and a release clears the gesture. onDraw dims the area outside the corners
 * and paints the outline and the corner marks.
 */
package com.ixrerex.android.gbt.widget.cropping;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.math.MathUtils;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.CanvasUtils;
import unnamed.CropHandle;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CroppingView extends AppCompatImageView {
    static {
        new CroppingView.Companion(null);
    }

    public Point topLeft;
    public Point bottomRight;
    public Point topRight;
    public Point bottomLeft;
    public ArrayList<CropHandle> handles;
    /**
     * Chooses the corner pair that onDraw uses for the outline: 2 after a press on handle 1 or 3,
     * 1 after any other accepted press, -1 before the first press.
     */
    public int resizeMode;
    /**
     * Index of the grabbed handle, or -1 while the region is being moved or no gesture is active.
     */
    public int activeHandle;
    /**
     * Last pointer position during a gesture; null after a release.
     */
    public Point dragPoint;
    public Paint paint;
    /**
     * True until the first onDraw, when the view size is known and the corners can be placed.
     */
    public boolean needsReset;

    /**
     * Scans the handles in list order and returns the index of the first one whose circle holds
     * the point, so where handles overlap the lower index wins; returns -1 when none does.
     */
    public final int findHandleAt(int x, int y) {
        Iterator<CropHandle> iterator = this.handles.iterator();

        CropHandle found;
        while(true) {
            if (iterator.hasNext()) {
                CropHandle handle = iterator.next();
                if (!this.isPointInHandle(handle, x, y)) {
                    continue;
                }

                found = handle;
                break;
            }

            found = null;
            break;
        }

        return found != null ? found.getIndex() : -1;
    }

    public final boolean isPointInHandle(CropHandle handle, int x, int y) {
        // Euclidean distance from the handle's centre, e.g. a centre at (100,100) and a touch at
        // (130,140) are 50 px apart, a hit only if half the handle size is at least 50.
        double distance = Math.sqrt(Math.pow(handle.getX() - (double)x, (double)2) + Math.pow(handle.getY() - (double)y, (double)2));
        return distance <= (double)(handle.getSize() / 2);
    }

    public final boolean isInCroppingRegion(int x, int y) {
        return this.getCroppingRegion().contains(x, y);
    }

    /**
     * Built from four different corners: left from topLeft, top from topRight, right from
     * bottomRight and bottom from bottomLeft. Rect.contains includes the left and top edges but
     * not the right and bottom ones, and returns false for an empty rect.
     */
    public final Rect getCroppingRegion() {
        return new Rect(this.topLeft.x, this.topRight.y, this.bottomRight.x, this.bottomLeft.y);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // Corners are placed on the first draw, once the view size is known.
        if (this.needsReset) {
            // With a 1080 x 1920 view the corners land at (100,100), (980,100), (980,1820) and
            // (100,1820).
            this.topLeft.x = 100;
            this.topLeft.y = 100;
            this.topRight.x = this.getWidth() - 100;
            this.topRight.y = 100;
            this.bottomRight.x = this.getWidth() - 100;
            this.bottomRight.y = this.getHeight() - 100;
            this.bottomLeft.x = 100;
            this.bottomLeft.y = this.getHeight() - 100;
            this.needsReset = false;
        }

        this.paint.setAntiAlias(true);
        this.paint.setDither(true);
        this.paint.setColor(Color.parseColor("#00000000"));
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeWidth(2.0F);
        canvas.drawPaint(this.paint);
        // #AA000000 is black at alpha 0xAA; it covers everything outside the crop area.
        this.paint.setColor(Color.parseColor("#AA000000"));
        float left = (float)this.topLeft.x;
        float top = (float)this.bottomRight.y;
        float right = (float)this.bottomRight.x;
        float bottom = (float)this.topLeft.y;
        // The save and restoreToCount pair limits the clip-out to the dimming pass, so the outline
        // and the corner marks below are drawn without it.
        int saveCount = canvas.save();
        CanvasUtils.clipOutRect(canvas, left, top, right, bottom);
        canvas.drawRect(0.0F, 0.0F, (float)this.getWidth(), (float)this.getHeight(), this.paint);
        canvas.restoreToCount(saveCount);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setColor(Color.parseColor("#AAFFFFFF"));
        // The corner pair for the outline follows the last press handled in onTouchEvent.
        if (this.resizeMode == 1) {
            canvas.drawRect((float)this.topLeft.x, (float)this.bottomRight.y, (float)this.bottomRight.x, (float)this.topLeft.y, this.paint);
        } else {
            canvas.drawRect((float)this.topRight.x, (float)this.bottomLeft.y, (float)this.bottomLeft.x, (float)this.topRight.y, this.paint);
        }

        this.paint.setColor(-1);
        this.paint.setStyle(Paint.Style.FILL);
        // Each corner mark is a 70 px square that reaches 60 px inward from its handle and 10 px
        // outward: handle 0 extends right and down, 1 left and down, 2 left and up, 3 right and
        // up.
        canvas.drawRect(this.handles.get(0).getX() - 10.0F, this.handles.get(0).getY() + 60.0F, this.handles.get(0).getX() + 60.0F, this.handles.get(0).getY() - 10.0F, this.paint);
        canvas.drawRect(this.handles.get(1).getX() - 60.0F, this.handles.get(1).getY() + 60.0F, this.handles.get(1).getX() + 10.0F, this.handles.get(1).getY() - 10.0F, this.paint);
        canvas.drawRect(this.handles.get(2).getX() - 60.0F, this.handles.get(2).getY() - 60.0F, this.handles.get(2).getX() + 10.0F, this.handles.get(2).getY() + 10.0F, this.paint);
        canvas.drawRect(this.handles.get(3).getX() - 10.0F, this.handles.get(3).getY() - 60.0F, this.handles.get(3).getX() + 60.0F, this.handles.get(3).getY() + 10.0F, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int x = (int)event.getX();
        int y = (int)event.getY();
        // Action codes 0, 1 and 2 are ACTION_DOWN, ACTION_UP and ACTION_MOVE.
        switch(event.getAction()) {
            case 0:
                this.activeHandle = this.findHandleAt(x, y);
                // A press that misses every handle and the region is consumed without starting a
                // gesture: activeHandle stays -1 and dragPoint is not set.
                if (this.activeHandle <= -1 && !this.isInCroppingRegion(x, y)) {
                    return true;
                }

                this.dragPoint = new Point(x, y);
                // Handles 1 and 3 select outline mode 2; handles 0 and 2 and a press on the region
                // select mode 1.
                this.resizeMode = this.activeHandle != 1 && this.activeHandle != 3 ? 1 : 2;
                this.invalidate();
                break;
            case 1:
                // A release ends any gesture, so a move with no new press does nothing.
                this.activeHandle = -1;
                this.dragPoint = null;
                break;
            case 2:
                int deltaX;
                int deltaY;
                if (this.activeHandle > -1) {
                    // Resizing: move the grabbed corner and keep its neighbours aligned.
                    deltaX = 0;
                    deltaY = 0;
                    Rect region = this.getCroppingRegion();
                    // Each corner is clamped to stay at least 100 px from the opposite sides of
                    // the current region and inside the view, then the two neighbours that share
                    // its x or y follow it. Here deltaX and deltaY hold the new position, not a
                    // difference. E.g. dragging handle 0 to (500,50) with region right 980 and
                    // bottom 1820 clamps x to [0,880] and y to [0,1720]: it lands at (500,50),
                    // handle 1 takes y 50 and handle 3 takes x 500.
                    switch(this.activeHandle) {
                        case 0:
                            deltaX = MathUtils.clamp(x, 0, region.right - 100);
                            deltaY = MathUtils.clamp(y, 0, region.bottom - 100);
                            this.handles.get(1).setY(deltaY);
                            this.handles.get(3).setX(deltaX);
                            break;
                        case 1:
                            deltaX = MathUtils.clamp(x, region.left + 100, this.getWidth());
                            deltaY = MathUtils.clamp(y, 0, region.bottom - 100);
                            this.handles.get(0).setY(deltaY);
                            this.handles.get(2).setX(deltaX);
                            break;
                        case 2:
                            deltaX = MathUtils.clamp(x, region.left + 100, this.getWidth());
                            deltaY = MathUtils.clamp(y, region.top + 100, this.getHeight());
                            this.handles.get(1).setX(deltaX);
                            this.handles.get(3).setY(deltaY);
                            break;
                        case 3:
                            deltaX = MathUtils.clamp(x, 0, region.right - 100);
                            deltaY = MathUtils.clamp(y, region.top + 100, this.getHeight());
                            this.handles.get(0).setX(deltaX);
                            this.handles.get(2).setY(deltaY);
                            break;
                        default:
                            break;
                    }

                    // The grabbed handle takes the clamped position after its neighbours have been
                    // updated.
                    this.handles.get(this.activeHandle).setX(deltaX);
                    this.handles.get(this.activeHandle).setY(deltaY);
                    this.invalidate();
                } else if (this.dragPoint != null) {
                    // Moving: shift the whole region unless it would leave the view.
                    deltaX = x - (this.dragPoint != null ? this.dragPoint.x : 0);
                    deltaY = y - (this.dragPoint != null ? this.dragPoint.y : 0);
                    if (this.dragPoint != null) {
                        this.dragPoint.x = x;
                    }

                    if (this.dragPoint != null) {
                        this.dragPoint.y = y;
                    }

                    // An axis whose move would push handle 0 or handle 2 past the view edge is
                    // cancelled as a whole. E.g. handle 0 at x 20 with deltaX -30 would reach -10,
                    // so deltaX becomes 0 and the region stays where it is on that axis.
                    if (this.handles.get(0).getX() + deltaX < 0 || this.handles.get(2).getX() + deltaX > this.getWidth()) {
                        deltaX = 0;
                    }

                    if (this.handles.get(0).getY() + deltaY < 0 || this.handles.get(2).getY() + deltaY > this.getHeight()) {
                        deltaY = 0;
                    }

                    // All four handles take the same offsets, so the region keeps its size.
                    this.handles.get(0).offsetX(deltaX, 0, this.getWidth());
                    this.handles.get(1).offsetX(deltaX, 0, this.getWidth());
                    this.handles.get(2).offsetX(deltaX, 0, this.getWidth());
                    this.handles.get(3).offsetX(deltaX, 0, this.getWidth());
                    this.handles.get(0).offsetY(deltaY, 0, this.getHeight());
                    this.handles.get(1).offsetY(deltaY, 0, this.getHeight());
                    this.handles.get(2).offsetY(deltaY, 0, this.getHeight());
                    this.handles.get(3).offsetY(deltaY, 0, this.getHeight());
                    this.invalidate();
                }
        }

        // Returning true for every action, the ignored press included, keeps the later events of
        // the gesture coming to this view.
        this.invalidate();
        return true;
    }

    /**
     * Handles are added in corner order with matching indices; findHandleAt, onTouchEvent and
     * onDraw all rely on positions 0 to 3.
     */
    public CroppingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        this.topLeft = new Point();
        this.bottomRight = new Point();
        this.topRight = new Point();
        this.bottomLeft = new Point();
        this.handles = new ArrayList<>();
        this.resizeMode = -1;
        this.activeHandle = -1;
        this.paint = new Paint();
        new Canvas();
        this.needsReset = true;
        this.setFocusable(true);
        this.handles.add(0, new CropHandle(this.topLeft, 0));
        this.handles.add(1, new CropHandle(this.topRight, 1));
        this.handles.add(2, new CropHandle(this.bottomRight, 2));
        this.handles.add(3, new CropHandle(this.bottomLeft, 3));
    }

    // Default-argument bridge: bit 2 drops the attributes, bit 4 the default style.
    public CroppingView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public CroppingView(Context context, AttributeSet attrs) {
        // Mask 4 forces defStyleAttr to 0, while attrs passes through unchanged.
        this(context, attrs, 0, 4, null);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
