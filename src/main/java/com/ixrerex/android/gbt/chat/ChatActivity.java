/*
 * Chat screen that fetches a chat token and hosts the chat SDK's conversation fragment. onCreate
 * sets the layout and toolbar, then initChatSession reads the stored profile and fetches a token.
 * On a non-blank token it stores the token in authParams and runs showChatFragment, which places
 * the fragment, registers this activity as the SDK listener, sets the user profile and starts the
 * urgency check. Five dependencies are resolved lazily through injector lambdas on first use. The
 * isUrgent and currentConversation fields decide which toolbar items are visible, and expired or
 * rejected tokens are refetched into the same authParams before reconnecting.
 */
package com.ixrerex.android.gbt.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuKt;
import androidx.fragment.app.Fragment;

import com.evdedex.api.sdk.LPConversationData;
import com.evdedex.api.sdk.PermissionType;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.messaging.model.AgentData;
import com.ixrerex.android.gbt.BaseActivity;
import com.ixrerex.android.gbt.data.model.db.GbtLogContent;
import com.ixrerex.android.gbt.prod.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

import unnamed.ActivityExtensionsKt;
import unnamed.Analytics;
import unnamed.AnalyticsEvent;
import unnamed.AppEventType;
import unnamed.BookingInfo;
import com.evdedex.infra.ResultCallback;
import unnamed.CallbackListener;
import unnamed.ChatEvent;
import unnamed.ChatRepository;
import unnamed.ConversationDelegate;
import unnamed.ConversationInfo;
import unnamed.DataManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ErrorCode;
import unnamed.ErrorLogger;
import unnamed.FeedbackListener;
import unnamed.FeedbackSurvey;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import unnamed.LazyValue;
import unnamed.Lazies;
import unnamed.EvdeDexSdk;
import unnamed.LogReporter;
import unnamed.Result;
import unnamed.StringExtKt;
import unnamed.Success;
import unnamed.UiResources;
import unnamed.UserPreferences;
import unnamed.UserProfile;
import unnamed.ViewIds;

/**
 * Chat screen hosting the EvdeDex conversation fragment. Most SDK callbacks are passed to the
 * delegate or the feedback listener. The Boolean callback receives the result of the
 * urgent-conversation check.
 */
public final class ChatActivity extends BaseActivity implements ResultCallback<Boolean, Exception>,
        CallbackListener,
        FeedbackListener {
    public static final Companion Companion = new Companion(null);
    public final ConversationDelegate delegate = new ConversationDelegate();
    public final FeedbackListener.Default feedbackListener = new FeedbackListener.Default();
    /**
     * Profile read from the data manager in initChatSession, possibly null; when null the call
     * item is left unchanged, the user profile gets a null address and country, and the call item
     * dials nothing.
     */
    public BookingInfo currentConversation;
    /**
     * Last known urgency, false until the urgency check or a mark callback sets it;
     * onCreateOptionsMenu reapplies it so a rebuilt menu shows the matching mark item.
     */
    public boolean isUrgent;
    public final LazyValue conversationManager$delegate;
    /**
     * One params object for the whole session: setAuthToken hands each new token to it, and both
     * the fragment request and reconnect use this same object.
     */
    public final LPAuthenticationParams authParams;
    public final LazyValue chatConfig$delegate;
    public final LazyValue analyticsLogger$delegate;
    public final LazyValue chatActionSender$delegate;
    public final LazyValue tokenProvider$delegate;
    /**
     * Created on the first getCachedView call; an id that findViewById cannot find stores null,
     * which get returns as a miss, so that id is looked up again next time.
     */
    public HashMap viewCache;

    public ChatActivity() {
        // SYNCHRONIZED mode lets each lambda run once, on the first getter call, even when first
        // calls happen concurrently.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.conversationManager$delegate = Lazies.lazy(lazyThreadSafetyMode, new ConversationManagerInjector(this, null, null));
        this.chatConfig$delegate = Lazies.lazy(lazyThreadSafetyMode, new ChatConfigInjector(this, null, null));
        this.analyticsLogger$delegate = Lazies.lazy(lazyThreadSafetyMode, new AnalyticsLoggerInjector(this, null, null));
        this.chatActionSender$delegate = Lazies.lazy(lazyThreadSafetyMode, new ChatActionSenderInjector(this, null, null));
        this.tokenProvider$delegate = Lazies.lazy(lazyThreadSafetyMode, new TokenProviderInjector(this, null, null));
        // Built with the AUTH type and no token; setAuthToken supplies the token before the
        // fragment is requested.
        LPAuthenticationParams lPAuthenticationParams = new LPAuthenticationParams(LPAuthenticationType.AUTH);
        this.authParams = lPAuthenticationParams;
    }

    public final UserPreferences getChatConfig() {
        return (UserPreferences) this.chatConfig$delegate.getValue();
    }

    public final LogReporter getAnalyticsLogger() {
        return (LogReporter) this.analyticsLogger$delegate.getValue();
    }

    public final Analytics getChatActionSender() {
        return (Analytics) this.chatActionSender$delegate.getValue();
    }

    public final DataManager getConversationManager() {
        return (DataManager) this.conversationManager$delegate.getValue();
    }

    public final ChatRepository getTokenProvider() {
        return (ChatRepository) this.tokenProvider$delegate.getValue();
    }

    /**
     * Looks each id up with findViewById once and serves later calls from viewCache; for example,
     * the toolbar id searches the layout on the first call and returns the stored Toolbar after
     * that.
     */
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before any getCachedView call, since findViewById searches it;
        // initChatSession comes last so its alerts and fragment change find the toolbar and
        // content_frame in place.
        setContentView((int) R.layout.chat_activity);
        ActivityExtensionsKt.setupActionBar(this, (int) R.id.toolbar, ToolbarConfigurer.INSTANCE);
        Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
        Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
        toolbar.setOverflowIcon(UiResources.getDrawableOrDefault(R.drawable.ic_more, null, 2, null));
        initChatSession();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.chat_activity_menu, menu);
        // The item at index 0 is shown only with an active login and a non-blank booking id; in
        // every other case its visibility is left unchanged.
        if (getConversationManager().hasActiveLogin()) {
            BookingInfo bookingInfo = this.currentConversation;
            if (bookingInfo != null) {
                String bookingId = bookingInfo.getBookingId();
                if (bookingId != null && !StringExtKt.isEmptyOrBlank(bookingId) && menu != null) {
                    MenuItem item = menu.getItem(0);
                    if (item != null) {
                        item.setVisible(true);
                    }
                }
            }
        }
        // Reapplies the stored urgency to the new menu; updateUrgentMenu reads items 2 and 3 from
        // the toolbar's menu.
        updateUrgentMenu(this.isUrgent);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        int itemId = menuItem.getItemId();
        if (itemId == android.R.id.home) {
            return onHomePressed();
        }
        // The call item dials; the mark and resolve items forward to the SDK, and any other id
        // does nothing yet still returns true.
        if (itemId != R.id.chat_menu_call) {
            switch (itemId) {
                case R.id.chat_menu_mark_normal:
                    EvdeDexSdk.setNormalPriority();
                    break;
                case R.id.chat_menu_mark_urgent:
                    EvdeDexSdk.setUrgentPriority();
                    break;
                case R.id.chat_menu_resolve:
                    EvdeDexSdk.resolveConversation();
                    break;
            }
        } else {
            BookingInfo bookingInfo = this.currentConversation;
            // The booking id is used as the number to dial; with no profile this passes null and
            // nothing happens.
            dialPhone(bookingInfo != null ? bookingInfo.getBookingId() : null);
        }
        return true;
    }

    @Override
    public void onUnmarkUrgent() {
        getChatActionSender().logEvent(AnalyticsEvent.CHAT_UNMARK_URGENT);
        // The isUrgent field is updated too, so a rebuilt menu keeps this state.
        this.isUrgent = false;
        updateUrgentMenu(Boolean.FALSE);
    }

    @Override
    public void onMarkUrgent() {
        getChatActionSender().logEvent(AnalyticsEvent.CHAT_MARK_URGENT);
        this.isUrgent = true;
        updateUrgentMenu(Boolean.TRUE);
    }

    @Override
    public void onConversationResolved(LPConversationData lPConversationData) {
        // Only logs the analytics event; no field or menu changes.
        getChatActionSender().logEvent(AnalyticsEvent.CHAT_RESOLVE);
    }

    @Override
    public boolean onHomePressed() {
        onBackPressed();
        return true;
    }

    @Override
    public void onFeedbackModeChanged(boolean z, FeedbackSurvey feedbackSurvey) {
        // Only the on case changes the toolbar: the title shows the feedback label and every
        // toolbar menu item is hidden, while the off case only logs.
        if (z) {
            TextView textView = (TextView) getCachedView(ViewIds.toolbar_title_info);
            Intrinsics.checkNotNullExpressionValue(textView, "toolbar_title_info");
            textView.setText(getString(R.string.submit_feedback_label));
            Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            Menu menu = toolbar.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, "toolbar.menu");
            for (Iterator<MenuItem> iterator = MenuKt.getChildren(menu).iterator(); iterator.hasNext();) {
                MenuItem visible = iterator.next();
                visible.setVisible(false);
            }
        }
        ErrorLogger.log("Feedback Mode is: %s", z ? "on" : "off");
    }

    @Override
    public void onConversationInfo(LPConversationData lPConversationData) {
        this.delegate.onConversationInfo(lPConversationData);
    }

    @Override
    public void onAgentInfo(AgentData agentData) {
        this.delegate.onAgentInfo(agentData);
    }

    @Override
    public void onEvent(ChatEvent chatEvent, String str) {
        this.delegate.onEvent(chatEvent, str);
    }

    @Override
    public void onClosed() {
        this.delegate.onClosed();
    }

    @Override
    public void onInitialized() {
        this.delegate.onInitialized();
    }

    @Override
    public void onReady() {
        this.delegate.onReady();
    }

    @Override
    public void onTokenExpired() {
        // Logs, then fetches a token on the calling thread; only a Success updates authParams and
        // reconnects, so any other result leaves the session as it is.
        getAnalyticsLogger().logInfo(AppEventType.CHAT_TOKEN_EXPIRED.name(),
            new GbtLogContent(AppEventType.CHAT_TOKEN_EXPIRED.getDescription()));
        Result<String, Error> fetchChatToken = getTokenProvider().fetchChatToken();
        if (fetchChatToken instanceof Success) {
            setAuthToken((String) ((Success) fetchChatToken).getValue());
            EvdeDexSdk.reconnect(this.authParams);
        }
    }

    @Override
    public void onSdkEvent(PermissionType permissionType) {
        this.delegate.onSdkEvent(permissionType);
    }

    @Override
    public void onTokenUpdate(String str) {
        this.delegate.onTokenUpdate(str);
    }

    @Override
    public void onSdkError(PermissionType permissionType, boolean z) {
        this.delegate.onSdkError(permissionType, z);
    }

    @Override
    public void onAgentUpdate(AgentData agentData) {
        this.delegate.onAgentUpdate(agentData);
    }

    @Override
    public void onChatError(ErrorCode errorCode, String str) {
        // A non-null code is logged, and the IDP code is handled as an expired token, which
        // refetches and reconnects before the analytics entry below is written.
        if (errorCode != null) {
            StringBuilder sb = new StringBuilder();
            sb.append("Error: ");
            sb.append(errorCode);
            ErrorLogger.log(sb.toString());
            if (errorCode == ErrorCode.IDP) {
                onTokenExpired();
            }
        }
        if (str != null) {
            ErrorLogger.log("Message: " + str);
        }
        // Null inputs become placeholder text, so the entry is always written; for example, a null
        // code with message "timeout" gives the description followed by " with Error : sdk
        // returned null and message: timeout".
        Object error = errorCode == null ? "sdk returned null" : errorCode;
        String str2 = str == null ? "sdk returned null" : str;
        LogReporter analyticsLogger = getAnalyticsLogger();
        String name = AppEventType.CHAT_ERROR_CALLBACK.name();
        StringBuilder sb2 = new StringBuilder();
        sb2.append(AppEventType.CHAT_ERROR_CALLBACK.getDescription());
        sb2.append(" with Error : ");
        sb2.append(error);
        sb2.append(" and message: ");
        sb2.append(str2);
        analyticsLogger.logError(name, new GbtLogContent(sb2.toString()));
    }

    @Override
    public void onRetryRequired() {
        this.delegate.onRetryRequired();
    }

    @Override
    public void onConnected() {
        this.delegate.onConnected();
    }

    @Override
    public void onReconnecting() {
        this.delegate.onReconnecting();
    }

    @Override
    public void onSessionEnded() {
        this.delegate.onSessionEnded();
    }

    @Override
    public void onTypingChanged(boolean z) {
        this.delegate.onTypingChanged(z);
    }

    @Override
    public void onHistoryLoaded(boolean z) {
        this.delegate.onHistoryLoaded(z);
    }

    @Override
    public void onInfoChanged(ConversationInfo conversationInfo) {
        this.delegate.onInfoChanged(conversationInfo);
    }

    @Override
    public void onCustomEvent(String str, int i) {
        this.delegate.onCustomEvent(str, i);
    }

    @Override
    public void onNetworkChanged(boolean z) {
        this.delegate.onNetworkChanged(z);
    }

    @Override
    public void onAgentNameChanged(String str) {
        this.delegate.onAgentNameChanged(str);
    }

    @Override
    public void onFeedbackChanged(boolean z) {
        this.feedbackListener.onFeedbackChanged(z);
    }

    @Override
    public void onFeedbackPrompt(boolean z) {
        this.feedbackListener.onFeedbackPrompt(z);
    }

    @Override
    public void onFeedbackMessage(boolean z, String str) {
        this.feedbackListener.onFeedbackMessage(z, str);
    }

    @Override
    public void onFeedbackResult(boolean z, String str) {
        this.feedbackListener.onFeedbackResult(z, str);
    }

    public final void setAuthToken(String str) {
        ErrorLogger.log("set LP auth params for implicit flow");
        // The token goes into the shared authParams, which the next fragment request or reconnect
        // uses.
        this.authParams.i(str);
    }

    public final void showChatFragment(final UserProfile userProfile) {
        // A null fragment or a finishing activity shows the generic error instead; otherwise the
        // fragment is placed, this activity becomes the listener, the profile is set and then the
        // urgency check starts.
        Fragment conversationFragment = EvdeDexSdk.getConversationFragment(this.authParams, new ConversationViewParams(false));
        if (conversationFragment != null && isActivityAlive()) {
            // findOrCreateChatFragment keeps a fragment already in content_frame, so the new SDK
            // fragment fills only an empty frame.
            ActivityExtensionsKt.replaceFragmentAllowingStateLoss(this, findOrCreateChatFragment(conversationFragment), (int) R.id.content_frame);
            EvdeDexSdk.setCallbackListener(this);
            EvdeDexSdk.setUserProfile(userProfile);
            // The result comes back through onSuccess or onError on this activity.
            EvdeDexSdk.checkUrgentConversations(this);
            getAnalyticsLogger().logInfo(AppEventType.CHAT_INIT_SUCCESS.name(),
                new GbtLogContent(AppEventType.CHAT_INIT_SUCCESS.getDescription()));
        } else {
            ActivityExtensionsKt.alertChatError(this, getString(R.string.chat_page_generic_error));
        }
    }

    public final boolean isActivityAlive() {
        // True unless finish() was called or the activity is otherwise finishing.
        return !isFinishing();
    }

    public final Fragment findOrCreateChatFragment(Fragment fragment) {
        // Prefers the fragment already in content_frame, for example one the fragment manager
        // restored after recreation, over the one passed in; if both were null the check below
        // would throw.
        Fragment fragment2 = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (fragment2 != null) {
            fragment = fragment2;
        }
        Intrinsics.checkNotNullExpressionValue(fragment, "supportFragmentManager.f\u2026ontent_frame) ?: fragment");
        return fragment;
    }

    public final void dialPhone(String str) {
        // Opens the dialer with the number filled in, since ACTION_DIAL does not place the call
        // itself; for example "12345" becomes "tel:12345". A null number, or no app that handles
        // the intent, does nothing.
        if (str != null) {
            Intent intent = new Intent("android.intent.action.DIAL");
            intent.setData(Uri.parse("tel:" + str));
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivity(intent);
            }
        }
    }

    @Override
    public void onSurveySubmitted(FeedbackSurvey feedbackSurvey) {
        // close the chat shortly after the survey is submitted
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread about 2.9 s (2900 ms) after submission; the
                // Timer then ends its thread.
                ChatActivity.this.finish();
                timer.cancel();
            }
        }, 2900L);
        ErrorLogger.log("Survey has been submitted");
    }

    @Override
    public void onSuccess(Boolean bool) {
        // The SDK's Boolean must be non-null here; a null throws NullPointerException before
        // isUrgent changes.
        Intrinsics.checkNotNull(bool);
        this.isUrgent = bool.booleanValue();
        updateUrgentMenu(bool);
        ErrorLogger.log("Conversation is urgent: %s", bool.booleanValue() ? "yes" : "no");
    }

    @Override
    public void onError(Exception exc) {
        // isUrgent and the menu keep their previous state when the check fails.
        ErrorLogger.log("Could not check if conversation is urgent");
    }

    public final void updateUrgentMenu(Boolean bool) {
        // A null argument changes nothing. Otherwise item 2 is visible only when not urgent and
        // item 3 only when urgent, so exactly one of them shows; true hides 2 and shows 3. The
        // toolbar menu must hold at least four items here.
        if (bool != null) {
            boolean booleanValue = bool.booleanValue();
            Toolbar toolbar = (Toolbar) getCachedView(ViewIds.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar, "toolbar");
            MenuItem item = toolbar.getMenu().getItem(2);
            Intrinsics.checkNotNullExpressionValue(item, "toolbar.menu.getItem(MARK_URGENT_INDEX)");
            item.setVisible(!booleanValue);
            Toolbar toolbar2 = (Toolbar) getCachedView(ViewIds.toolbar);
            Intrinsics.checkNotNullExpressionValue(toolbar2, "toolbar");
            MenuItem item2 = toolbar2.getMenu().getItem(3);
            Intrinsics.checkNotNullExpressionValue(item2, "toolbar.menu.getItem(MARK_NORMAL_INDEX)");
            item2.setVisible(booleanValue);
        }
    }

    public final void initChatSession() {
        this.currentConversation = getConversationManager().getProfile();
        BookingInfo bookingInfo = this.currentConversation;
        if (bookingInfo != null) {
            bookingInfo.getDescription();
        }
        BookingInfo bookingInfo2 = this.currentConversation;
        if (bookingInfo2 != null) {
            bookingInfo2.getSubtitle();
        }
        // A null profile yields a user profile with a null address and country.
        final UserProfile build = new UserProfile.Builder().setAddress(this.currentConversation == null ? null : this.currentConversation.getAddress()).setCountry(this.currentConversation == null ? null : this.currentConversation.getCountry()).build();
        // fetchChatToken returns its Result directly, so the fetch runs on this thread, the main
        // thread when called from onCreate.
        Result<String, Error> fetchChatToken = getTokenProvider().fetchChatToken();
        // There are three outcomes: a Success with a non-blank token sets it and shows the
        // fragment; a non-Success shows the generic alert; a Success with a blank token falls
        // through to the empty-token error log and the same alert.
        if ((!(fetchChatToken instanceof Success) || !StringExtKt.isEmptyOrBlank((CharSequence) ((Success) fetchChatToken).getValue()))) {
            boolean z = fetchChatToken instanceof Success;
            if (z && !StringExtKt.isEmptyOrBlank((CharSequence) ((Success) fetchChatToken).getValue())) {
                setAuthToken((String) ((Success) fetchChatToken).getValue());
                // When called from onCreate on the main thread, runOnUiThread runs this at once
                // rather than queueing it.
                runOnUiThread(new Runnable() {
                    @Override
                    public final void run() {
                        ChatActivity.this.showChatFragment(build);
                    }
                });
                return;
            } else if (!z) {
                ActivityExtensionsKt.alertChatError(this, getString(R.string.chat_page_generic_error));
                return;
            }
        }
        // Reached only for a Success holding a blank token; the log adds the chat token error text
        // from UserPreferences.
        getAnalyticsLogger().logError(AppEventType.EMPTY_CHAT_TOKEN.name(),
            new GbtLogContent(AppEventType.EMPTY_CHAT_TOKEN.getDescription() + " : " + getChatConfig().getChatTokenError()));
        ActivityExtensionsKt.alertChatError(this, getString(R.string.chat_page_generic_error));
    }

    // Companion.createIntent for the Kotlin callers, which reach the nested class by that name
    public static Intent createIntent(Context context) {
        return Companion.createIntent(context);
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Explicit intent with no extras; the screen gets everything it needs from injected
         * dependencies in initChatSession.
         */
        public final Intent createIntent(Context context) {
            return new Intent(context, ChatActivity.class);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
