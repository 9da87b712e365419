/*
 * Clickable text span that, when tapped, publishes an event carrying its key, text and kind to a
 * shared live data and logs the click.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ixrerex.android.gbt.util.InfoSection;

public final class ClickableLinkSpan extends ClickableSpan {

    public final SingleEventLiveData<HotelEvent> eventSink;
    public final String spanKey;
    public final String spanText;
    public final InfoSection spanKind;

    public ClickableLinkSpan(
            SingleEventLiveData<HotelEvent> event,
            String key,
            String text,
            InfoSection kind) {
        super();
        eventSink = event;
        this.spanKey = key;
        this.spanText = text;
        this.spanKind = kind;
    }

    @Override
    public void onClick(View widget) {
        HotelEvent x = new HotelEvent(spanKey,spanText,spanKind);
        // Each click sets a newly built event value on eventSink.
        eventSink.setValue(x);
        ErrorLogger.log("Span clicked");
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // Keeps the base link styling from ClickableSpan, then turns off the underline that
        // styling adds.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
