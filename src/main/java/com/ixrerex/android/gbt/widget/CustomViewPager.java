/*
 * A ViewPager whose touch paging can be turned off through the swipeable flag. The flag is read
 * from styleable index 0, defaults to true, and can be changed with setSwipeable. When it is
 * false, both touch callbacks return false without reaching ViewPager, so swipes are neither
 * intercepted nor able to move pages.
 */
package com.ixrerex.android.gbt.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import unnamed.Styleables;
import kotlin.jvm.internal.Intrinsics;

public final class CustomViewPager extends ViewPager {
    public boolean swipeable;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        TypedArray attributes = context.obtainStyledAttributes(attrs, Styleables.CustomViewPager);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr…tyleable.CustomViewPager)");

        try {
            swipeable = attributes.getBoolean(0, true);
        } finally {
            // recycle in finally returns the TypedArray even if reading throws.
            attributes.recycle();
        }

    }

    public final boolean getSwipeable() {
        return swipeable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The short-circuit order matters: with swipeable false, super is never called, so
        // ViewPager sees no part of the gesture.
        return swipeable && super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return swipeable && super.onTouchEvent(event);
    }

    public final void setSwipeable(boolean swipeable) {
        this.swipeable = swipeable;
    }
}
