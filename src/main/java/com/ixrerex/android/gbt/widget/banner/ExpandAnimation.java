/*
 * Grows a view's layout height from zero to a target, the reverse of CollapseAnimation;
 * Banner.animateShow drives it.
 */
package com.ixrerex.android.gbt.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandAnimation extends Animation {
    public final View view;
    public final int height;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "t");
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        // Frames before the last scale the target, e.g. 120 px at time 0.5 gives 60. The last
        // frame switches to WRAP_CONTENT, so later changes to the content can resize the view.
        layoutParams.height = interpolatedTime == 1.0F ? -2 : (int)((float)this.height * interpolatedTime);
        this.view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public ExpandAnimation(View view, int height) {
        super();
        this.view = view;
        this.height = height;
    }
}
