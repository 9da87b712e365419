/*
 * Turns a conversation's display elements, held by a ConversationPresenter, into rows of a
 * RecyclerView chat list. The view type of a row is the ordinal of its message type enum, and that
 * same enum picks the layout, the holder class and the binding steps. The presenter reports list
 * changes back through the ChatListListener callbacks, which notify the adapter, invalidate item
 * decorations, decide whether to scroll and announce new messages for accessibility. Scrolling
 * follows string settings from FeatureFlags and shared flags (firstLoad, openedFromPush,
 * scrollToBottomPending, scrollToUnreadPending, scrolledToLastPosition) that the initial scroll
 * sets and later callbacks consume. The first visible position is saved per conversation in
 * PreferenceStore on pause and read back when the conversation is shown again.
 */
package unnamed;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdedex.infra.messaging_ui.uicomponents.list.ChatMessageListRecyclerView;
import com.evdedex.lpdatepicker.CalendarInitInfo;

import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat conversation adapter which display all the messages as list
 */
public class MessagesAsListAdapter extends RecyclerView.g_2<MessageViewHolder> implements
        ConversationPresenter.ChatListListener,
        ViewHolderCallback<MessageViewHolder> {

    private static final String TAG = "MessagesAsListAdapter";

    /**
     * Clicking it runs scrollOnScrollDown. The scroll listener and the unread callbacks hide it or
     * show it.
     */
    public final ViewController scrollDownIndicator;
    /**
     * Created in the constructor with this adapter as its list listener. Item counts, display
     * elements, header timestamps and the unread indicator position used throughout all come from
     * it.
     */
    public ConversationPresenter presenter;
    /**
     * Null until setActionListener is called. The bind and recycle paths test it for null, but the
     * click handlers and the URL holder constructors read it directly.
     */
    public BubbleActionListener actionListener;

    public final ChatMessageListRecyclerView recyclerView;
    public ChatEventListener chatEventListener;

    // scroll variables
    public int lastScrolledPosition = 0;
    /**
     * Updated by the scroll listener together with firstVisiblePosition. The listener returns
     * early when neither value has changed.
     */
    public int lastUIItemPosition = 0;
    public int firstVisiblePosition = 0;
    /**
     * Set at the end of applyInitialScroll, even when handshake suppression skips the scroll.
     * onNewMessagesLoaded relies on it to jump to the end when no last visible position is known.
     */
    public boolean initialLoadDone;
    /**
     * A request to jump to the end, set by the bottom settings. onNewUnreadMessages carries it out
     * and clears it, and prepareForResume also clears it 10000 ms after resume.
     */
    public boolean scrollToBottomPending;
    /**
     * True after the push path restored a saved position. onNewMessagesLoaded skips its unread
     * jump while it is set, then resets it, so it affects a single load.
     */
    public boolean scrolledToLastPosition;
    /**
     * Set by the firstunreadmessage settings. It is consumed by onNewUnreadMessages, or by
     * onNewAgentMessageReceived when the new message lands right after the last visible row.
     */
    public boolean scrollToUnreadPending;
    /**
     * Becomes true in the constructor only when both the feature flag and the VIBRATE permission
     * hold; it is not re-checked later.
     */
    public boolean vibrateEnabled = false;

    /**
     * Both resolved flags are inverted feature flags, read once. When both are true,
     * onNewSystemMessageAdded removes a new resolved message right after it is inserted.
     */
    public boolean hideResolvedMessage;
    public boolean hideResolvedSeparator;
    // Used to know if we have a push on the currently displayed conversation in order to apply specific scroll behaviour
    public boolean openedFromPush;


    /**
     * The key for the presenter, the saved scroll position, the socket check, the active dialog,
     * the cobrowse session and the account lookup.
     */
    public String conversationId;
    /**
     * True until applyInitialScroll runs without handshake suppression. It decides between the
     * show-conversation rule and the foreground rule, and refreshOnForeground re-applies the
     * initial scroll only once it is false.
     */
    public boolean firstLoad;


    /**
     * The presenter is created before the other fields are stored and receives this adapter as its
     * listener during construction. After that the scroll-down click and the scroll listener are
     * wired, and the flags, the vibrate permission and the push state are read.
     */
    public MessagesAsListAdapter(ChatMessageListRecyclerView recyclerView, ViewController scrollDownIndicator,
                                 String conversationId, ChatEventListener chatEventListener) {
        this.conversationId = conversationId;
        firstLoad = true;
        this.presenter = new ConversationPresenter(recyclerView, this, conversationId, chatEventListener);
        this.recyclerView = recyclerView;
        this.scrollDownIndicator = scrollDownIndicator;
        this.chatEventListener = chatEventListener;

        // The target of the scroll depends on the lp_scroll_when_scroll_down setting, resolved in
        // scrollOnScrollDown.
        this.scrollDownIndicator.setOnClickListener(view -> {
                    onScrollDownClick(view);
                });

        // Negated: an enabled flag means the resolved message or separator is shown, so the hide
        // field is false.
        hideResolvedMessage = !FeatureFlags.getBoolean(FeatureFlags2.enable_conversation_resolved_message);
        hideResolvedSeparator = !FeatureFlags.getBoolean(FeatureFlags2.enable_conversation_resolved_separator);


        // Tracks the visible range of the list and updates the scroll down indicator
        recyclerView.addOnScrollListener(new RecyclerView.t() {
            @Override
            public void b(RecyclerView recyclerView, int dx, int dy) {
                super.b(recyclerView, dx, dy);

                // Without a layout manager no positions can be read, so the scroll event is
                // ignored.
                if (MessagesAsListAdapter.this.recyclerView.getLayoutManager() == null) {
                    return;
                }
                final LinearLayoutManager layoutManager = (LinearLayoutManager) MessagesAsListAdapter.this.recyclerView.getLayoutManager();
                // These two layout manager values become firstVisiblePosition and
                // lastUIItemPosition below.
                final int _firstVisiblePosition = layoutManager.Z1();
                final int _lastVisiblePosition = layoutManager.c2();

                // Skips all work when the visible range is unchanged, for example a small scroll
                // that keeps the same rows on screen.
                if (firstVisiblePosition == _firstVisiblePosition && lastUIItemPosition == _lastVisiblePosition) {
                    return;
                }

                firstVisiblePosition = _firstVisiblePosition;
                lastUIItemPosition = _lastVisiblePosition;

                // lastScrolledPosition follows lastUIItemPosition downward, or whenever it is
                // still 0. With 40 stored, a new last position of 35 replaces it but 45 does not.
                // This block never stores a negative value.
                if ((lastUIItemPosition <= lastScrolledPosition) ||
                        lastScrolledPosition == 0) {
                    if (lastUIItemPosition >= 0) {
                        lastScrolledPosition = lastUIItemPosition;
                    }
                }
                Logger2.INSTANCE.debug(TAG, "onScrolled: FirstVisibleItemPosition " + firstVisiblePosition
                        + " lastUIItemPosition = " + lastUIItemPosition + " lastScrolledPosition: " + lastScrolledPosition);
                // The presenter hears about the new first visible position whenever the visible
                // range changed, before the bottom check.
                presenter.onFirstVisiblePositionChanged(firstVisiblePosition);

                int visibleItemCount = layoutManager.J();

                int totalItemCount = layoutManager.Y();
                int pastVisibleItems = layoutManager.Z1();


                Logger2.INSTANCE.debug(TAG, "onScrolled: if(pastVisibleItems + visibleItemCount >= totalItemCount) -> (" + pastVisibleItems + "+" + visibleItemCount + ">=" + totalItemCount + ")");
                // When pastVisibleItems plus visibleItemCount reaches totalItemCount, the list
                // counts as at the bottom. For example, 90 + 10 >= 100 hides the indicator, marks
                // the presenter scrolled to bottom and hides the unread summary.
                if (pastVisibleItems + visibleItemCount >= totalItemCount) {
                    Logger2.INSTANCE.debug(TAG, "onScrolled: resetAndHide -> pastVisibleItems + visibleItemCount >= totalItemCount " +
                            "(" + pastVisibleItems + "+" + visibleItemCount + ">=" + totalItemCount + ")");

                    scrollDownIndicator.hide();
                    presenter.setScrolledToBottom(true);
                    presenter.setUnreadSummaryVisible(false);
                } else {
                    // Otherwise, if the last visible row is at or past the unread position, the
                    // indicator is hidden and the summary shown. A lastUIItemPosition of -1 is
                    // excluded, while an unread position of -1 lets any non-negative row pass, for
                    // example 5 >= -1.
                    int unreadPosition = presenter.getUnreadIndicatorPosition();

                    Logger2.INSTANCE.debug(TAG, "onScrolled: lastUIItemPosition = " + lastUIItemPosition + " unreadPosition = " + unreadPosition);
                    if (lastUIItemPosition >= unreadPosition && lastUIItemPosition != -1) {
                        Logger2.INSTANCE.debug(TAG, "onScrolled: resetAndShowCollapsed -> (lastUIItemPosition >= unreadPosition) && (lastUIItemPosition != -1) " +
                                "(" + lastUIItemPosition + ">=" + unreadPosition + " && " + lastUIItemPosition + " != -1" + ")");

                        scrollDownIndicator.hide();
                        presenter.setUnreadSummaryVisible(true);
                    }

                }
            }
        });


        // Vibration needs both the application flag and a granted VIBRATE permission. If either is
        // missing, vibrateEnabled keeps its false default.
        boolean isVibrateEnabledByApplicaton = FeatureFlags.getBoolean(FeatureFlags2.vibrate_enabled);
        boolean hasVibratePermission = recyclerView.getContext().checkCallingOrSelfPermission(Manifest.permission.VIBRATE) == PackageManager.PERMISSION_GRANTED;
        if (hasVibratePermission && isVibrateEnabledByApplicaton) {
            vibrateEnabled = true;
        }
        // Captured here and again in refreshOnForeground. clearPushFlag resets it after the first
        // scroll-qualifying new message or unread event.
        openedFromPush = PushState.INSTANCE.isOpenedFromPush();
    }


    /// Consumer click handling

    /**
     * Handle scroll down button click and scroll the list down.
     */
    private void onScrollDownClick(View view) {
        scrollOnScrollDown();
    }


    /**
     * Long-click handler for consumer media. It reads the element at holder.o() at click time and
     * passes element.i().i(), narrowed to int, together with the holder and file content to
     * actionListener.onLongClick. The holder applies the result, and that result becomes the
     * long-click return value.
     */
    private boolean onConsumerMediaClick(ConsumerImageViewHolder holder, View view) {
        com.evdedex.messaging.model.g_2 element = presenter.getDisplayElement(holder.o());
        FileMessage fileContent = element.e();

        return holder.applyLongClickAction(actionListener.onLongClick((int) element.i().i(), holder, fileContent));
    }


    /**
     * Click handler for consumer image and document bubbles, and a no-op without a
     * chatEventListener. In selection mode the click goes to actionListener. Otherwise only clicks
     * on the lpui_message_image view with file content continue to the download check.
     */
    private void onConsumerFileClick(ConsumerImageViewHolder holder, com.evdedex.messaging.model.h_2 message, View view) {

        if (this.chatEventListener != null) {
            com.evdedex.messaging.model.g_2 element = presenter.getDisplayElement(holder.o());
            final String msgId = element.i().b();
            final FileMessage fileContent = element.e();

            if (actionListener.isSelectionMode()) {
                holder.applyClickAction(actionListener.onClick((int) message.i(), holder, fileContent));
                return;
            }
            // Clicks on other parts of the bubble are ignored outside selection mode.
            if (view.getId() != Ids.lpui_message_image) {
                return;
            }
            if (fileContent == null) {
                Logger2.INSTANCE.debug(TAG, "file message is null, cannot download or open file");
                return;
            }
            // Both conditions must hold to stop here: a file that has a local URL can still be
            // opened while the socket is down.
            if (!MessagingFactory.getInstance().getController().connectionController.isSocketReady(conversationId) && TextUtils.isEmpty(fileContent.getLocalUrl())) {
                holder.getDownloadIndicator().showNoConnection();
            } else {
                // performFileAction runs in both outcomes: with the downloaded file path on
                // success, and with msgId in its place on error.
                MessagingFactory.getInstance().getController().filesController.getDownloadedFile(msgId, new ResultCallback<DownloadedFile, Exception>() {
                    @Override
                    public void onError(Exception e) {
                        performFileAction(msgId);
                    }

                    public final void performFileAction(String filePath) {
                        try {
                            // The file type is lower-cased before FileSharingType.fromString. Any
                            // exception from parsing or from the listener is logged, not rethrown.
                            String fileType = fileContent.getFileType().toLowerCase();
                            chatEventListener.onFileAction(FileSharingType.fromString(fileType), fileContent.getLocalUrl(),
                                    fileContent.getFileRowId(), element.i().d(), fileContent.getSwiftUri(), filePath);
                        } catch (Exception ex) {
                            Logger2.INSTANCE.exception(TAG, ErrorCodes.ERR_000000F2, "Failed to perform file action.", ex);
                        }
                    }

                    @Override
                    public void onSuccess(DownloadedFile result) {
                        performFileAction(result.getFilePath());
                    }
                });
            }
        }

    }

    /**
     * Long-click counterpart for agent media, with the same lookup and forwarding as
     * onConsumerMediaClick.
     */
    private boolean onAgentMediaClick(AgentImageViewHolder holder, View view) {
        com.evdedex.messaging.model.g_2 element = presenter.getDisplayElement(holder.o());
        FileMessage fileContent = element.e();

        return holder.applyLongClickAction(actionListener.onLongClick((int) element.i().i(), holder, fileContent));
    }

    /**
     * Agent counterpart of onConsumerFileClick. It has no check on which view was clicked, so any
     * bubble click outside selection mode proceeds to the file action.
     */
    private void onAgentFileClick(AgentImageViewHolder holder, com.evdedex.messaging.model.h_2 message, View view) {
        if (this.chatEventListener != null) {
            com.evdedex.messaging.model.g_2 element = presenter.getDisplayElement(holder.o());
            final String msgId = element.i().b();
            final FileMessage fileContent = element.e();

            if (actionListener.isSelectionMode()) {
                holder.applyClickAction(actionListener.onClick((int) message.i(), holder, fileContent));
                return;
            }
            if (fileContent == null) {
                Logger2.INSTANCE.debug(TAG, "file message is null, cannot download or open file");
                return;
            }
            if (!MessagingFactory.getInstance().getController().connectionController.isSocketReady(conversationId) && TextUtils.isEmpty(fileContent.getLocalUrl())) {
                holder.getDownloadIndicator().showNoConnection();
            } else {
                MessagingFactory.getInstance().getController().filesController.getDownloadedFile(msgId, new ResultCallback<DownloadedFile, Exception>() {
                    @Override
                    public void onError(Exception e) {
                        performFileAction(msgId);
                    }

                    public final void performFileAction(String filePath) {
                        FileSharingType type;
                        try {
                            // Unlike the consumer path, the raw type string goes to valueOf, so it
                            // must equal a constant name exactly. A mismatch falls back to UNKNOWN
                            // and is logged.
                            type = FileSharingType.valueOf(fileContent.getFileType());
                        } catch (IllegalArgumentException ex) {
                            type = FileSharingType.UNKNOWN;
                            Logger2.INSTANCE.exception(TAG, ErrorCodes.ERR_000000F3, "Unknown file sharing type: " + fileContent.getFileType(),
                                    ex);
                        }
                        try {
                            chatEventListener.onFileAction(type, fileContent.getLocalUrl(),
                                    fileContent.getFileRowId(), element.i().d(), fileContent.getSwiftUri(), filePath);
                        } catch (Exception ex) {
                            Logger2.INSTANCE.exception(TAG, ErrorCodes.ERR_000000F4, "Failed to perform file action.", ex);
                        }
                    }

                    @Override
                    public void onSuccess(DownloadedFile result) {
                        performFileAction(result.getFilePath());
                    }
                });
            }
        }
    }

    /**
     * Notifies the presenter and saves the last scrolled position.
     */
    public void onPause() {

        // The presenter is paused first. The save that follows reads the presenter count and the
        // current first visible position.
        presenter.onPause();
        // save first visible item position into the SharedPref singleton for use when entering the conversation
        saveLastScrolledPosition();

    }

    /**
     * Header rows show the presenter's timestamp for the position; getHeaderId returns that same
     * timestamp.
     */
    @Override
    public void onBindHeaderViewHolder(MessageViewHolder holder, int position) {
        ((ChatHeaderViewHolder) holder).setHeaderTime(presenter.getHeaderTimestamp(position));
    }

    /**
     * Fills a row from the element at position. The holder cast in each case matches the class K
     * created, because w returns the type's ordinal and K builds from it. Each case also sets
     * messageId: types with bubble actions keep message.i(), the others use -1.
     */
    @Override
    public void I(MessageViewHolder holder, int position) {
        com.evdedex.messaging.model.g_2 element = presenter.getDisplayElement(position);
        com.evdedex.messaging.model.h_2 message = element.i();
        String text = message.e();
        com.evdedex.messaging.model.h_2.c_2 type = message.t();
        long messageId;
        switch (type) {
            case LOADING:
                ((LoadMoreViewHolder) holder).setMessageText(text);
                messageId = -1L;
                break;
            case SYSTEM_DIALOG_RESOLVED: {
                Logger2.INSTANCE.debug(TAG, "onBindViewHolder position: " + position + " systemDialogResolved");
                SystemDialogResolvedViewHolder dialogResolvedHolder = (SystemDialogResolvedViewHolder) holder;
                // The separator visibility comes from the flag read in the constructor, not from
                // the message.
                dialogResolvedHolder.setSeparatorHidden(this.hideResolvedSeparator);
                dialogResolvedHolder.setMessageText(text);
                dialogResolvedHolder.updateContentDescription();
                messageId = -1L;
                break;
            }
            case SYSTEM_RESOLVED: {
                SystemResolvedViewHolder resolvedHolder = (SystemResolvedViewHolder) holder;
                resolvedHolder.setMessageText(text);
                resolvedHolder.updateContentDescription();
                // Receives both constructor-time flags, so message and separator visibility are
                // decided together.
                resolvedHolder.setResolvedHidden(hideResolvedMessage, this.hideResolvedSeparator);
                messageId = -1L;
                break;
            }
            case SYSTEM_MASKED: {
                SystemMaskedViewHolder maskedHolder = (SystemMaskedViewHolder) holder;
                maskedHolder.setMessageText(text);
                maskedHolder.updateContentDescription();
                messageId = -1L;
                break;
            }
            case BRAND: {
                BrandViewHolder brandHolder = (BrandViewHolder) holder;
                brandHolder.setBrandMessage(text, true);
                // BRAND rows keep their id in messageId, so they are bound to actionListener after
                // the switch.
                messageId = message.i();
                brandHolder.setMessageId(message.i());
                brandHolder.updateContentDescription();
                break;
            }
            case AGENT: {
                AgentViewHolder agentHolder = (AgentViewHolder) holder;
                messageId = message.i();
                agentHolder.setAgentAvatar(element.c());
                agentHolder.setAgentName(element.d());
                bindAgentBubble(message, text, agentHolder);
                break;
            }
            case AGENT_MARKDOWN_HYPERLINK: {
                // Same binding as AGENT; only the holder class differs.
                AgentViewHolder agentHolder = (AgentMarkdownHyperlinkViewHolder) holder;
                messageId = message.i();
                agentHolder.setAgentAvatar(element.c());
                agentHolder.setAgentName(element.d());
                bindAgentBubble(message, text, agentHolder);
                break;
            }
            case AGENT_IS_TYPING_INDICATOR: {
                TypingIndicatorViewHolder typingHolder = (TypingIndicatorViewHolder) holder;
                // The animation starts on each bind. With messageId at -1 the row is not bound to
                // actionListener.
                typingHolder.startTypingAnimation();
                typingHolder.setAgentAvatar(element.c());
                typingHolder.setAccessibilityText(typingHolder.contentView.getContext().getString(Strings.lp_accessibility_agent_is_typing));
                messageId = -1L;
                break;
            }
            case AGENT_IMAGE:
            case AGENT_DOCUMENT: {
                AgentImageViewHolder imageHolder = (AgentImageViewHolder) holder;
                messageId = message.i();
                imageHolder.setAgentAvatar(element.c());
                imageHolder.setAgentName(element.d());
                bindAgentBubble(message, text, imageHolder);
                FileMessage fileContent = element.e();
                // Without file content the bubble still gets its avatar, name and click listeners,
                // but no file preview or download URI.
                if (fileContent != null) {
                    String preview = fileContent.getPreview();
                    imageHolder.bindFile(fileContent.getLocalUrl(), preview, fileContent.getRelativePath(), fileContent.getFileType());
                    imageHolder.getDownloadIndicator().setUri(fileContent.getSwiftUri());
                }
                // Listeners are replaced on each bind and capture this holder and message. The
                // handlers re-read the element at holder.o() when clicked.
                imageHolder.setOnBubbleLongClickListener(view -> onAgentMediaClick(imageHolder, view));
                imageHolder.setOnBubbleClickListener(view -> onAgentFileClick(imageHolder, message, view));
                break;
            }
            case AGENT_URL: {
                AgentViewHolder agentHolder = (AgentUrlViewHolder) holder;
                messageId = message.i();
                agentHolder.setAgentAvatar(element.c());
                agentHolder.setAgentName(element.d());
                bindAgentBubble(message, text, agentHolder);
                break;
            }
            case AGENT_FORM: {
                AgentFormViewHolder formHolder = (AgentFormViewHolder) holder;
                messageId = message.i();
                formHolder.setAgentAvatar(element.c());
                formHolder.setAgentName(element.d());
                // message.s() supplies both the form state and the button update.
                formHolder.setFormState(message.s());
                formHolder.updateFormButton(message.s());
                bindAgentBubble(message, text, formHolder);
                break;
            }
            case CONSUMER:
            case CONSUMER_MASKED: {
                // Masked consumer text shares the plain consumer holder, which received the type
                // when K created it.
                MessageStateViewHolder consumerHolder = (MessageStateViewHolder) holder;
                messageId = message.i();
                bindConsumerBubble(message, text, consumerHolder);
                break;
            }
            case CONSUMER_IMAGE:
            case CONSUMER_DOCUMENT:
            case CONSUMER_IMAGE_MASKED: {
                ConsumerImageViewHolder imageHolder = (ConsumerImageViewHolder) holder;
                bindConsumerBubble(message, text, imageHolder);
                messageId = message.i();
                FileMessage fileContent = element.e();
                if (fileContent != null) {
                    String preview = fileContent.getPreview();
                    imageHolder.bindFile(fileContent.getLocalUrl(), preview, fileContent.getRelativePath(), fileContent.getFileType());
                    imageHolder.getDownloadIndicator().setUri(fileContent.getSwiftUri());
                }
                imageHolder.setOnBubbleLongClickListener(view -> onConsumerMediaClick(imageHolder, view));
                imageHolder.setOnBubbleClickListener(view -> onConsumerFileClick(imageHolder, message, view));
                break;
            }
            case CONSUMER_URL_MASKED:
            case CONSUMER_URL: {
                ConsumerUrlViewHolder urlHolder = (ConsumerUrlViewHolder) holder;
                messageId = message.i();
                bindConsumerBubble(message, text, urlHolder);
                break;
            }
            case CONSUMER_VOICE: {
                ConsumerVoiceViewHolder voiceHolder = (ConsumerVoiceViewHolder) holder;
                bindConsumerBubble(message, text, voiceHolder);
                FileMessage fileContent = element.e();
                if (fileContent != null) {
                    String localUrl = fileContent.getLocalUrl();
                    // If the shared VoicePlayer is playing this local URL, the rebound row gets
                    // the current position and duration. With messageId at -1 it is not bound to
                    // actionListener.
                    voiceHolder.bindVoice(localUrl, fileContent.getRelativePath(), element);
                    VoicePlayer voicePlayer = MessagingFactory.getInstance().getController().getVoicePlayer();
                    if (voicePlayer.isPlaying(localUrl)) {
                        voiceHolder.updatePlayback(localUrl, voicePlayer.getCurrentPosition(), voicePlayer.getDuration());
                    }
                }
                messageId = -1L;
                break;
            }
            case CONSUMER_FORM: {
                ConsumerFormViewHolder formHolder = (ConsumerFormViewHolder) holder;
                messageId = message.i();
                bindConsumerBubble(message, text, formHolder);
                break;
            }
            case UNREAD_INDICATOR: {
                UnreadIndicatorViewHolder unreadHolder = (UnreadIndicatorViewHolder) holder;
                unreadHolder.setMessageText(text);
                unreadHolder.updateContentDescription();
                messageId = -1L;
                break;
            }
            case AGENT_STRUCTURED_CONTENT: {
                StructuredContentViewHolder contentHolder = (StructuredContentViewHolder) holder;
                // Structured content gets a callback built from the message. When message.h()
                // equals -5, completeAction is true for the analytics report and the avatar is
                // hidden. bindAgentBubble receives null text, so it sets no agent text.
                contentHolder.bindStructuredContent(element, createStructuredContentCallback(element.i(), false, -5 == message.h()), null);
                if (-5 == message.h()) {
                    contentHolder.hideAgentAvatar();
                } else {
                    contentHolder.setAgentAvatar(element.c());
                }
                contentHolder.setAgentName(element.d());
                bindAgentBubble(message, null, contentHolder);
                messageId = -1L;
                break;
            }
            case AGENT_QUICK_REPLIES: {
                StructuredContentViewHolder contentHolder = (StructuredContentViewHolder) holder;
                com.evdedex.messaging.model.h_2 quickRepliesMessage = element.i();
                // forceSend lets metadata through even when the dialog is closed. It is true only
                // when the previous element's h() equals -4. The hide callback asks the presenter
                // to hide quick replies.
                boolean forceSend = isQuickReplyAfterPendingMessage(holder, element.i());
                boolean completeAction = -5 == message.h();
                contentHolder.bindStructuredContent(element, createStructuredContentCallback(quickRepliesMessage, forceSend, completeAction), () -> hideQuickReplies());
                contentHolder.setMessageId(message.i());
                contentHolder.setAgentAvatar(element.c());
                messageId = -1L;
                break;
            }
            case CONTROLLER_SYSTEM: {
                ControllerSystemViewHolder controllerHolder = (ControllerSystemViewHolder) holder;
                controllerHolder.setMessageText(text);
                controllerHolder.updateContentDescription();
                messageId = -1L;
                break;
            }
            case COBROWSE: {
                Logger2.INSTANCE.debug(TAG, "onBindViewHolder position: " + position + " cobrowse");
                CobrowseViewHolder cobrowseHolder = (CobrowseViewHolder) holder;
                cobrowseHolder.setMessageId(message.i());
                cobrowseHolder.setCobrowseAgentName(element.d());
                cobrowseHolder.setAgentAvatar(element.c());
                // The session is looked up by conversation and message.e(). With no session the
                // bubble is still marked presentable but is not bound to a session.
                CobrowseSession session = CobrowseRepository.INSTANCE.getSession(this.conversationId, element.i().e());
                if (session != null) {
                    Logger2.INSTANCE.debug(TAG,
                            "cobrowsetable dialogId " + session.dialogId + "   isPresentable: " + session.isPresentable() + "    isClosed: "
                            + session.isClosed() + "    isJoinable: " + session.isJoinable() + "   isInvite: " + session.isInvite() + "     sessionState: "
                            + session.sessionState + "    notificationKey: " + session.notificationKey + "   metadataPresent: true");
                    cobrowseHolder.bindCobrowse(session, this.conversationId);
                    cobrowseHolder.setPresentable(session.isPresentable());
                    messageId = -1L;
                    break;
                }
                cobrowseHolder.setPresentable(true);
                messageId = -1L;
                break;
            }
            default:
                messageId = -1L;
                break;
        }
        // -1 marks rows without bubble actions; only rows holding a real id are bound to
        // actionListener, together with their file content.
        if (messageId != -1L) {
            BubbleActionListener listener = this.actionListener;
            if (listener != null) {
                listener.bind((int) messageId, holder, element.e());
            }
        }
    }

    /**
     * For each Bundle payload the message at position is read again and applied to the holder.
     * With no payloads the super method handles the row, and onBindFinished runs in both cases.
     */
    @Override
    public void J(MessageViewHolder holder, int position, List<Object> payloads) {
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                com.evdedex.messaging.model.h_2 message = presenter.getDisplayElement(position).i();
                holder.applyPayload((Bundle) payload, message);
            }
        } else {
            super.J(holder, position, payloads);
        }
        holder.onBindFinished();
    }

    /**
     * The push state is re-read before refreshing. The initial scroll is re-applied only after the
     * first load; before that, the first onHistoryLoaded triggers it.
     */
    public void refreshOnForeground() {
        openedFromPush = PushState.INSTANCE.isOpenedFromPush();

        presenter.refresh();
        // when app returned from background, should scroll to last position.
        if (!firstLoad) {
            applyInitialScroll();
        }
    }

    /**
     * A bottom request that no onNewUnreadMessages consumed within 10000 ms of resume is dropped.
     */
    public void prepareForResume() {
        presenter.onResume();
        recyclerView.postDelayed(() -> clearScrollToBottom(),
                10000L);
    }

    public void scrollToBottom() {
        presenter.scrollToBottom();
    }

    @Override
    public MessageViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        // Header rows use their own layout with the recycler header background applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(InfraLayouts.lpinfra_ui_chat_header_layout, parent, false);
        ViewStyleUtils.applyBackground(view, InfraColors.lpinfra_ui_bg_recycler_header);
        return new ChatHeaderViewHolder(view);
    }

    @Override
    public MessageViewHolder K(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        com.evdedex.messaging.model.h_2.c_2 type = com.evdedex.messaging.model.h_2.c_2.values()[viewType];
        BaseViewHolder holder;
        switch (type) {
            case LOADING: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_load_more, parent, false);
                holder = new LoadMoreViewHolder(view);
                break;
            }
            case SYSTEM_DIALOG_RESOLVED: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_system_dialog_resolved, parent, false);
                holder = new SystemDialogResolvedViewHolder(view);
                break;
            }
            case SYSTEM_RESOLVED: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_system_resolved, parent, false);
                holder = new SystemResolvedViewHolder(view);
                break;
            }
            case SYSTEM_MASKED: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_system, parent, false);
                holder = new SystemMaskedViewHolder(view);
                break;
            }
            case BRAND: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_brand, parent, false);
                holder = new BrandViewHolder(view);
                break;
            }
            case AGENT: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_agent, parent, false);
                holder = new AgentViewHolder(view);
                break;
            }
            case AGENT_MARKDOWN_HYPERLINK: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_agent, parent, false);
                holder = new AgentMarkdownHyperlinkViewHolder(view);
                break;
            }
            case AGENT_IS_TYPING_INDICATOR: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_agent_is_typing, parent, false);
                holder = new TypingIndicatorViewHolder(view);
                break;
            }
            case AGENT_IMAGE:
            case AGENT_DOCUMENT: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_image_bubble_agent, parent, false);
                holder = new AgentImageViewHolder(view, type);
                break;
            }
            case AGENT_URL: {
                // The big or small link preview layout is chosen when the holder is created, so a
                // flag change affects only holders created afterward.
                View view = FeatureFlags.getBoolean(FeatureFlags2.link_preview_use_big_picture)
                        ? inflater.inflate(Layouts.lpmessaging_ui_chat_url_bubble_agent, parent, false)
                        : inflater.inflate(Layouts.lpmessaging_ui_chat_url_small_bubble_agent, parent, false);
                // URL holders receive actionListener at creation; if setActionListener has not run
                // yet, they get null.
                holder = new AgentUrlViewHolder(view, actionListener);
                break;
            }
            case AGENT_FORM: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_form_invitation_bubble_agent, parent, false);
                holder = new AgentFormViewHolder(view, conversationId);
                break;
            }
            case CONSUMER:
            case CONSUMER_MASKED: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_consumer, parent, false);
                holder = new MessageStateViewHolder(view, type);
                break;
            }
            case CONSUMER_IMAGE:
            case CONSUMER_DOCUMENT:
            case CONSUMER_IMAGE_MASKED: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_image_bubble_consumer, parent, false);
                holder = new ConsumerImageViewHolder(view, type);
                break;
            }
            case CONSUMER_URL_MASKED:
            case CONSUMER_URL: {
                View view = FeatureFlags.getBoolean(FeatureFlags2.link_preview_use_big_picture)
                        ? inflater.inflate(Layouts.lpmessaging_ui_chat_url_bubble_consumer, parent, false)
                        : inflater.inflate(Layouts.lpmessaging_ui_chat_url_small_bubble_consumer, parent, false);
                holder = new ConsumerUrlViewHolder(view, type, actionListener);
                break;
            }
            case CONSUMER_VOICE: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_voice_bubble_consumer, parent, false);
                holder = new ConsumerVoiceViewHolder(view, com.evdedex.messaging.model.h_2.c_2.CONSUMER_VOICE, conversationId);
                break;
            }
            case CONSUMER_FORM: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_consumer, parent, false);
                holder = new ConsumerFormViewHolder(view, type);
                break;
            }
            case UNREAD_INDICATOR: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_unread_indicator, parent, false);
                holder = new UnreadIndicatorViewHolder(view);
                break;
            }
            case AGENT_STRUCTURED_CONTENT: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_structured_content_agent, parent, false);
                holder = new StructuredContentViewHolder(view, conversationId);
                break;
            }
            case AGENT_QUICK_REPLIES: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_structured_content_agent, parent, false);
                holder = new StructuredContentViewHolder(view, conversationId);
                break;
            }
            case CONTROLLER_SYSTEM: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_controller_system, parent, false);
                holder = new ControllerSystemViewHolder(view);
                break;
            }
            case COBROWSE: {
                View view = inflater.inflate(Layouts.lpmessaging_ui_chat_bubble_cobrowse, parent, false);
                holder = new CobrowseViewHolder(view);
                break;
            }
            default:
                holder = null;
                break;
        }
        return holder;
    }

    @Override
    public void P(MessageViewHolder holder) {
        BubbleActionListener listener = this.actionListener;
        if (listener != null) {
            listener.unbind(holder);
        }
        holder.onRecycled();
        Logger2.INSTANCE.debug(TAG, "onViewRecycled holder = " + holder.hashCode() + " type = " + holder.q());
        super.P(holder);
    }

    /**
     * Register bubble actions callback
     */
    public void setActionListener(BubbleActionListener listener) {
        // Stores the listener and registers a selection listener that calls z() on this adapter
        // when the selection changes; clearing does nothing here. initialize runs after
        // registration.
        actionListener = listener;
        listener.setSelectionChangeListener(new SelectionChangeListener() {
            @Override
            public void onSelectionChanged() {
                MessagesAsListAdapter.this.z();
            }

            @Override
            public void onSelectionCleared() {
            }
        });
        listener.initialize();
    }

    private void hideQuickReplies() {
        presenter.hideQuickReplies();
    }

    @Override
    public void announceQuickReply() {
        ViewGroup viewGroup = recyclerView;
        // update accessibility description
        viewGroup.announceForAccessibility(viewGroup.getContext().getString(Strings.lp_accessibility_quick_reply_content_message));
    }

    public void onCustomerTyping(String locationMessageToken) {
        presenter.onCustomerTyping(locationMessageToken);
    }


    // Messages Adapter

    public final void applyInitialScroll() {
        // When the account suppresses handshake messages for this conversation, no scroll runs and
        // firstLoad stays true, so a later call would still use the show-conversation rule.
        // initialLoadDone is set in either case.
        boolean supressLockedConversationHandshakeAutomessages = MessagingFactory.getInstance().getController().
                accountsController.isHandshakeSuppressed(conversationId);

        if (!supressLockedConversationHandshakeAutomessages) {
            if (openedFromPush) {
                // Priority 1:
                // Conversation was opened from a push notification
                scrollOnPushNotification();
            } else {
                if (!firstLoad) {
                    // Priority 2:
                    // Use foreground event behaviour (unread messages)
                    scrollOnForeground();
                } else {
                    // Priority 3:
                    // Scroll according to the specific behaviour on open conversation
                    scrollOnShowConversation();
                }
            }
            // Cleared after any of the three paths, so later calls, for example from
            // refreshOnForeground, use the foreground rule.
            firstLoad = false;
        }
        initialLoadDone = true;
    }

    /**
     * Scrolls according to configuration preferences when returning to foreground
     */
    public final void scrollOnForeground() {
        // The setting is lower-cased, so "FirstUnreadMessage" also matches. "bottom" jumps
        // immediately without touching scrollToBottomPending, and the other cases clear it. With
        // firstunreadmessage and no unread indicator (-1), the list goes to the last item.
        String messageToDetect = FeatureFlags.getString(Strings.lp_scroll_when_foreground).toLowerCase();
        switch (messageToDetect) {
            case "bottom":
                scrollToLastItem();
                break;
            case "lastposition":
                // Do nothing as scroll should still be at the last position at this point
                scrollToBottomPending = false;
                break;
            case "firstunreadmessage":
                scrollToBottomPending = false;
                if (presenter.getUnreadIndicatorPosition() != -1) {
                    scrollToUnreadMessage();
                } else {
                    scrollToLastItem();
                }
                break;
            default:
                Logger2.INSTANCE.error(TAG, ErrorCodes.ERR_000000F5, "Invalid scroll configuration for string: " + "lp_scroll_when_foreground." + messageToDetect);
                scrollToBottomPending = false;
                break;
        }
    }

    /**
     * Scroll on opening the conversation screen
     */
    public final void scrollOnShowConversation() {

        // The position saved by saveLastScrolledPosition, or -1 when none was stored.
        int lastScrolledPosition = PreferenceStore.getInstance()
                .getInt("last_scrolled_first_visible_item_position", conversationId, -1);
        String messageToDetect = FeatureFlags.getString(Strings.lp_scroll_show_conversation).toLowerCase();

        // bottom and unknown values only set scrollToBottomPending, which onNewUnreadMessages
        // honors later. lastposition calls D2 with the saved position and 0 when one exists.
        // firstunreadmessage scrolls now if an indicator exists and also leaves
        // scrollToUnreadPending set for a later event.
        switch (messageToDetect) {
            case "bottom":
                scrollToBottomPending = true;
                break;
            case "lastposition":
                scrollToBottomPending = false;
                if (lastScrolledPosition >= 0) {
                    LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    layoutManager.D2(lastScrolledPosition, 0);
                }
                break;
            case "firstunreadmessage":
                scrollToBottomPending = false;
                if (presenter.getUnreadIndicatorPosition() != -1) {
                    scrollToUnreadMessage();
                }
                scrollToUnreadPending = true;
                break;
            default:
                scrollToBottomPending = true;
                Logger2.INSTANCE.error(TAG, ErrorCodes.ERR_000000F6, "Invalid scroll configuration for string: " + "lp_scroll_show_conversation." + messageToDetect);
                break;
        }

        // Reset the last scrolled position
        PreferenceStore.getInstance().setInt("last_scrolled_first_visible_item_position", conversationId, -1);
    }

    /**
     * Scroll on opening conversation from a push notification
     */
    public final void scrollOnPushNotification() {

        // Same choices as on show, but lastposition also records in scrolledToLastPosition whether
        // a saved position existed, and the saved entry is not reset here.
        String messageToDetect = FeatureFlags.getString(Strings.lp_scroll_when_push_notification).toLowerCase();
        switch (messageToDetect) {
            case "bottom":
                scrollToBottomPending = true;
                break;
            case "lastposition":
                scrollToBottomPending = false;
                int lastScrolledPosition = PreferenceStore.getInstance().getInt("last_scrolled_first_visible_item_position", conversationId, -1);

                if (lastScrolledPosition >= 0) {
                    scrolledToLastPosition = true;
                    LinearLayoutManager linearLayoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    linearLayoutManager.D2(lastScrolledPosition, 0);
                } else {
                    scrolledToLastPosition = false;
                }
                break;
            case "firstunreadmessage":
                scrollToBottomPending = false;
                if (presenter.getUnreadIndicatorPosition() != -1) {
                    scrollToUnreadMessage();
                }
                scrollToUnreadPending = true;
                break;
            default:
                Logger2.INSTANCE.error(TAG, ErrorCodes.ERR_000000F7, "Invalid scroll configuration for string: " + "lp_scroll_when_push_notification." + messageToDetect);
                scrollToBottomPending = true;
                break;
        }
    }


    /**
     * Scroll according to configuration when the user clicks scroll down button
     */
    public final void scrollOnScrollDown() {
        // Only bottom and firstunreadmessage are recognized; any other value scrolls smoothly to
        // the end and logs an error.
        String messageToDetect = FeatureFlags.getString(Strings.lp_scroll_when_scroll_down).toLowerCase();
        switch (messageToDetect) {
            case "bottom":
                scrollSmoothlyToEnd();
                break;
            case "firstunreadmessage":
                scrollToUnreadMessage();
                break;
            default:
                scrollSmoothlyToEnd();
                Logger2.INSTANCE.error(TAG, ErrorCodes.ERR_000000F8, "Invalid scroll configuration for string: " + "lp_scroll_when_scroll_down." + messageToDetect);
                break;
        }
    }


    /**
     * Scroll to the bottom of the conversation, without smooth animation
     */
    public final void scrollToLastItem() {
        // Jumps without animation to index count - 1, taken from the presenter.
        recyclerView.scrollToPosition(presenter.getCount() - 1);
    }


    /**
     * Scroll to the unread message position in the conversation , with unread messages.
     */
    public final void scrollToUnreadMessage() {
        // Does nothing with an empty list. An unread position outside 0 to count - 1 falls back to
        // the last item: with 20 rows, -1 or 25 go to row 19. A position of 12 calls D2 with 12
        // and 0, hides the indicator and shows the unread summary.
        int unreadPosition = presenter.getUnreadIndicatorPosition();
        if (presenter.getCount() > 0) {
            if (unreadPosition <= -1 || unreadPosition >= presenter.getCount()) {
                scrollToLastItem();
            } else {
                LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
                layoutManager.D2(unreadPosition, 0);

                scrollDownIndicator.hide();
                presenter.setUnreadSummaryVisible(true);
            }
        }
    }

    /**
     * forceSend skips the closed-dialog check on message.b(). The skill id stays empty when no
     * active dialog exists, and metadata is masked before it is logged in both branches.
     */
    public final void sendMetadata(JSONArray metadata, com.evdedex.messaging.model.h_2 message, boolean forceSend) {
        //check for closed dialog
        if (forceSend || !MessagingFactory.getInstance().getController().isDialogClosed(message.b())) {
            Logger2.INSTANCE.debug(TAG, "onClick: Sending metadata to UMS: " + Logger2.INSTANCE.mask(metadata.toString()));
            DialogInfo curDialog = MessagingFactory.getInstance().getController().dialogsController.getActiveDialog(conversationId);
            String skillId = "";
            if (curDialog != null) {
                skillId = curDialog.getSkillId();
            }

            MessagingFactory.getInstance().getController().sendUserActionMetadata(conversationId, message.b(), skillId, message.h(), MetadataEventType.ACTION, new MessageMetadata(metadata));
        } else {
            Logger2.INSTANCE.info(TAG, "dialog closed, don't send metadata to UMS: " + Logger2.INSTANCE.mask(metadata.toString()));
        }
    }

    /**
     * Null text leaves the holder's text unchanged, which is how structured content rows are
     * bound. The id, content description and action listener are set regardless.
     */
    public final void bindAgentBubble(com.evdedex.messaging.model.h_2 message, String text, AgentViewHolder holder) {
        if (text != null) {
            holder.setAgentMessage(text, true);
        }
        holder.setMessageId(message.i());
        holder.updateContentDescription();
        holder.setAgentActionListener(actionListener);
    }

    /**
     * Unlike bindAgentBubble, text is set even when null, and the message state comes from
     * message.s() and the type.
     */
    public final void bindConsumerBubble(com.evdedex.messaging.model.h_2 message, String text, MessageStateViewHolder holder) {
        holder.setConsumerMessage(text, true);
        holder.setMessageId(message.i());
        holder.updateMessageState(message.s(), message.t(), message);
        holder.updateContentDescription();
        holder.setConsumerActionListener(actionListener);
    }


    public final void scrollSmoothlyToEnd() {
        recyclerView.smoothScrollToPosition(presenter.getCount() - 1);
    }

    @Override
    public void onItemRangeChanged(int position, int itemCount) {
        D(position, itemCount);
    }

    @Override
    public void onNewAgentMessageReceived(int newItemIndexInList, com.evdedex.messaging.model.g_2 displayElement) {
        // The last visible position is read before C is called. The list follows only when the new
        // message lands right after it, for example last visible 9 and new index 10. In that case
        // a pending unread scroll takes priority, the plain jump is skipped while openedFromPush
        // is set, and the push flag is cleared.
        int lastVisiblePosition = getLastVisiblePosition();
        C(newItemIndexInList);
        recyclerView.invalidateItemDecorations();
        Logger2.INSTANCE.debug(TAG, "new Agent Message at position: " + newItemIndexInList +
                " lastUIItemPosition = " + lastVisiblePosition + " getItemCount() = " + o());
        // scroll only if need to
        if (lastVisiblePosition + 1 == newItemIndexInList) {
            Logger2.INSTANCE.debug(TAG, "onNewAgentMessageReceived: scrollToPosition: " + newItemIndexInList);
            if (scrollToUnreadPending) {
                scrollToUnreadMessage();
                scrollToUnreadPending = false;
            } else if (!openedFromPush) {
                recyclerView.scrollToPosition(newItemIndexInList);
            }
            clearPushFlag();
        }

        // Announced whether or not the list scrolled; announceMessage adds a type-specific
        // description after the prefix.
        announceMessage(recyclerView.getResources().getString(Strings.lp_accessibility_new_agent_message), displayElement);

        // Vibrates for 400 ms on each agent message when enabled at construction.
        if (this.vibrateEnabled) {
            // vibrate on messages from agent
            ((Vibrator) recyclerView.getContext().getSystemService("vibrator")).vibrate(400L);
        }
    }

    @Override
    public void onItemRemoved(int indexInList) {
        Logger2.INSTANCE.debug(TAG, "onItemRemoved position: " + indexInList);
        G(indexInList);
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public void onClearAllMessages(int sizeOfList, int itemCount) {
        Logger2.INSTANCE.debug(TAG, "onClearAllMessages itemCount: " + itemCount);
        F(sizeOfList, itemCount);
        recyclerView.invalidateItemDecorations();
        // After clearing, the scroll-down indicator is shown.
        scrollDownIndicator.show();
    }

    @Override
    public void onNewUserMessageAdded(int itemIndexInList) {
        // The end index is taken from the presenter count before C is called. Unlike agent
        // messages, a user message always moves the list to the end.
        int end = presenter.getCount() - 1;
        Logger2.INSTANCE.debug(TAG, "onNewUserMessageAdded, at position: "
                + itemIndexInList + " scrolling to the end position: " + end);
        C(itemIndexInList);
        recyclerView.invalidateItemDecorations();
        Logger2.INSTANCE.debug(TAG, "onNewUserMessageAdded: scrollToPosition: " + end);
        recyclerView.scrollToPosition(end);
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public void onHistoryLoaded(int firstElemPos, int loadedSize, boolean isFirstLoad) {
        Logger2.INSTANCE.debug(TAG, "onHistoryLoaded, position: " + firstElemPos +
                " numItems: " + loadedSize + " firstLoad  = " + isFirstLoad);
        E(firstElemPos, loadedSize);
        recyclerView.invalidateItemDecorations();

        // Only the first history load notifies chatEventListener and runs applyInitialScroll;
        // later pages only insert rows.
        if (isFirstLoad) {
            // notify service that chat screen is loaded
            chatEventListener.onChatScreenLoaded();

            applyInitialScroll();
        }
    }

    @Override
    public void onNewMessagesLoaded(int firstElemPos, int loadedSize, int indexNumOfUnreadAgentMessage) {
        // The list follows only when the previous last visible row is the insert start or the row
        // just before it. With positive indexNumOfUnreadAgentMessage it calls D2 with
        // firstElemPos, unless a bottom scroll is pending or a saved position was just restored.
        // Otherwise it jumps to the last inserted row: start 30 with 5 items gives 34.
        int lastVisiblePosition = getLastVisiblePosition();
        Logger2.INSTANCE.debug(TAG, "onNewMessagesLoaded, start: " + firstElemPos + " lastUIItemPosition: " + lastVisiblePosition +
                " count: " + loadedSize + " unread messages: " + indexNumOfUnreadAgentMessage);
        E(firstElemPos, loadedSize);
        recyclerView.invalidateItemDecorations();

        Logger2.INSTANCE.debug(TAG, "onNewMessagesLoaded: updatedLastUIItemPosition: " + lastVisiblePosition);
        if (lastVisiblePosition != -1) {
            if (lastVisiblePosition == firstElemPos || lastVisiblePosition + 1 == firstElemPos) {
                if (indexNumOfUnreadAgentMessage > 0) {
                    if (!scrollToBottomPending && !scrolledToLastPosition) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).D2(firstElemPos, 0);
                    }
                } else {
                    int newItemPosition = firstElemPos + loadedSize - 1;
                    Logger2.INSTANCE.debug(TAG, "onNewMessagesLoaded: scrollToPosition position + itemCount -1 = " + newItemPosition);
                    recyclerView.scrollToPosition(newItemPosition);
                }
            }
        } else if (initialLoadDone) {
            // With no known last visible position (-1), the list jumps to the end, but only once
            // the initial load has been done.
            recyclerView.scrollToPosition(presenter.getCount() - 1);
        }
        //we want scroll to last position only once.
        scrolledToLastPosition = false;

        // Announce system messages (like the first controller message) for accessibility
        for (int i = firstElemPos; i < firstElemPos + loadedSize; i++) {
            // Each newly loaded controller system message is announced; null elements or messages
            // are skipped.
            if (presenter.getDisplayElement(i) != null && presenter.getDisplayElement(i).i() != null
                    && presenter.getDisplayElement(i).i().t() == com.evdedex.messaging.model.h_2.c_2.CONTROLLER_SYSTEM) {
                announceMessage(recyclerView.getResources().getString(Strings.lp_accessibility_new_system_message),
                        presenter.getDisplayElement(i));
            }
        }
    }

    @Override
    public void onNewUnreadMessages(int indexNumOfUnreadAgentMessage, int numOfUnreadMessages) {
        Logger2.INSTANCE.debug(TAG, "onNewUnreadMessages, indexNumOfUnreadAgentMessage = " +
                indexNumOfUnreadAgentMessage + ", numOfUnreadMessages = " + numOfUnreadMessages + ", lastVisibleItem = " + getLastVisiblePosition());
        // Pending requests are resolved in order, a bottom request before an unread request, and
        // each is cleared when used. Otherwise, when not opened from push, the list jumps to
        // numOfUnreadMessages + indexNumOfUnreadAgentMessage, for example 3 + 40 = 43. In review
        // mode that jump needs exactly one unread message at the presenter's unread index.
        if (scrollToBottomPending) {
            scrollToLastItem();
            scrollToBottomPending = false;
        } else if (scrollToUnreadPending) {
            scrollToUnreadMessage();
            scrollToUnreadPending = false;
        } else if (!openedFromPush && (!presenter.isReviewMode()
                || numOfUnreadMessages == 1 && presenter.isUnreadMessageIndex(indexNumOfUnreadAgentMessage))) {
            recyclerView.scrollToPosition(numOfUnreadMessages + indexNumOfUnreadAgentMessage);
        }

        // The push flag is cleared and C is called for the index only after the scroll decision
        // above.
        clearPushFlag();
        C(indexNumOfUnreadAgentMessage);
        recyclerView.invalidateItemDecorations();
    }

    @Override
    public long getHeaderId(int position) {
        return presenter.getHeaderTimestamp(position);
    }

    @Override
    public int o() {
        // The item count comes straight from the presenter, so it matches the positions used in
        // binding.
        return presenter.getCount();
    }

    /**
     * Announces the given prefix followed by the accessibility text of the message.
     */
    public final void announceMessage(String prefix, com.evdedex.messaging.model.g_2 displayElement) {
        // Markdown messages read as plain text followed by a plural link count; two links select
        // the quantity string for 2. URL and form messages use fixed strings, and other types use
        // an empty string. The description goes through the message's q(), and the prefix is
        // placed in front.
        com.evdedex.messaging.model.h_2.c_2 type = displayElement.i().t();
        String description;
        switch (type) {
            case AGENT_MARKDOWN_HYPERLINK: {
                String messageText = displayElement.i().e();
                MarkdownLinkParser parser = MarkdownLinkParser.INSTANCE;
                List<MarkdownLink> links = parser.findLinks(messageText);
                String quantityString = recyclerView.getResources()
                        .getQuantityString(Plurals.lp_accessibility_links, links.size(), Integer.valueOf(links.size()));
                description = parser.toPlainText(messageText) + ", " + quantityString;
                break;
            }
            case AGENT_URL:
                description = recyclerView.getContext().getString(Strings.lp_accessibility_link);
                break;
            case AGENT_FORM:
                description = recyclerView.getContext().getString(Strings.lpmessaging_ui_secure_form_to_fill_in_message) + ". "
                        + recyclerView.getContext().getString(Strings.lpmessaging_ui_fill_in_form_text_button) + ". "
                        + recyclerView.getContext().getString(Strings.lp_accessibility_sc_button);
                break;
            default:
                description = "";
                break;
        }
        recyclerView.announceForAccessibility(prefix + displayElement.i().q(description));
    }

    @Override
    public void onUnreadMessagesChanged(int visibleTimePosition, String relevantMessageId, int indexNumOfUnreadAgentMessage) {
        // The indicator shows only when the unread index lies past the last visible row, for
        // example last visible 10 and unread 15. showError receives the timestamp position and
        // message id, and the summary is also shown when its flag is enabled.
        int lastVisibleItemPosition = getLastVisiblePosition();
        if (lastVisibleItemPosition < indexNumOfUnreadAgentMessage) {
            Logger2.INSTANCE.debug(TAG, "notifyUnreadMessagesChanged: getLastVisibleItemPosition(" + lastVisibleItemPosition + ") < " +
                    "indexNumOfUnreadAgentMessage(" + indexNumOfUnreadAgentMessage + "). ShowScrollDownIndicator.");
            scrollDownIndicator.showError(visibleTimePosition, relevantMessageId);
            if (FeatureFlags.getBoolean(FeatureFlags2.scroll_down_indicator_unread_summary_enabled)) {
                presenter.setUnreadSummaryVisible(true);
            }
        } else {
            Logger2.INSTANCE.debug(TAG, "notifyUnreadMessagesChanged: don't show scrollDownIndicator. getLastVisibleItemPosition(" + lastVisibleItemPosition +
                    ") > indexNumOfUnreadAgentMessage(" + indexNumOfUnreadAgentMessage + ")");
        }
    }

    public String findText(String key) {
        return presenter.findText(key);
    }

    /**
     * Returns callbacks that capture message, forceSend and completeAction. The link, navigate and
     * publish-text actions send metadata first when it is present, and all four actions end with
     * onActionFinished.
     */
    public final ContentDependencies createStructuredContentCallback(com.evdedex.messaging.model.h_2 message,
                                                                     boolean forceSend, boolean completeAction) {
        return new ContentDependencies() {
            @Override
            public void onLinkClick(String link, JSONArray metadata) {
                if (metadata != null) {
                    sendMetadata(metadata, message, forceSend);
                }
                if (!TextUtils.isEmpty(link)) {
                    // A flag chooses between the controller's structured content link callback and
                    // the bubble link listener.
                    if (FeatureFlags.getBoolean(MessagingFlags.structured_content_link_as_callback)) {
                        MessagingFactory.getInstance().getController().linkCallbacks.onStructuredContentLinkClicked(link);
                    } else {
                        actionListener.getLinkListener().onLinkClick(link, false, MessageViewHolder.LinkType.URL);
                    }
                }


                onActionFinished(completeAction, "onLinkActionClick");
            }

            @Override
            public void onNavigateClick(String lat, String lng, JSONArray metadata) {
                if (metadata != null) {
                    sendMetadata(metadata, message, forceSend);
                }
                if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                    // Both coordinates are repeated as the query: lat 1.5 and lng 2.5 give
                    // geo:1.5,2.5?q=1.5,2.5.
                    String package_uri = "geo:" + lat + "," + lng + "?q=" + lat + "," + lng;
                    actionListener.getLinkListener().onLinkClick(package_uri, false, MessageViewHolder.LinkType.NAVIGATION);
                }

                onActionFinished(completeAction, "onNavigateActionClick");

            }

            @Override
            public void onDatePickerClick(JSONObject body) {

                try {
                    // The range defaults to now plus and minus this constant span. A single bound
                    // given in the body sets that end and places the other one span away. Bounds
                    // are read in seconds and multiplied by 1000, so minDate 1000 gives 1000000
                    // ms.
                    final long ONE_UNIT_OF_TIME_IN_MILLI = 4730400000000L;
                    long minValue = (new Date().getTime() - ONE_UNIT_OF_TIME_IN_MILLI);
                    long maxValue = (new Date().getTime() + ONE_UNIT_OF_TIME_IN_MILLI);
                    // class and title are required. A missing key throws JSONException, which
                    // shows a toast and skips the picker, but onActionFinished still runs.
                    String tag = body.getString("class");
                    String title = body.getString("title");

                    boolean hasMinDate = body.has("minDate");
                    boolean hasMaxDate = body.has("maxDate");
                    if (hasMinDate && !hasMaxDate) {
                        minValue = (body.getLong("minDate") * 1000);
                        maxValue = minValue + ONE_UNIT_OF_TIME_IN_MILLI;

                    } else if (!hasMinDate && hasMaxDate) {
                        maxValue = (body.getLong("maxDate") * 1000);
                        minValue = maxValue - ONE_UNIT_OF_TIME_IN_MILLI;
                    } else if (hasMinDate && hasMaxDate) {
                        minValue = (body.getLong("minDate") * 1000);
                        maxValue = (body.getLong("maxDate") * 1000);
                    }

                    // Without a dateFormat key an empty format string is passed.
                    String dateFormat = "";
                    if (body.has("dateFormat")) {
                        dateFormat = body.getString("dateFormat");
                    }
                    CalendarInitInfo calInitInfo = new CalendarInitInfo(tag, title, minValue, maxValue, dateFormat);

                    chatEventListener.onDatePickerRequested(calInitInfo);
                } catch (JSONException e) {
                    Toast.makeText(recyclerView.getContext(), Strings.lpmessaging_general_error_message, Toast.LENGTH_SHORT).show();
                    Logger2.INSTANCE.exception(TAG, ErrorCodes.ERR_0000015E, e.getMessage(), e);

                }

                onActionFinished(completeAction, "onDatePickerActionClick");

            }


            @Override
            public void onPublishTextClick(String postbackData, JSONArray metadata) {
                if (metadata != null) {
                    sendMetadata(metadata, message, forceSend);
                }
                // The postback is sent whether or not metadata is present; when present,
                // sendMetadata has already run with it.
                MessagingFactory.getInstance().getController().sendPostbackText(conversationId, conversationId, postbackData, new MessageMetadata(metadata));
                onActionFinished(completeAction, "onPublishTextActionClick");
            }
        };
    }

    @Override
    public void onMessageUpdated(int msgIndex, Bundle changes) {
        Logger2.INSTANCE.debug(TAG, "onMessageUpdated position: " + msgIndex + " changes = " + changes);
        // Non-empty changes go to B together with the Bundle; null or empty ones go to A with the
        // index alone. Decorations are invalidated in both cases.
        if (changes != null && !changes.isEmpty()) {
            B(msgIndex, changes);
        } else {
            A(msgIndex);
        }
        recyclerView.invalidateItemDecorations();
    }

    /**
     * Returns true for a quick replies message whose preceding message has sequence -4.
     */
    public final boolean isQuickReplyAfterPendingMessage(MessageViewHolder holder, com.evdedex.messaging.model.h_2 message) {
        // At holder.o() of 0 there is no previous element, so the result is false; otherwise the
        // element before holder.o() is checked.
        if (holder.o() == 0) {
            return false;
        }
        return presenter.getDisplayElement(holder.o() - 1).i().h() == -4
                && message.t() == com.evdedex.messaging.model.h_2.c_2.AGENT_QUICK_REPLIES;
    }

    @Override
    public void onNewSystemMessageAdded(int itemIndexInList, com.evdedex.messaging.model.g_2 displayElement) {
        Logger2.INSTANCE.debug(TAG, "onNewSystemMessageAdded at position " + itemIndexInList);
        C(itemIndexInList);
        recyclerView.invalidateItemDecorations();
        com.evdedex.messaging.model.h_2.c_2 type = displayElement.i().t();
        if (type == com.evdedex.messaging.model.h_2.c_2.SYSTEM_RESOLVED ||
                type == com.evdedex.messaging.model.h_2.c_2.SYSTEM_DIALOG_RESOLVED) {
            boolean lpConfigScrollToBottomAfterResolveConversation = FeatureFlags.getBoolean(FeatureFlags2.lp_scroll_to_bottom_after_resolve_conversation);
            // When both hide flags are true, the new element is removed from the presenter and G
            // is called for the same index, with an optional jump to the end. Otherwise the list
            // jumps to the resolve message only when it lies past the last visible row.
            if (hideResolvedSeparator && hideResolvedMessage) {
                presenter.removeItem(itemIndexInList, "onNewSystemMessageAdded");
                G(itemIndexInList);
                recyclerView.invalidateItemDecorations();
                if (lpConfigScrollToBottomAfterResolveConversation) {
                    scrollToLastItem();
                }
            } else {
                Logger2.INSTANCE.debug(TAG, "onNewSystemMessageAdded, resolve message. scrolling to position: " + itemIndexInList);
                if (itemIndexInList > getLastVisiblePosition()) {
                    Logger2.INSTANCE.debug(TAG, "onNewSystemMessageAdded: scrollToPosition: " + itemIndexInList);
                    recyclerView.scrollToPosition(itemIndexInList);
                }
            }

            if (presenter.shouldScrollAfterResolve()) {
                recyclerView.smoothScrollToPosition(presenter.getCount());
            }

        } else if (type == com.evdedex.messaging.model.h_2.c_2.SYSTEM_MASKED) {
            Logger2.INSTANCE.debug(TAG, "onNewSystemMessageAdded, system masked message. scrolling to position: " + itemIndexInList);
            // Masked system messages are always scrolled into view.
            recyclerView.scrollToPosition(itemIndexInList);
        } else if (type == com.evdedex.messaging.model.h_2.c_2.CONTROLLER_SYSTEM) {
            // Controller messages follow the agent message rule: the list jumps only when the
            // message is inserted right after the last visible row.
            int lastVisiblePosition = getLastVisiblePosition();
            Logger2.INSTANCE.debug(TAG, "new Auto Message at position: " + itemIndexInList +
                    " lastUIItemPosition = " + lastVisiblePosition + " getItemCount() = " + o());
            // scroll only if need to
            if (lastVisiblePosition + 1 == itemIndexInList) {
                Logger2.INSTANCE.debug(TAG, "onNewSystemMessageAdded: scrollToPosition: " + itemIndexInList);
                recyclerView.scrollToPosition(itemIndexInList);
            }
        }
        announceMessage(recyclerView.getResources().getString(Strings.lp_accessibility_new_system_message), displayElement);
    }

    @Override
    public int w(int position) {
        // The view type is the ordinal of the message type, and K turns it back into the enum, so
        // both stay consistent if the enum is reordered.
        return presenter.getDisplayElement(position).i().t().ordinal();
    }

    public final void onActionFinished(boolean completeAction, String actionName) {
        // Reports the action name and completeAction with the conversation's account id and the
        // current session id.
        AnalyticsReporter.ActionReporter.INSTANCE.report(
                MessagingFactory.getInstance().getController().accountsController.getAccount(conversationId).getAccountId(),
                SessionInfo.getInstance().getSessionId(), completeAction, actionName);
    }

    public void onSearchTextChanged(String searchText) {
        presenter.onSearchTextChanged(searchText);
    }

    public void onDraftChanged(String draftText) {
        presenter.onDraftChanged(draftText);
    }


    /**
     * Save most updated last visible 100th message position
     * This independent for the current conversation, so each conversation will be saved for its own last scrolled position
     */
    public final void saveLastScrolledPosition() {

        // Below 100 rows the first visible position is saved as it is. With 100 or more, a value
        // is saved only when the first visible row is within 100 of the end: 100 minus that
        // distance, plus 1 if an unread indicator exists. For 250 rows with first visible 200 this
        // gives 50, or 51 with the indicator; farther away it saves -1.
        int firstItemPositionToSave = -1;

        // If conversation is really long, consider the lastVisibleMessagePosition
        int toEndOfTheListIndex = presenter.getCount() - getFirstVisiblePositionValue();
        if (presenter.getCount() < 100) {
            // Save first item position
            firstItemPositionToSave = getFirstVisiblePositionValue();
        } else {
            if (toEndOfTheListIndex < 100) {
                firstItemPositionToSave = 100 - toEndOfTheListIndex;

                boolean isUnreadBannerExist = presenter.getUnreadIndicatorPosition() != -1;
                if (isUnreadBannerExist) {
                    firstItemPositionToSave = firstItemPositionToSave + 1;
                }
            }
        }

        PreferenceStore.getInstance().setInt("last_scrolled_first_visible_item_position", conversationId, firstItemPositionToSave);
    }

    public final void clearPushFlag() {
        openedFromPush = false;
    }

    private void clearScrollToBottom() {
        this.scrollToBottomPending = false;
    }

    @Override
    public int getFirstVisiblePositionValue() {
        // Both position getters return -1 without a layout manager; onNewMessagesLoaded checks for
        // that value explicitly.
        if (recyclerView.getLayoutManager() == null) {
            return -1;
        }
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());

        return layoutManager.Z1();

    }

    @Override
    public int getLastVisiblePosition() {
        if (recyclerView.getLayoutManager() == null) {
            return -1;
        }
        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        return layoutManager.c2();
    }
}
