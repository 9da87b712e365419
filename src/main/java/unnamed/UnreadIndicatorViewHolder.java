/*
 * After the base bind, shows the EXTRA_MESSAGE_TEXT extra when it is present and non-empty, then
 * recomputes the count from the bubble's current text. Bubble text and background colours are
 * applied once, at construction.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

/**
 * ViewHolder for displaying unread status or the current unread message.
 */
public class UnreadIndicatorViewHolder extends ViewHolder {
    public UnreadIndicatorViewHolder(View itemView) {
        super(itemView);
        applyBubbleColors();
    }

    @Override
    public void bind(Bundle extras, ChatMessage2 message) {
        super.bind(extras, message);
        String messageText = extras.getString("EXTRA_MESSAGE_TEXT", null);
        // TextUtils.isEmpty treats null and "" alike, so a missing or empty extra shows no message
        // text.
        if (!TextUtils.isEmpty(messageText)) {
            // If provided, we have an unread message to show
            showMessageText(messageText);
        }
        refreshCount();
    }

    @Override
    public void refreshCount() {
        // The count is derived from whatever the bubble currently displays.
        setCountText(bubbleText.getText().toString());
    }

    public void applyBubbleColors() {
        ColorBinder.setTextColorRes(bubbleText, ResourceIds2.unread_indicator_bubble_text_color);
        ColorBinder.setBackgroundColorRes(bubbleText, ResourceIds2.unread_indicator_bubble_background_color);
    }
}
