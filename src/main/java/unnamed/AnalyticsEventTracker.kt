/*
 * Turns SDK API calls into analytics events: each method builds one AnalyticsEvent with named
 * parameters and hands it to the shared analyticsService. Most methods call setSessionId on the
 * service before track, and handlePush also calls setContext. showConversation and initialize call
 * track without setting a session id first. In showConversation, setConversationUrgent,
 * setCallback and updateLogLevel, a Boolean argument picks between two event types. handlePush and
 * logout collect their parameters in a list so that optional entries can be left out, while the
 * other methods always send error, even when it is null.
 */
package unnamed

import android.content.Context

/**
 * Keeps no fields other than analyticsService, so every method works only through calls on that
 * service.
 */
open class AnalyticsEventTracker(
    val analyticsService: AnalyticsService
) {

    open fun checkConversationMarkedUrgent(
        sessionId: String?,
        error: String?
    ) {
        // apply sends both calls to analyticsService, and the session id is passed before track so
        // it is set before this event is recorded.
        analyticsService.apply {
            setSessionId(sessionId)
            track(
                AnalyticsEvent(
                    AnalyticsEventType.CHECK_CONVERSATION_MARKED_URGENT,
                    EventParam("error", error)
                )
            )
        }
    }

    fun showConversation(
        version: LpVersion,
        authType: com.evdedex.infra.auth.a_2?,
        containsCampaignInfo: Boolean,
        isMessagingScreen: Boolean,
        error: String?
    ) {
        // No session id is set here, unlike most methods; isMessagingScreen true records
        // SHOW_CONVERSATION_HOST_CONTROL and false records SHOW_CONVERSATION_LP_CONTROL, and
        // auth_type carries the object itself, which may be null.
        analyticsService.track(
            AnalyticsEvent(
                if (isMessagingScreen) AnalyticsEventType.SHOW_CONVERSATION_HOST_CONTROL
                else AnalyticsEventType.SHOW_CONVERSATION_LP_CONTROL,
                EventParam("api_version", version.apiVersion),
                EventParam("auth_type", authType),
                EventParam("has_campaign_info", containsCampaignInfo),
                EventParam("error", error)
            )
        )
    }

    open fun getSdkVersion(
        sessionId: String?,
        sdkVersion: String?
    ) {
        // The caller's sdkVersion string is sent under lp_sdk_version as given, including null.
        analyticsService.apply {
            setSessionId(sessionId)
            track(
                AnalyticsEvent(
                    AnalyticsEventType.GET_SDK_VERSION,
                    EventParam("lp_sdk_version", sdkVersion)
                )
            )
        }
    }

    fun handlePush(
        version: LpVersion,
        appContext: Context?,
        sessionId: String?,
        showNotification: Boolean,
        isOutboundCampaignPush: Boolean,
        backendService: String?,
        error: String?,
        richContent: Boolean
    ) {
        analyticsService.apply {
            setSessionId(sessionId)
            // This is the only method that passes a context to the service, and it does so after
            // the session id and before track.
            setContext(appContext)
            track(
                AnalyticsEvent(
                    AnalyticsEventType.HANDLE_PUSH,
                    *ArrayList<EventParam>().apply {
                add(EventParam("is_outbound_campaign_push", isOutboundCampaignPush))
                add(EventParam("api_version", version.apiVersion))
                add(EventParam("show_notification", showNotification))
                add(EventParam("richContent", richContent))
                // A null or empty string drops the key: with backendService null and error empty
                // the event has four parameters, and with both set it has six.
                if (!backendService.isNullOrEmpty()) {
                    add(EventParam("backend_service", backendService))
                }
                if (!error.isNullOrEmpty()) {
                    add(EventParam("error", error))
                }
            }.toTypedArray())
            )
        }
    }

    fun initialize(
        version: LpVersion,
        durationInMillis: Long,
        error: String?
    ) {
        // No session id is set before tracking, and startup_time carries durationInMillis
        // unchanged.
        analyticsService.track(
            AnalyticsEvent(
                AnalyticsEventType.INITIALIZE,
                EventParam("api_version", version.apiVersion),
                EventParam("startup_time", durationInMillis),
                EventParam("error", error)
            )
        )
    }

    fun logout(
        version: LpVersion,
        sessionId: String?,
        executionTime: Long,
        hasAppId: Boolean,
        isForceLogout: Boolean,
        unregisterType: com.evdedex.infra.e_2?,
        error: String?
    ) {
        analyticsService.apply {
            setSessionId(sessionId)
            track(
                AnalyticsEvent(
                    AnalyticsEventType.LOGOUT,
                    *ArrayList<EventParam>().apply {
                add(EventParam("api_version", version.apiVersion))
                add(EventParam("execution_time", executionTime))
                add(EventParam("has_app_id", hasAppId))
                add(EventParam("force_logout", isForceLogout))
                // The safe call gives null when unregisterType is null, so push_unregister_type is
                // left out then and also when the name is empty.
                if (!unregisterType?.name.isNullOrEmpty()) add(
                    EventParam("push_unregister_type", unregisterType?.name)
                )
                // A null or empty error leaves the key out, whereas the fixed-argument methods
                // always send it.
                if (!error.isNullOrEmpty()) add(EventParam("error", error))
            }.toTypedArray()
                )
            )
        }
    }

    open fun setConversationUrgent(
        isUrgent: Boolean,
        sessionId: String?,
        error: String?
    ) {
        analyticsService.apply {
            setSessionId(sessionId)
            // isUrgent true records MARK_CONVERSATION_URGENT and false records
            // MARK_CONVERSATION_NORMAL; both events carry only the error.
            if (isUrgent) {
                track(
                    AnalyticsEvent(
                        AnalyticsEventType.MARK_CONVERSATION_URGENT,
                        EventParam("error", error)
                    )
                )
            } else {
                track(
                    AnalyticsEvent(
                        AnalyticsEventType.MARK_CONVERSATION_NORMAL,
                        EventParam("error", error)
                    )
                )
            }
        }
    }

    fun reconnect(
        version: LpVersion,
        sessionId: String?,
        authType: com.evdedex.infra.auth.a_2?,
        error: String?
    ) {
        // The auth_type and error values are sent even when they are null.
        analyticsService.apply {
            setSessionId(sessionId)
            track(
                AnalyticsEvent(
                    AnalyticsEventType.RECONNECT,
                    EventParam("api_version", version.apiVersion),
                    EventParam("auth_type", authType),
                    EventParam("error", error)
                )
            )
        }
    }

    fun registerPusher(
        version: LpVersion,
        sessionId: String?,
        pushType: com.evdedex.infra.d_2,
        authType: com.evdedex.infra.auth.a_2?,
        hasNotificationToken: Boolean,
        error: String?
    ) {
        // pushType is non-null here, unlike authType, so push_platform is always computed from it.
        analyticsService.apply {
            setSessionId(sessionId)
            track(
                AnalyticsEvent(
                    AnalyticsEventType.REGISTER_PUSHER,
                    EventParam("api_version", version.apiVersion),
                    EventParam("auth_type", authType),
                    EventParam("push_platform", pushType.d()),
                    EventParam("has_notification_token", hasNotificationToken),
                    EventParam("error", error)
                )
            )
        }
    }

    open fun resolveConversation(
        sessionId: String?,
        error: String?
    ) {
        analyticsService.apply {
            setSessionId(sessionId)
            track(
                AnalyticsEvent(
                    AnalyticsEventType.RESOLVE_CONVERSATION,
                    EventParam("error", error)
                )
            )
        }
    }

    open fun setCallback(
        sessionId: String?,
        containsListener: Boolean,
        error: String?,
        isCallback: Boolean
    ) {
        analyticsService.apply {
            setSessionId(sessionId)
            // isCallback false records REMOVE_CALLBACK and drops containsListener, because only
            // SET_CALLBACK carries is_callback_listener.
            if (isCallback) {
                track(
                    AnalyticsEvent(
                        AnalyticsEventType.SET_CALLBACK,
                        EventParam("is_callback_listener", containsListener),
                        EventParam("error", error)
                    )
                )
            } else {
                track(
                    AnalyticsEvent(
                        AnalyticsEventType.REMOVE_CALLBACK,
                        EventParam("error", error)
                    )
                )
            }
        }
    }

    open fun updateLogLevel(
        sessionId: String?,
        logLevel: LogLevel?,
        isGetRequest: Boolean
    ) {
        analyticsService.apply {
            setSessionId(sessionId)
            // isGetRequest chooses between GET_LOG_LEVEL and SET_LOG_LEVEL; both send levelName,
            // which becomes null when logLevel is null.
            if (isGetRequest) {
                track(
                    AnalyticsEvent(
                        AnalyticsEventType.GET_LOG_LEVEL,
                        EventParam("log_level", logLevel?.levelName)
                    )
                )
            } else {
                track(
                    AnalyticsEvent(
                        AnalyticsEventType.SET_LOG_LEVEL,
                        EventParam("log_level", logLevel?.levelName)
                    )
                )
            }
        }
    }

    open fun setUserProfile(
        version: LpVersion,
        sessionId: String?,
        hasAppId: Boolean,
        hasFirstName: Boolean,
        hasLastName: Boolean,
        hasPhoneNumber: Boolean,
        error: String?
    ) {
        analyticsService.apply {
            setSessionId(sessionId)
            // Only presence flags for the app id, names and phone number are sent, never the
            // values themselves.
            track(
                AnalyticsEvent(
                    AnalyticsEventType.SET_USER_PROFILE,
                    EventParam("api_version", version.apiVersion),
                    EventParam("has_app_id", hasAppId),
                    EventParam("has_first_name", hasFirstName),
                    EventParam("has_last_name", hasLastName),
                    EventParam("has_phone_number", hasPhoneNumber),
                    EventParam("error", error)
                )
            )
        }
    }
}
