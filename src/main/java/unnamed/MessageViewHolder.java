package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Patterns;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrerex.android.gbt.prod.R;

import java.util.regex.Pattern;

/**
 * Base ViewHolder class for all chat message views.
 *
 * <p>
 * Subclasses implement {@link #onContentBound()} to provide any additional
 * binding behaviour specific to the view.
 * </p>
 */
public abstract class MessageViewHolder extends RecyclerView.ViewHolder {

    /**
     * Category of the last link added by linkify(). When several kinds match, the one applied last
     * wins.
     */
    public enum LinkType {
        URL,
        PHONE,
        EMAIL,
        NAVIGATION
    }

    public TextView messageText;
    /**
     * Set only by linkify() and only on a match, so a holder that is reused keeps its previous
     * value when nothing matches.
     */
    public LinkType linkType;
    public long timestamp;

    /**
     * Returns the matched text unchanged, so nothing is stripped or rewritten before it becomes
     * the link.
     */
    public static Linkify.TransformFilter transformFilter = (matcher, s) -> matcher.group();

    public static Linkify.MatchFilter notInsideMentionFilter = (sequence, i, i1) -> {
        if (i == 0) {
            return true;
        }
        return sequence.charAt(i - 1) != '@';
    };

    public static Linkify.MatchFilter notInsideWordFilter = (sequence, i, i1) -> {
        if (i == 0) {
            return true;
        }

        if (sequence.charAt(i - 1) == ' ' ||
                sequence.charAt(i - 1) == '+' ||
                sequence.charAt(i - 1) == '*' ||
                sequence.charAt(i - 1) == '#') {
            if (i1 >= sequence.length() ||
                    sequence.charAt(i1) == ' ' ||
                    sequence.charAt(i1) == '+' ||
                    sequence.charAt(i1) == '*' ||
                    sequence.charAt(i1) == '#') {
                return true;
            }
            return false;
        }
        return false;
    };

    public MessageViewHolder(@NonNull View itemView) {
        super(itemView);
        // Every subclass layout must contain lpui_message_text. Without it, messageText is null
        // and the text methods throw.
        messageText = itemView.findViewById(R.id.lpui_message_text);
    }

    /**
     * Restores text saved under EXTRA_MESSAGE_TEXT. A missing or empty value leaves the view
     * untouched and skips onContentBound().
     */
    public void restoreMessageText(@NonNull Bundle savedInstanceState, @NonNull ChatMessage2 chatMessage) {
        String textFromBundle = savedInstanceState.getString("EXTRA_MESSAGE_TEXT", null);
        if (!TextUtils.isEmpty(textFromBundle)) {
            setFormattedText(textFromBundle);
            onContentBound();
        }
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public LinkType getLinkType() {
        return linkType;
    }

    public String getText() {
        return messageText.getText().toString();
    }

    /**
     * Formats a date timestamp for the message.
     *
     * @param messageTime
     *         The date timestamp of the message in milliseconds.
     *
     * @return The formatted timestamp string.
     */
    public String formatTimestamp(long messageTime) {
        // With the numeric-only flag on, the relative labels are skipped and every time goes
        // through DateFormatter.
        if (!FeatureFlags.isEnabled(FeatureFlags2.message_status_numeric_timestamp_only)) {
            long elapsedTime = System.currentTimeMillis() - messageTime;
            // Under one minute shows the "now" label. A timestamp in the future also lands here
            // because the difference is negative.
            if (elapsedTime < 60000L) {
                return itemView.getContext().getString(R.string.lp_message_time_now);
            }
            // Under 20 minutes shows whole minutes, rounded down: 150,000 ms gives 2.
            if (elapsedTime < 1200000L) {
                long elapsedMins = elapsedTime / 60000L;
                return String.format(itemView.getContext().getString(R.string.lp_message_time_min_ago), elapsedMins);
            }
        }

        // Older messages, or all messages when the flag is on, use the localized time pattern.
        String timeFormat = itemView.getContext().getString(R.string.lp_time_format);
        return DateFormatter.format(timeFormat, 3, messageTime);
    }

    /**
     * Utility method that adds auto links to a TextView.
     *
     * @return Whether any link was added.
     */
    public boolean linkify(@NonNull TextView messageText) {
        boolean result = false;

        // Each regex comes from resources, and an empty string selects the platform pattern
        // instead. Every cast below requires the TextView to hold a Spannable, otherwise it throws
        // ClassCastException.
        String phoneRegex = messageText.getContext().getString(R.string.lp_bubble_phone_links_regex);
        String urlRegex = messageText.getContext().getString(R.string.lp_bubble_url_links_regex);
        String emailRegex = messageText.getContext().getString(R.string.lp_bubble_email_links_regex);

        if (!TextUtils.isEmpty(phoneRegex)) {
            /* Time to apply some regexes to the text */
            Pattern pattern = Pattern.compile(phoneRegex);
            if (LinkifyHelper.addLinks((Spannable) messageText.getText(), pattern, "tel:", null, transformFilter)) {
                linkType = LinkType.PHONE;
                result = true;
            }
        } else {
            if (LinkifyHelper.addLinks((Spannable) messageText.getText(), Patterns.PHONE, "tel:", notInsideWordFilter, transformFilter)) {
                linkType = LinkType.PHONE;
                result = true;
            }
        }

        // URL matching runs after phone matching, so linkType ends as URL when both kinds are
        // present.
        if (!TextUtils.isEmpty(urlRegex)) {
            /* Time to apply some regexes to the text */
            Pattern pattern = Pattern.compile(urlRegex);

            if (LinkifyHelper.addLinks((Spannable) messageText.getText(), pattern, null, notInsideMentionFilter, transformFilter)) {
                linkType = LinkType.URL;
                result = true;
            }
        } else {
            if (LinkifyHelper.addLinks((Spannable) messageText.getText(), Patterns.WEB_URL, "http://",
                    new String[] { "https://" }, notInsideMentionFilter, transformFilter)) {
                linkType = LinkType.URL;
                result = true;
            }
        }

        if (!TextUtils.isEmpty(emailRegex)) {
            /* Time to apply some regexes to the text */
            Pattern pattern = Pattern.compile(emailRegex);

            if (LinkifyHelper.addLinks((Spannable) messageText.getText(), pattern, "mailto:", null, transformFilter)) {
                linkType = LinkType.EMAIL;
                result = true;
            }
        } else {
            if (LinkifyHelper.addLinks((Spannable) messageText.getText(), Patterns.EMAIL_ADDRESS, "mailto:", null, transformFilter)) {
                linkType = LinkType.EMAIL;
                result = true;
            }
        }

        // The platform masks are a fallback used only when no pattern above matched. Web URLs are
        // tried before email, and at most one of them applies.
        if (!result) {
            Spannable spannable = (Spannable) messageText.getText();
            if (LinkifyHelper.addLinks(spannable, Linkify.WEB_URLS)) {
                linkType = LinkType.URL;
                result = true;
            } else if (LinkifyHelper.addLinks(spannable, Linkify.EMAIL_ADDRESSES)) {
                linkType = LinkType.EMAIL;
                result = true;
            }
        }

        return result;
    }

    /**
     * Called when the contents of the view holder need to be bound to the
     * ViewHolder.
     */
    public abstract void onContentBound();

    /**
     * Override to provide any special behaviour when the holder is attached and animation can start.
     */
    public void onAttached() {

    }

    /**
     * Override to provide any special behaviour when the holder is detached and animation stops or is aborted.
     */
    public void onDetached() {

    }

    /**
     * Sets accessibility label for this message.
     *
     * @param label The content description of the message view
     */
    public void setAccessibilityLabel(@NonNull String label) {
        itemView.setContentDescription(label);
        // Replaces any earlier delegate. The node is always reported as not accessibility-focused.
        itemView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setAccessibilityFocused(false);
            }
        });
    }

    /**
     * Marks the view as clickable and sets the given listener on it.
     *
     * @param clickListener The click listener
     */
    public void setClickAction(View.OnClickListener clickListener) {
        // Registers the listener on the item view, like setRootClickListener.
        itemView.setClickable(true);
        itemView.setOnClickListener(clickListener);
    }

    /** Registers the listener on the item view, like setClickAction. */
    public boolean setLongClickAction(View.OnLongClickListener longClickAction) {
        itemView.setLongClickable(true);
        itemView.setOnLongClickListener(longClickAction);
        return true;
    }

    public void setTextClickListener(View.OnClickListener textClickListener) {
        messageText.setOnClickListener(textClickListener);
    }

    public void setTextLongClickListener(View.OnLongClickListener textLongClickListener) {
        messageText.setOnLongClickListener(textLongClickListener);
    }

    /**
     * Sets the message text, rendering it as HTML when it contains markup.
     *
     * @param text The message text
     */
    public void setFormattedText(@NonNull String text) {
        if (StringUtils.isHtml(text)) {
            // FROM_HTML_MODE_LEGACY needs API 24. Older devices use the single-argument form,
            // which uses the same legacy mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                messageText.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
            } else {
                messageText.setText(Html.fromHtml(text));
            }
        } else {
            messageText.setText(text);
        }
    }

    /**
     * Sets the OnClickListener for the view
     *
     * @param rootClickListener The click listener
     */
    public void setRootClickListener(View.OnClickListener rootClickListener) {
        itemView.setClickable(true);
        itemView.setOnClickListener(rootClickListener);
    }

    /**
     * Sets the OnLongClickListener for the view
     *
     * @param rootLongClickListener The click listener
     */
    public void setRootLongClickListener(View.OnLongClickListener rootLongClickListener) {
        itemView.setLongClickable(true);
        itemView.setOnLongClickListener(rootLongClickListener);
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
