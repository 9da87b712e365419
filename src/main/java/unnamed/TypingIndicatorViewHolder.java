/*
 * A message row that can show an animated typing indicator. Construction hides the indicator,
 * message and info views. reset and bindMessage hide the indicator and stop its animation, and
 * showTypingIndicator hides the info view, shows the indicator and starts the animation.
 */
package unnamed;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

/**
 * ViewHolder for typing indicator
 */
public class TypingIndicatorViewHolder extends MessageViewHolder {

    public ImageView typingIndicator;

    public TypingIndicatorViewHolder(final View itemView) {
        super(itemView);
        // The image's drawable must be an AnimationDrawable, because every later method casts it;
        // any other drawable would throw ClassCastException.
        typingIndicator = (ImageView) itemView.findViewById(ViewIds.lpui_agent_is_typing_animated_indicator);
        typingIndicator.setVisibility(View.GONE);
        messageView.setVisibility(View.GONE);
        infoView.setVisibility(View.GONE);
    }

    @Override
    public void reset() {
        super.reset();
        typingIndicator.setVisibility(View.GONE);
        ((AnimationDrawable) typingIndicator.getDrawable()).stop();
    }

    @Override
    public void bindMessage(final String message, boolean accessibilityEnabled) {
        super.bindMessage(message, accessibilityEnabled);
        typingIndicator.setVisibility(View.GONE);
        ((AnimationDrawable) typingIndicator.getDrawable()).stop();
    }

    public void showTypingIndicator() {
        infoView.setVisibility(View.GONE);
        // The message view is left as it is, so a previously bound message stays visible beside
        // the indicator.
        typingIndicator.setVisibility(View.VISIBLE);
        ((AnimationDrawable) typingIndicator.getDrawable()).start();
    }
}
