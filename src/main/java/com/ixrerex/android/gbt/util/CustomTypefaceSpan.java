/*
 * Makes a text span draw and measure its characters with one given Typeface. Both updateDrawState
 * and updateMeasureState go through applyTypeface, so the widths computed during measurement match
 * what is drawn.
 */
package com.ixrerex.android.gbt.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

import kotlin.jvm.internal.Intrinsics;

public final class CustomTypefaceSpan extends TypefaceSpan {
    public final Typeface typeface;

    public CustomTypefaceSpan(Typeface customTypeface) {
        // The family name passed up is empty, and both overrides replace the paint's typeface, so
        // the stored typeface decides the font.
        super("");
        Intrinsics.checkNotNullParameter(customTypeface, "customTypeface");
        this.typeface = customTypeface;
    }

    public final void applyTypeface(Paint paint, Typeface typeface) {
        paint.setTypeface(typeface);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        applyTypeface(ds, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        applyTypeface(paint, typeface);
    }
}
