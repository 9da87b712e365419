/*
 * View holder for a chat bubble that shows a message's delivery state as text or an icon, shows an
 * error badge that opens a toast, and routes click, long-click and touch events to an action
 * handler. The constructor reads the icon-mode flag, which picks text or icon display. That flag
 * and the state-text array are static, so all holders share the latest values. bind takes the
 * state ordinal from the extras and calls bindMessageState, which sets visibility, text, icon and
 * error badge, then rebuilds the accessibility text. The long-click handler and the touch listener
 * share longPressed so that the finger-up ending a long press is swallowed.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Message delivery status views holder
 */
public class MessageStateViewHolder extends ChatBaseViewHolder {
    /**
     * getStateText reads indexes 0 to 4 as the sent, received, read, error and sending texts, so
     * the array resource needs at least five entries.
     */
    public static String[] receiveTexts;
    public TextView stateText;
    public ImageView stateIcon;
    public ImageView errorIcon;
    public DisplayMode displayMode;
    /**
     * Each new holder overwrites this. 0 selects TEXT mode and any other value selects ICON mode;
     * getStateIconResource compares it against 1, 2 and 3.
     */
    public static int receiveIconMode;
    public com.evdedex.messaging.model.h_2.c_2 deliveryStatus;

    // flag that is set to true on a long click
    public boolean longPressed;

    /**
     * How the message state is displayed.
     */
    public enum DisplayMode {
        ICON,
        TEXT
    }

    /**
     * May be null; each click path checks it before use.
     */
    public BubbleActionListener actionHandler;

    public MessageStateViewHolder(View view, com.evdedex.messaging.model.h_2.c_2 deliveryStatus) {
        super(view);
        this.deliveryStatus = deliveryStatus;
        stateText = view.findViewById(IdResources.lpui_message_state_text);
        stateIcon = view.findViewById(IdResources.lpui_message_state_icon);
        errorIcon = view.findViewById(IdResources.lpui_message_error);
        receiveIconMode = FeatureFlags.getInteger(IntegerResources.message_receive_icons);
        if (receiveIconMode == 0) {
            displayMode = MessageStateViewHolder.DisplayMode.TEXT;
            receiveTexts = stateText.getResources().getStringArray(ArrayResources.message_receive_text);
        } else {
            displayMode = MessageStateViewHolder.DisplayMode.ICON;
            receiveTexts = stateText.getResources().getStringArray(ArrayResources.message_receive_text);

        }
        // Runs last so the views above exist. It attaches nothing when messageTextView is null.
        setupListeners();
    }

    /**
     * Recomputed only when setMessageText gets clickable text; non-clickable text leaves the
     * previous value in place.
     */
    public boolean hasLink = false;

    public void setMessageText(String text, boolean isClickable) {
        // Auto-linking is turned off, so links come only from formatText's output. hasLinks then
        // decides whether the view is an accessibility target.
        messageTextView.setAutoLinkMask(0);
        messageTextView.setLinksClickable(isClickable);
        if (isClickable) {
            messageTextView.setMovementMethod(LinkMovementMethod.getInstance());
            formatText(text);
            if (hasLinks(messageTextView)) {
                hasLink = true;
                messageTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
            } else {
                hasLink = false;
                messageTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
            }
        } else {
            messageTextView.setText(text);
        }

        // With emoji enlarging on, text with exactly one or two emojis gets the larger sizes, and
        // any other count, zero included, resets to the regular size. getDimension returns pixels,
        // hence COMPLEX_UNIT_PX.
        if (FeatureFlags.getBoolean(FeatureFlags2.is_enable_enlarge_emojis)) {
            int size;
            switch (StringUtils.getEmojiCount(text)) {
                case 1:
                    size = (int) messageTextView.getContext().getResources().getDimension(DimenResources.xxxxlarge_text_size);
                    break;
                case 2:
                    size = (int) messageTextView.getContext().getResources().getDimension(DimenResources.xxxlarge_text_size);
                    break;
                default:
                    size = (int) messageTextView.getContext().getResources().getDimension(DimenResources.regular_text_size);
            }
            messageTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
    }

    /**
     * Sets the click and long click listeners for the message view.
     */
    public final void setupListeners() {
        if (messageTextView == null) {
            return;//In case the view not exist
        }
        //Click listener
        setClickListener(view -> handleClick(view));
        //Long click listener
        setLongClickListener(view -> handleLongClick(view));
        //Touch listener
        messageTextView.setOnTouchListener((view, motionEvent) -> handleTouch(view, motionEvent));
    }

    private void handleClick(View view) {
        if (actionHandler != null && actionHandler.hasClickAction()) {
            // A click action on the handler takes priority. Only without one does a bubble with a
            // link report a link click, and only when a handler is set.
            handleActionResult(actionHandler.onBubbleClick((int) messageId, this, null));
        } else if (hasLink && actionHandler != null) {
            String text = getMessageText();
            actionHandler.getLinkListener().onLinkClick(text, hasLink, getMessageType());
        }
    }

    private boolean handleLongClick(View view) {
        // Set before the handler runs, so handleTouch can swallow the ACTION_UP that ends this
        // long press.
        longPressed = true;
        return onLongClickAction();
    }

    private boolean handleTouch(View view, MotionEvent motionEvent) {
        // Returning true consumes the ACTION_UP, so the view does not also fire a normal click
        // after the long press.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && longPressed) {
            longPressed = false;
            return true;
        }

        // A new gesture clears any flag left from an earlier one that ended without ACTION_UP,
        // such as a cancelled touch.
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }

        // All other events go to the view's own handling, which produces its clicks and long
        // clicks.
        return view.onTouchEvent(motionEvent);
    }

    public final void setStateVisibility(int visibility) {
        // Only the view for the current mode changes. In ICON mode stateText keeps its visibility,
        // though bindMessageState still sets its text.
        switch (displayMode) {
            case TEXT:
                stateText.setVisibility(visibility);
                break;
            case ICON:
                stateIcon.setVisibility(visibility);
                break;
        }
    }

    public void bindMessageState(com.evdedex.messaging.model.h_2.b_2 state, com.evdedex.messaging.model.h_2.c_2 deliveryStatus,
                                 ChatMessage2 message) {

        // Queued and pending states start hidden and become visible 2000 ms later through
        // showState.
        if (state == com.evdedex.messaging.model.h_2.b_2.QUEUED || state == com.evdedex.messaging.model.h_2.b_2.PENDING) {
            setStateVisibility(View.GONE);
            stateText.postDelayed(() -> showState(), 2000);
        } else {
            setStateVisibility(View.VISIBLE);
        }

        switch (displayMode) {
            case TEXT:
                stateText.setText(getStateText(state));
                break;
            case ICON:
                // ICON mode sets the text too, because updateAccessibilityDescription reads
                // stateText.
                stateIcon.setImageResource(getStateIconResource(state));
                stateText.setText(getStateText(state));
                break;
        }

        if (state == com.evdedex.messaging.model.h_2.b_2.ERROR) {
            errorIcon.setVisibility(View.VISIBLE);
            // The listener is replaced on every bind, so it captures the current message and
            // delivery status.
            getErrorIcon().setOnClickListener(view -> handleErrorClick(message, deliveryStatus, view));
        } else {
            errorIcon.setVisibility(View.GONE);
        }

        updateAccessibilityDescription();
    }

    @Override
    public void bind(Bundle extras, ChatMessage2 message) {
        super.bind(extras, message);
        // Bind message state
        int messageStateOrdinal = extras.getInt("EXTRA_MESSAGE_STATE", -1);
        if (messageStateOrdinal > -1) {
            // Passes on the constructor's deliveryStatus as the c_2 constant with the same
            // ordinal.
            bindMessageState(com.evdedex.messaging.model.h_2.b_2.values()[messageStateOrdinal],
                    com.evdedex.messaging.model.h_2.c_2.values()[deliveryStatus.ordinal()],
                    message);
        }
        updateAccessibilityDescription();
    }

    /**
     * Reapplies the bubble style when the view is recycled.
     */
    @Override
    public void onViewRecycled() {
        super.onViewRecycled();

        // Reapplies the stroke, background, text, link, timestamp and state colors.
        applyBubbleStyle();
    }
    @Override
    public void updateAccessibilityDescription() {
        Context context = getContext();
        // Without a context, no accessibility text is set.
        if(context != null) {
            String you = context.getResources().getString(StringResources.lp_accessibility_you);
            String link = "";
            if (hasLink) {
                link = context.getResources().getString(StringResources.lp_accessibility_link);
                // With a link, the message view gets its own description of the text, the link
                // label and the timestamp.
                messageTextView.setContentDescription(getMessageText() + ", " + link + ",  " + timeStampText);
            }

            // Combines the "you" label, the message text, the link label (empty without a link),
            // the timestamp and the state text, joined by commas.
            setAccessibilityText(you + ": " + messageTextView.getText().toString() + ", " + link + ", " + (timeStampText) +  " " +
                    (stateText.getText().toString()));
        }
    }

    public void applyBubbleStyle() {
        BubbleStyler.applyStroke(messageTextView, ResourceIds2.consumer_bubble_stroke_color, DimenResources.consumer_bubble_stroke_width);
        BubbleStyler.applyBackground(messageTextView, ResourceIds2.consumer_bubble_background_color);
        BubbleStyler.applyTextColor(messageTextView, ResourceIds2.consumer_bubble_message_text_color);
        BubbleStyler.applyLinkColor(messageTextView, ResourceIds2.consumer_bubble_message_link_text_color);
        BubbleStyler.applyTextColor(timeStampView, ResourceIds2.consumer_bubble_timestamp_text_color);
        BubbleStyler.applyTextColor(stateText, ResourceIds2.consumer_bubble_state_text_color);
    }

    /**
     * Shows the message state view.
     */
    private void showState() {
        setStateVisibility(View.VISIBLE);
    }

    private void handleErrorClick(ChatMessage2 message, com.evdedex.messaging.model.h_2.c_2 deliveryStatus, View view) {
        int msgErrorMessage = getErrorMessageResource(message, deliveryStatus);
        // -1 means there is nothing to show, so no toast appears.
        if( msgErrorMessage != -1 ) {
            Toast.makeText(errorIcon.getContext(), msgErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Return the error message resource
     *
     * @param message        the failed message
     * @param deliveryStatus the failed message delivery status
     * @return the error message resource, or -1 if there is none to show
     */
    public int getErrorMessageResource(ChatMessage2 message, com.evdedex.messaging.model.h_2.c_2 deliveryStatus) {

        // The messaging controller resolves the resource from the message's event and dialog ids
        // plus the delivery status.
        return MessagingFactory.getInstance().getController().getErrorMessageResource(
                message.getEventId(),
                message.getDialogId(),
                deliveryStatus);
    }

    public final ImageView getErrorIcon() {
        return errorIcon;
    }

    // receiveIconMode limits how far along the sent/received/read icons may go
    public final int getStateIconResource(com.evdedex.messaging.model.h_2.b_2 state) {
        // Example: with receiveIconMode 2, both READ and RECEIVED show the received icon and SENT
        // shows the sent icon. With 0, every state resolves to transparent.
        int stateIcon;
        switch (state) {
            case READ:
                stateIcon = receiveIconMode >= 3 ? DrawableResources.lpmessaging_ui_ic_msg_read :
                        receiveIconMode == 2 ? DrawableResources.lpmessaging_ui_ic_msg_received :
                                receiveIconMode == 1 ? DrawableResources.lpmessaging_ui_ic_msg_sent : android.R.color.transparent;
                break;
            case RECEIVED:
                stateIcon = receiveIconMode >= 2 ? DrawableResources.lpmessaging_ui_ic_msg_received :
                        receiveIconMode == 1 ? DrawableResources.lpmessaging_ui_ic_msg_sent : android.R.color.transparent;
                break;
            case SENT:
                stateIcon = receiveIconMode >= 1 ? DrawableResources.lpmessaging_ui_ic_msg_sent :
                        android.R.color.transparent;
                break;
            case QUEUED:
            case PENDING:
                stateIcon = receiveIconMode >= 1 ? DrawableResources.lpmessaging_ui_ic_state_sending :
                        android.R.color.transparent;
                break;
            default:
                stateIcon = android.R.color.transparent;
                break;
        }
        return stateIcon;
    }

    public final String getStateText(com.evdedex.messaging.model.h_2.b_2 state) {
        // States not listed return an empty string, and a null state throws NullPointerException
        // at the switch.
        String stateText = "";
        switch (state) {
            case ERROR:
                stateText = receiveTexts[3];
                break;
            case QUEUED:
            case PENDING:
                stateText = receiveTexts[4];
                break;
            case SENT:
                stateText = receiveTexts[0];
                break;
            case RECEIVED:
                stateText = receiveTexts[1];
                break;
            case READ:
                stateText = receiveTexts[2];
                break;
            default:
                break;
        }
        return stateText;
    }

    /**
     * @return true if the long click action was consumed,
     * false if it wasn't consumed and should propagate
     */
    public boolean onLongClickAction() {
        // Without a handler, the long click is not consumed and propagates.
        if (actionHandler == null) {
            return false;
        }

        return consumeActionResult(actionHandler.onBubbleLongClick((int) messageId, this, null));
    }

    /**
     * Can be set after construction, because the listeners read actionHandler when an event fires,
     * not when they are attached.
     */
    public void setActionHandler(BubbleActionListener actionHandler) {
        this.actionHandler = actionHandler;
    }
}
