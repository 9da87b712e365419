// Stand-in for com.bosphere:fadingedgelayout (not served by Maven Central): a FrameLayout that fades the edges
// chosen with f(top, left, bottom, right) through the framework's fading edges.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private boolean top;
    private boolean left;
    private boolean bottom;
    private boolean right;

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** setFadeEdges(top, left, bottom, right) of the library. */
    public void f(boolean top, boolean left, boolean bottom, boolean right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
        setVerticalFadingEdgeEnabled(top || bottom);
        setHorizontalFadingEdgeEnabled(left || right);
        invalidate();
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return top ? 1f : 0f;
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return bottom ? 1f : 0f;
    }

    @Override
    protected float getLeftFadingEdgeStrength() {
        return left ? 1f : 0f;
    }

    @Override
    protected float getRightFadingEdgeStrength() {
        return right ? 1f : 0f;
    }
}
