package unnamed

import com.ixrerex.android.gbt.data.model.remote.updates.Event
import com.ixrerex.android.gbt.prod.R
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponse

/** Turns the API's response models into the app's models. */
object GbtMapper {

    /** The banner is shown only when the server sent a text for it (none when it sent no banner). */
    fun toContextualMessage(banner: BannerResponse?): ContextualMessage =
        ContextualMessage(
            message = banner?.message ?: "",
            url = banner?.link ?: "",
            isVisible = !banner?.message.isNullOrBlank()
        )

    fun toTrip2(record: TripRecord): Trip2 = Trip2(record.id)

    /** Each stored log line becomes one entry of the upload, its content flattened. */
    fun toLogEntries(logs: List<UploadLog>): List<MobileLog> =
        logs.map { log ->
            MobileLog(
                level = log.level,
                code = log.code,
                message = log.content.message,
                deviceModel = log.content.deviceModel,
                deviceType = log.content.deviceType,
                deviceId = log.content.deviceId,
                deviceOsVersion = log.content.deviceOsVersion,
                appVersion = log.content.appVersion
            )
        }

    /** A trip of the API as the trips screens and the trip table hold it. */
    fun toSingleTrip(trip: Trip): SingleTrip =
        SingleTrip(trip.id ?: "", trip.name ?: "").apply {
            customName = trip.customName
            source = trip.source
            segments = trip.segments?.onEach { it.tripId = trip.id ?: ""; it.tripAgentPhoneNumber = trip.agentPhoneNumber ?: ""; it.tripSource = trip.source ?: "" }
            items = trip.destinations
            startDate = trip.startDateTime
            endDate = trip.endDateTime
            travelerId = trip.travelerId
            agentPhoneNumber = trip.agentPhoneNumber
            lastModificationDateTime = trip.lastModificationDateTime
            reservationName = trip.reservationName
            readyToGoUrl = trip.readyToGoUrl
            travelerEmail = trip.travelerEmail
            sourceName = trip.surveyUrl
        }

    /** A message of the API as the messages table holds it (ChatMessage's row constructor). */
    fun toChatMessage(message: MessageResponse): ChatMessage =
        ChatMessage(
            message.id, message.title, null, null, message.sentDateTime, message.message, message.icon,
            message.hasResponded, message.responseType, message.choices, message.source,
            message.responseChoice, message.responseLatitude, message.responseLongitude, null,
            message.link, null
        ).apply {
            tripId = message.tripId
            responseDateTime = message.responseDateTime
            expirationDateTime = message.expirationDateTime
            lastModificationDateTime = message.lastModificationDateTime
        }

    /**
     * The signed-in user's profile as the app reads it: the first and last names as address and
     * country (the account's name line, the welcome text, the chat, the survey notification), the
     * e-mail as title (SSO welcome back, the add-trip form), the HRGO booking page as reference.
     */
    fun toBookingInfo(profile: ContactInfo): BookingInfo =
        BookingInfo().apply {
            separator = profile.contactId ?: ""
            title = profile.email
            name = listOfNotNull(profile.firstName, profile.middleName, profile.lastName)
                .filter { it.isNotBlank() }.joinToString(" ")
            address = profile.firstName
            country = profile.lastName
            email = profile.email
            reference = profile.hrgoUrl
            description = profile.chatAccount // the chat brand id (PushNotificationService, initEvdeDex read it)
            bookingId = profile.agentPhoneNumber
            imageUrl = profile.chatSkillGroup // the analytics' chat skill group
            isBookingCom = profile.isBookingDotComEnabled
            isSelected = profile.isMozioEnabled
            isEnabled = profile.isIsosEnabled
            isLocked = profile.isContextualMessageBannerEnabled
            tags = if (profile.hrgoUrl.isNullOrBlank()) emptyList() else listOf("HRGO")
        }

    /**
     * An event of the server's list, with the subtitle of the trip it is about; its id is the trip's
     * (a tap on it opens that trip), its text the string its textKey names, formatted with its params.
     */
    fun toEvent(event: Event, subtitle: String): UpdateEvent =
        UpdateEvent(event.itemId, event.date, event.message ?: UiResources.getFormattedString(UiResources.getResourceId(event.textKey ?: "", "string", R.string.undefined_label), *event.params.toTypedArray())).apply {
            status = event.status
            eventType = event.eventType
            tripId = event.itemId
            this.subtitle = subtitle
        }
}
