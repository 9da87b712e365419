/*
 * A RelativeLayout whose background drawable depends on two flags, topCornerVisible and
 * bottomCornerVisible. They are read from the CornerOptionCardview styleable and can be changed at
 * runtime. Each setter stores its flag and calls updateBackground, which maps the four
 * combinations to four drawables.
 */
package com.ixrerex.android.gbt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ixrerex.android.gbt.prod.R;

import unnamed.Styleables;
import kotlin.jvm.internal.Intrinsics;

public final class CornerOptionCardview extends RelativeLayout {
    public boolean bottomCornerVisible;
    public boolean topCornerVisible;

    public CornerOptionCardview(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        this.topCornerVisible = true;
        this.bottomCornerVisible = true;
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, Styleables.CornerOptionCardview, 0, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.theme.obtainStyl…tionCardview,\n      0, 0)");

        try {
            // Index 1 feeds the top flag and index 0 the bottom flag; both default to true when
            // unset.
            topCornerVisible = attributes.getBoolean(1, true);
            bottomCornerVisible = attributes.getBoolean(0, true);
        } finally {
            // recycle runs in finally, so the TypedArray is returned even if reading throws.
            attributes.recycle();
        }
        updateBackground();

    }

    public final void updateBackground() {
        // Example: top true and bottom false picks the top-corner drawable, while both false picks
        // the without-corner one. Exactly one branch matches any pair.
        if (topCornerVisible && bottomCornerVisible) {
            setBackgroundResource(R.drawable.corner_option_cardview_normal_background);
        } else if (topCornerVisible && !bottomCornerVisible) {
            setBackgroundResource(R.drawable.corner_option_cardview_top_corner_background);
        } else if (!topCornerVisible && bottomCornerVisible) {
            setBackgroundResource(R.drawable.corner_option_cardview_bottom_corner_background);
        } else if (!topCornerVisible && !bottomCornerVisible) {
            setBackgroundResource(R.drawable.corner_option_cardview_without_corner_background);
        }

    }

    public final void setBottomCornerVisible(boolean enabled) {
        bottomCornerVisible = enabled;
        updateBackground();
    }

    public final void setTopCornerVisible(boolean enabled) {
        topCornerVisible = enabled;
        updateBackground();
    }
}
