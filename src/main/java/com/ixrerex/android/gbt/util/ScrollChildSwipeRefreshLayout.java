package com.ixrerex.android.gbt.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Replacement for the default SwipeRefreshLayout that allows the app to declare a scrollUpChild
 * that can be queried to determine if the refresh can be triggered or not.
 */
public final class ScrollChildSwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * When not null, this view will be used to query if it can scroll up,
     * otherwise the default SwipeRefreshLayout test logic is used.
     */
    public View scrollUpChild;

    @Override
    public boolean canChildScrollUp() {
        // canScrollVertically(-1) is true while the child is not at its top. A null child falls
        // back to the superclass check.
        return scrollUpChild == null
                ? super.canChildScrollUp()
                : scrollUpChild.canScrollVertically(-1);
    }

    public ScrollChildSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final View getScrollUpChild() {
        return scrollUpChild;
    }

    public final void setScrollUpChild(View view) {
        scrollUpChild = view;
    }
}
