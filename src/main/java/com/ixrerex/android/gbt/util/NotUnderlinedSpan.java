package com.ixrerex.android.gbt.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

import unnamed.j02;

public final class NotUnderlinedSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        j02.e(ds, "ds");
        super.updateDrawState(ds);
        // This runs after super, so the underline that the superclass turns on is turned off
        // again.
        ds.setUnderlineText(false);
    }
}
