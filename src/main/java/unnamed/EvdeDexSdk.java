/*
 * Static entry points for the messaging SDK. Most operations log, check isInitialized(), then
 * either hand the work to the messaging object from MessagingFactory or to ChatSdkManager, and
 * report to the shared controller. The last argument of that report is null on the normal path, or
 * the same text that was logged when the call is rejected. The static brandId is shared state:
 * initializeWithVersion and logoutWithCallback set it, and isInitialized fills it from
 * ChatSdkManager's manager when a session is active but the field is empty. Push handling needs no
 * initialization, only a non-empty brand id argument.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.model.PushMessage;

import java.util.Map;

import com.evdedex.infra.ResultCallback;

public class EvdeDexSdk {
    /**
     * Facade instance obtained once at class load; all reporting below goes through it, directly
     * or via getController().
     */
    public static EvdeDexFacade controller = EvdeDexFacade.Companion.getInstance();
    /**
     * Null until initializeWithVersion, logoutWithCallback or the isInitialized fill sets it;
     * rejection branches pass it to the controller even when it is still null.
     */
    public static String brandId;

    /**
     * Reports the state to the controller under the current brand id first, then to the logger.
     */
    public static class StateNotifier {
        public static void notifyState(SdkState state) {
            EvdeDexSdk.getController().setUserProfile(EvdeDexSdk.getBrandId(), state, false);
            Logger2.instance.onStateChanged(state);
        }
    }

    public static EvdeDexFacade getController() {
        return controller;
    }

    public static String getBrandId() {
        return brandId;
    }

    /**
     * On rejection the callback gets a NotInitializedException at once, so callback must be
     * non-null; otherwise the result comes from checkForUrgentConversation.
     */
    public static void checkUrgentConversations(final ResultCallback<Boolean, Exception> callback) {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Checking for Open & Urgent Conversations");
        if (!isInitialized()) {
            logger.error("EvdeDex", ErrorCodes.ERR_00000132, "SDK is not initialized. Not checking Urgent Conversations.");
            controller.setAccountInfo(brandId, "SDK is not initialized. Not checking Urgent Conversations.");
            callback.onError(new NotInitializedException());
        } else {
            controller.setAccountInfo(brandId, null);
            MessagingFactory.getInstance().getMessaging().checkForUrgentConversation(brandId, callback);
        }
    }

    public static Fragment getConversationFragment(LPAuthenticationParams lPAuthenticationParams, ConversationViewParams conversationViewParams) {
        // Same as the versioned call with VERSION_3 fixed.
        return getConversationFragmentWithVersion(lPAuthenticationParams, conversationViewParams, ApiVersion.VERSION_3);
    }

    public static Fragment getConversationFragmentWithVersion(LPAuthenticationParams lPAuthenticationParams, ConversationViewParams conversationViewParams, ApiVersion version) {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Getting Conversation Fragment");
        if (!isInitialized()) {
            logger.error("EvdeDex", ErrorCodes.ERR_00000119, "SDK is not initialized. Not returning a Conversation Fragment.");
            // Login is reported even when rejecting. The flag reads conversationViewParams, so
            // that argument must be non-null on both paths.
            controller.login(version, lPAuthenticationParams, conversationViewParams.a() != null, true, "SDK is not initialized. Not returning a Conversation Fragment.");
            // Callers must handle a null fragment when the SDK is not initialized.
            return null;
        }
        controller.login(version, lPAuthenticationParams, conversationViewParams.a() != null, true, null);
        ChatSdkManager chatSdkManager = ChatSdkManager.getInstance();
        return chatSdkManager.createFragment(brandId, lPAuthenticationParams, conversationViewParams);
    }

    /**
     * Each call also reports the version string under the current brandId, including the internal
     * calls from initialization and logout.
     */
    public static String getSdkVersion() {
        Logger2.instance.info("EvdeDex", "Getting SDK Version Name");
        controller.setTokenInfo(brandId, "5.7.1");
        return "5.7.1";
    }

    /**
     * str is the brand id for this message and z is passed through unchanged. An empty or null str
     * returns null after reporting with a null message.
     */
    public static PushMessage handlePushMessage(Context context, Map<String, String> map, String str, boolean z) {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Handling a new Push Message");
        if (TextUtils.isEmpty(str)) {
            logger.error("EvdeDex", ErrorCodes.ERR_00000126, "No Brand ID! Ignoring push message.");
            controller.handlePushMessage(ApiVersion.VERSION_2, context, str, z, null, "No Brand ID! Ignoring push message.");
            return null;
        }
        PushMessage pushMessage = PushMessageParser.parse(str, context, map);
        // A notification is shown only when parsing yields a message; the controller is told in
        // both cases, receiving null when parsing produced nothing.
        if (pushMessage != null) {
            PushNotificationManager.instance.showNotification(context, str, pushMessage, z, DrawableIds.evdedex_icon);
        }
        controller.handlePushMessage(ApiVersion.VERSION_2, context, str, z, pushMessage, null);
        return pushMessage;
    }

    public static void initialize(Context context, final InitProperties properties) {
        // Plain initialization defaults to VERSION_2.
        ApiVersion version = ApiVersion.VERSION_2;
        initializeWithVersion(context, properties, version);
    }

    public static void initializeWithVersion(Context context, final InitProperties properties, final ApiVersion version) {
        Context applicationContext = context.getApplicationContext();
        // Runs before the properties are validated, so MessagingFactory is set up with whatever
        // brand and app id were given; startTime is taken only afterwards.
        configureSdk(applicationContext, properties);
        final long startTime = TimeProvider.instance.currentTimeMillis();
        Context applicationContext2 = context.getApplicationContext();
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "=== Initializing EvdeDex SDK ===");
        logger.info("EvdeDex", EnvironmentInfo.describe(applicationContext2, "EvdeDex Environment Details", properties.getAppId()));
        // Wraps the current thread's existing uncaught-exception handler; each further
        // initialization call wraps the already wrapped handler again.
        Thread.currentThread().setUncaughtExceptionHandler(ExceptionHandlerWrapper.wrap(Thread.currentThread().getUncaughtExceptionHandler()));
        // The caller's callback is captured before being replaced. Anything that later invokes the
        // callback stored in properties reaches the wrapper, which reports to the controller with
        // startTime and then delegates.
        final InitCallback initCallback = properties.getInitCallback();
        properties.setInitCallback(new InitCallback() {
            @Override
            public void onInitSucceed() {
                Logger2 innerLogger = Logger2.instance;
                innerLogger.debug("EvdeDex", "onInitSucceed: lp_messaging_sdk module version = 5.7.1");
                if (properties.hasMonitoringParams()) {
                    if (!MonitoringManager.instance.isInitialized()) {
                        innerLogger.debug("EvdeDex", "initialize: initializing monitoring");
                        EvdeDexSdk.getBrandId();
                        properties.getMonitoringParams();
                        // ends with a NullPointerException
                        throw null;
                    } else {
                        innerLogger.debug("EvdeDex", "initialize: Monitoring already initialized. Return success");
                    }
                    // Monitoring already set up: success is reported, then passed to the caller.
                    EvdeDexSdk.getController().setLastActivity(version, startTime, null);
                    initCallback.onInitSucceed();
                    return;
                }
                // No monitoring parameters: same reporting as above, then the caller's callback.
                EvdeDexSdk.getController().setLastActivity(version, startTime, null);
                initCallback.onInitSucceed();
            }

            @Override
            public void onInitFailed(Exception exc) {
                // The exception's toString() becomes the reported failure text before the caller
                // sees the exception.
                EvdeDexSdk.getController().setLastActivity(version, startTime, exc.toString());
                initCallback.onInitFailed(exc);
            }
        });
        // Invalid properties go to the caller's original callback, not the wrapper, so the
        // controller is told once, by the setLastActivity below. A null callback is tolerated only
        // on this path.
        if (!InitProperties.isValid(properties)) {
            if (initCallback != null) {
                initCallback.onInitFailed(new Exception("InitEvdeDexProperties not valid or missing parameters."));
            }
            Logger2.instance.warn("EvdeDex", "Invalid InitEvdeDexProperties!");
            controller.setLastActivity(version, startTime, "InitEvdeDexProperties not valid or missing parameters.");
            return;
        }
        // First initialization stores the brand id and starts ChatSdkManager with a config that
        // carries properties, whose callback is now the wrapper. Nothing is called back here
        // directly.
        if (!isInitialized()) {
            brandId = properties.getBrandId();
            ChatSdkManager chatSdkManagerInstance = ChatSdkManager.getInstance();
            chatSdkManagerInstance.init(applicationContext2, new ConversationConfig(properties, getSdkVersion(), properties.getInitOptions()));
            return;
        }
        // Already initialized: success is reported and the original callback is called directly,
        // so it must be non-null here.
        controller.setLastActivity(version, startTime, null);
        initCallback.onInitSucceed();
    }

    public static void configureSdk(Context context, InitProperties properties) {
        // Uses the brand and app id exactly as given in properties.
        MessagingFactory.getInstance().init(context, properties.getBrandId(), properties.getAppId());
    }

    /**
     * True only if a session is active and brandId is non-empty. Example: session active and
     * brandId null, so it is filled from the manager; if that is also empty the result is still
     * false. The logged value reflects only the session flag.
     */
    public static boolean isInitialized() {
        boolean sessionActive = ChatSdkManager.getInstance().isSessionActive();
        if (sessionActive && TextUtils.isEmpty(brandId)) {
            brandId = ChatSdkManager.getInstance().getManager().getBrandId();
        }
        Logger2 logger = Logger2.instance;
        logger.debug("EvdeDex", "isInitialized = " + sessionActive);
        if (!sessionActive || TextUtils.isEmpty(brandId)) {
            return false;
        }
        return true;
    }

    public static void logout(Context context, String str, String str2, LogoutCallback logoutCallback) {
        // Defaults to z false, no options and VERSION_1.
        logoutWithCallback(context, str, str2, false, null, logoutCallback, ApiVersion.VERSION_1);
    }

    /**
     * str becomes the global brandId before the conversation is started, whatever state existed
     * before. The controller only learns whether str2 is non-empty.
     */
    public static void logoutWithCallback(Context context, String str, final String str2, final boolean z, final com.evdedex.infra.e_2 options, final LogoutCallback logoutCallback, final ApiVersion version) {
        final long startTime = TimeProvider.instance.currentTimeMillis();
        Logger2.instance.info("EvdeDex", "Logging out EvdeDex SDK and clearing all stored data");
        brandId = str;
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; results are posted back to that thread.
        final Handler handler = new Handler();
        ChatSdkManager.getInstance().startConversation(context, new ConversationConfig(new InitProperties(str, str2, null), getSdkVersion(), null), z, options, new ConnectionListener() {
            @Override
            public void onSuccess() {
                // A successful connection still yields onFailure for the caller unless
                // MonitoringManager reports ready; the controller report carries no error in
                // either case.
                if (MonitoringManager.instance.isReady()) {
                    handler.post(logoutCallback::onSuccess);
                } else {
                    handler.post(logoutCallback::onFailure);
                }
                EvdeDexSdk.getController().startConversation(version, str, startTime, !TextUtils.isEmpty(str2), z, options, null);
            }

            @Override
            public void onFailure(Exception exc) {
                handler.post(logoutCallback::onFailure);
                // The exception's message, which may be null, is what the controller receives.
                EvdeDexSdk.getController().startConversation(version, str, startTime, !TextUtils.isEmpty(str2), z, options, exc.getMessage());
            }
        });
    }

    /**
     * The controller is told before the messaging call here, while setUrgentPriority reports after
     * it. brandId is passed as both arguments.
     */
    public static void setNormalPriority() {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Marking Conversation as Normal Priority");
        if (!isInitialized()) {
            logger.error("EvdeDex", ErrorCodes.ERR_00000135, "SDK is not initialized. Rejecting priority change.");
            controller.setPushEnabled(false, brandId, "SDK is not initialized. Rejecting priority change.");
        } else {
            controller.setPushEnabled(false, brandId, null);
            MessagingApi messaging = MessagingFactory.getInstance().getMessaging();
            String str = brandId;
            messaging.markConversationAsNormal(str, str);
        }
    }

    /**
     * Mirrors setNormalPriority with true as the first controller argument.
     */
    public static void setUrgentPriority() {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Marking Conversation as Urgent Priority");
        if (!isInitialized()) {
            logger.error("EvdeDex", ErrorCodes.ERR_00000134, "SDK is not initialized. Rejecting priority change.");
            controller.setPushEnabled(true, brandId, "SDK is not initialized. Rejecting priority change.");
        } else {
            MessagingApi messaging = MessagingFactory.getInstance().getMessaging();
            String str = brandId;
            messaging.markConversationAsUrgent(str, str);
            controller.setPushEnabled(true, brandId, null);
        }
    }

    /**
     * Authentication is reported under VERSION_2 on both paths before any reconnect is attempted.
     */
    public static void reconnect(LPAuthenticationParams lPAuthenticationParams) {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Reconnecting");
        if (!isInitialized()) {
            ApiVersion version = ApiVersion.VERSION_2;
            controller.authenticate(version, brandId, lPAuthenticationParams, "SDK is not initialized. Cancelling reconnect.");
            logger.error("EvdeDex", ErrorCodes.ERR_0000011C, "SDK is not initialized. Cancelling reconnect.");
            return;
        }
        ApiVersion version2 = ApiVersion.VERSION_2;
        controller.authenticate(version2, brandId, lPAuthenticationParams, null);
        MessagingFactory.getInstance().getMessaging().reconnect(brandId, lPAuthenticationParams);
    }

    /**
     * The push type is fixed to FCM. On rejection the result callback is never invoked, only the
     * controller report; the last flag tells whether str3 is non-empty.
     */
    public static void registerForPushNotifications(String str, String str2, String str3, LPAuthenticationParams lPAuthenticationParams, ResultCallback<Void, Exception> callback) {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Registering for Push Notifications");
        if (!isInitialized()) {
            ApiVersion version = ApiVersion.VERSION_2;
            logger.error("EvdeDex", ErrorCodes.ERR_0000011F, "SDK is not initialized. Cancelling registration.");
            controller.registerPushToken(version, str, com.evdedex.infra.d_2.FCM, lPAuthenticationParams, !TextUtils.isEmpty(str3), "SDK is not initialized. Cancelling registration.");
        } else {
            MessagingApi messaging = MessagingFactory.getInstance().getMessaging();
            com.evdedex.infra.d_2 pushType = com.evdedex.infra.d_2.FCM;
            messaging.registerPushNotifications(str, str2, str3, pushType, lPAuthenticationParams, callback);
            ApiVersion version2 = ApiVersion.VERSION_2;
            controller.registerPushToken(version2, str, pushType, lPAuthenticationParams, !TextUtils.isEmpty(str3), null);
        }
    }

    /**
     * Resolution is requested before the report here, so a throw from the messaging call skips the
     * report.
     */
    public static void resolveConversation() {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Resolving Conversation");
        if (!isInitialized()) {
            logger.error("EvdeDex", ErrorCodes.ERR_00000136, "SDK is not initialized. Rejecting conversation resolution.");
            controller.setDeviceToken(brandId, "SDK is not initialized. Rejecting conversation resolution.");
        } else {
            MessagingFactory.getInstance().getMessaging().resolveConversation();
            controller.setDeviceToken(brandId, null);
        }
    }

    public static void setCallbackListener(final CallbackListener listener) {
        Logger2 logger = Logger2.instance;
        logger.info("EvdeDex", "Setting the EvdeDex Callback Listener");
        // Only whether a listener was given is reported; a null listener is passed to the
        // messaging object as it is.
        final boolean z = listener != null;
        if (!isInitialized()) {
            logger.error("EvdeDex", ErrorCodes.ERR_0000012C, "SDK is not initialized. Rejecting callback assignment.");
            controller.initialize(brandId, z, "SDK is not initialized. Rejecting callback assignment.", true);
        } else {
            MessagingFactory.getInstance().getMessaging().setCallback(listener);
            controller.initialize(brandId, z, null, true);
        }
    }

    public static void setUserProfile(UserProfileInput profile) {
        // Uses VERSION_2 and false for z.
        Logger2.instance.info("EvdeDex", "Setting the User's Profile");
        setUserProfileWithVersion(profile, ApiVersion.VERSION_2, false);
    }

    /**
     * profile must be non-null on both paths. The controller receives one flag per field being
     * non-empty: first name "A", last name "" and phone null give true, false, false.
     */
    public static void setUserProfileWithVersion(UserProfileInput profile, ApiVersion version, boolean z) {
        if (!isInitialized()) {
            Logger2.instance.error("EvdeDex", ErrorCodes.ERR_00000130, "SDK is not initialized. Rejecting User Profile.");
            controller.setConnectionOptions(version, brandId, z, !TextUtils.isEmpty(profile.getFirstName()), !TextUtils.isEmpty(profile.getLastName()), !TextUtils.isEmpty(profile.getPhoneNumber()), "SDK is not initialized. Rejecting User Profile.");
        } else {
            MessagingFactory.getInstance().getMessaging().setUserProfile(brandId, profile.toProfile());
            controller.setConnectionOptions(version, brandId, z, !TextUtils.isEmpty(profile.getFirstName()), !TextUtils.isEmpty(profile.getLastName()), !TextUtils.isEmpty(profile.getPhoneNumber()), null);
        }
    }
}
