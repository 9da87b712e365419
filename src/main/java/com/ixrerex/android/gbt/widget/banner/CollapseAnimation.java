/*
 * Shrinks a view's layout height from a fixed start value to zero and makes the view gone on the
 * last frame; Banner.animateHide drives it with the measured height.
 */
package com.ixrerex.android.gbt.widget.banner;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import kotlin.jvm.internal.Intrinsics;

public final class CollapseAnimation extends Animation {
    public final View view;
    public final int height;

    @Override
    public void applyTransformation(float interpolatedTime, Transformation t) {
        Intrinsics.checkNotNullParameter(t, "t");
        // On the final frame the view becomes gone, and its layout height stays at the last value
        // reached.
        if(interpolatedTime == 1.0F) {
            this.view.setVisibility(8);
        } else {
            ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
            // The height falls linearly and is truncated, e.g. 120 px at time 0.25 gives 120 - 30
            // = 90.
            layoutParams.height = this.height - (int)((float)this.height * interpolatedTime);
            this.view.requestLayout();
        }
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }

    public CollapseAnimation(View view, int height) {
        super();
        this.view = view;
        this.height = height;
    }
}
