// Stand-in for a part of the chat SDK (com.evdedex) that no file holds: written from its callers in this tree.
package com.evdedex.infra.messaging_ui.utils.markdownlink;

import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/** A chat message's link text: drawn in the link colour, a tap opens its address. */
public class HyperlinkClickableSpan extends ClickableSpan {
    public final String url;
    public final int color;

    public HyperlinkClickableSpan(String url, int color) {
        this.url = url;
        this.color = color;
    }

    @Override
    public void onClick(View widget) {
        widget.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(color);
    }
}
