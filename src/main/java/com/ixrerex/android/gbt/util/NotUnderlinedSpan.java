/*
 * An UnderlineSpan that draws its text without an underline.
 */
package com.ixrerex.android.gbt.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import kotlin.jvm.internal.Intrinsics;

public final class NotUnderlinedSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        super.updateDrawState(ds);
        // Must run after super, which turns the underline on.
        ds.setUnderlineText(false);
    }
}
