/*
 * Shows a coloured banner with a title and an optional subtitle that grows open and then closes
 * itself. The constructor sets defaults, then readAttributes inflates the layout and hides the
 * view. show sets the text and colour through the setters and calls animateShow, which runs an
 * ExpandAnimation and queues hide through scheduleHide. hide runs a CollapseAnimation that ends
 * with the view gone. Every setter reaches its child views through findCachedView, so the layout
 * must be inflated before any setter runs.
 */
package com.ixrerex.android.gbt.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import java.util.HashMap;

import unnamed.StyleableIds;
import unnamed.ViewIds;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

public final class Banner extends CoordinatorLayout {
    public String title;
    public String subtitle;
    public int color;
    /**
     * Created lazily by findCachedView; maps view ids to the child views found for them, null
     * results included.
     */
    public HashMap viewCache;

    // Default-argument bridge: bit 2 of the mask means "no subtitle given".
    public static void showWithDefaults(Banner banner, String title, String subtitle, BannerState state, int mask, Object marker) {
        if ((mask & 2) != 0) {
            subtitle = "";
        }

        banner.show(title, subtitle, state);
    }

    /**
     * Posts hide on a new Handler tied to the calling thread's looper, so the caller's thread
     * needs a looper. A delay of zero or less queues nothing, and each call queues its own hide.
     */
    public final void scheduleHide(final long delay) {
        if (delay > 0L) {
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                public final void run() {
                    Banner.this.hide();
                }
            }, delay);
        }

    }

    public final void animateHide(View view) {
        // The collapse starts from the current measured height, e.g. 120 px shrinks to 0 over 200
        // ms before the animation makes the view gone.
        int measuredHeight = view.getMeasuredHeight();
        Animation animation = new CollapseAnimation(view, measuredHeight);
        animation.setDuration(200L);
        view.startAnimation(animation);
    }

    public final void hide() {
        this.animateHide(this);
    }

    public final void animateShow(View view) {
        // The view is measured first so the expand has a target height. The layout height is then
        // set to 0 and the view made visible, so it grows from nothing instead of appearing at
        // full size for a frame.
        view.measure(-1, -2);
        int targetHeight = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(0);
        Animation animation = new ExpandAnimation(view, targetHeight);
        animation.setDuration(200L);
        view.startAnimation(animation);
        // The 3000 ms timer starts together with the 200 ms expand, so the banner stays fully open
        // for about 2800 ms.
        this.scheduleHide(3000L);
    }

    public final void show(String title, String subtitle, BannerState state) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(state, "state");
        this.setBannerTitle(title);
        this.setBannerSubtitle(subtitle);
        // ERROR gets the orange colour; SUCCESS, the only other state, gets the same viridian that
        // the constructor uses as the default.
        this.setBannerColor(state == BannerState.ERROR ? ContextCompat.getColor(this.getContext(), com.ixrerex.android.gbt.prod.R.color.engineeringOrange) : ContextCompat.getColor(this.getContext(), com.ixrerex.android.gbt.prod.R.color.viridian));
        this.animateShow(this);
    }

    public final void readAttributes(AttributeSet attributeSet, int defStyleAttr) {
        // Inflation comes first because the setters look up title_tv, message_tv and main_content
        // among the inflated children. The banner then starts gone until show runs.
        View.inflate(this.getContext(), com.ixrerex.android.gbt.prod.R.layout.material_banner, this);
        this.setVisibility(8);
        TypedArray attributes = this.getContext().obtainStyledAttributes(attributeSet, StyleableIds.Banner, defStyleAttr, 0);
        Intrinsics.checkNotNullExpressionValue(attributes, "context.obtainStyledAttr\u2026Banner, defStyle, 0\n    )");
        // Styleable index 2 holds the title, 1 the subtitle and 0 the background colour. A missing
        // string comes back null, which hides the subtitle line. The colour goes straight to the
        // background, so the color field keeps the constructor's viridian until setBannerColor
        // runs.
        this.setBannerTitle(attributes.getString(2));
        this.setBannerSubtitle(attributes.getString(1));
        ((RelativeLayout) this.findCachedView(ViewIds.main_content)).setBackgroundColor(attributes.getColor(0, ContextCompat.getColor(this.getContext(), com.ixrerex.android.gbt.prod.R.color.viridian)));
        // The TypedArray is recycled only after its last read.
        attributes.recycle();
    }

    public final String getBannerTitle() {
        return this.title;
    }

    public final void setBannerTitle(String value) {
        this.title = value;
        TextView titleView = (TextView) this.findCachedView(ViewIds.title_tv);
        Intrinsics.checkNotNullExpressionValue(titleView, "title_tv");
        titleView.setText(value);
    }

    public final String getBannerSubtitle() {
        return this.subtitle;
    }

    public final void setBannerSubtitle(String value) {
        TextView messageView;
        boolean hidden;
        // The labelled block only computes hidden, which ends up true for null or blank text, e.g.
        // "  " hides the line while " a " shows it.
        checkHidden: {
            messageView = (TextView) this.findCachedView(ViewIds.message_tv);
            Intrinsics.checkNotNullExpressionValue(messageView, "message_tv");
            // The subtitle line is hidden when there is no text to show.
            if (value != null && !StringsKt.isBlank(value)) {
                hidden = false;
            } else {
                hidden = true;
            }

            if (!hidden) {
                hidden = false;
                break checkHidden;
            }

            hidden = true;
        }

        // Gone rather than invisible, so a hidden subtitle gives up its space; the value is still
        // stored and set as the text below.
        messageView.setVisibility(hidden ? 8 : 0);
        this.subtitle = value;
        messageView = (TextView) this.findCachedView(ViewIds.message_tv);
        Intrinsics.checkNotNullExpressionValue(messageView, "message_tv");
        messageView.setText(value);
    }

    public final int getBannerColor() {
        return this.color;
    }

    /**
     * Both stored and applied to the main_content background, so getBannerColor returns the colour
     * that show chose.
     */
    public final void setBannerColor(int value) {
        this.color = value;
        ((RelativeLayout) this.findCachedView(ViewIds.main_content)).setBackgroundColor(value);
    }

    public Banner(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // The null checks come after the super call, so a null attrs has already reached the
        // superclass before the check throws.
        this.title = "";
        this.subtitle = "";
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attributeSet, "attrs");
        this.color = ContextCompat.getColor(this.getContext(), com.ixrerex.android.gbt.prod.R.color.viridian);
        // defStyleAttr 0 leaves the XML attributes and the theme as the only sources of values.
        this.readAttributes(attributeSet, 0);
    }

    public View findCachedView(int id) {
        if(null == this.viewCache) {
            viewCache = new HashMap();
        }

        // Keys are boxed Integer ids. A child that is not found is stored as null and looked up
        // again on the next call, since a null entry reads the same as a missing one.
        View view = (View) this.viewCache.get(id);
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
