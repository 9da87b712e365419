/*
 * Backs the messages screen with data binding. It holds the message list, loading and empty flags,
 * a status title, subtitle and color, and one-shot events the screen observes. start and refresh
 * reload the list inside launchOnIo through the injected DataManager, and refresh first asks the
 * server for fresh messages. fetchUpdates sends an answer to one message, either a choice or a
 * location, and reloads the list on success. On failure it fills the status fields and calls clear
 * on errorEvent. The getters with screen-facing names return the same event objects under other
 * names.
 */
package unnamed

import android.text.format.DateUtils

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean

import com.ixrerex.android.gbt.data.model.remote.updates.MessageRequestChoice
import com.ixrerex.android.gbt.data.model.remote.updates.MessageRequestLocation
import com.ixrerex.android.gbt.data.model.remote.updates.MessageResponseType
import com.ixrerex.android.gbt.prod.R

import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MessagesViewModel : BaseViewModel(), KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so the DataManager binding must exist before load,
     * refresh or fetchUpdates run.
     */
    private val repository by inject<DataManager>()
    /**
     * Must be assigned before getResponseValue or getSelectedChoice are called, because reading an
     * unassigned lateinit property throws; getMessageText checks first and falls back to "--".
     */
    lateinit var singleMessage: MessageViewModel
    private var title: String = ""
    private var subtitle: String = ""
    /**
     * Holds a color resource id, not a resolved color; fetchUpdates switches it to
     * engineeringOrange on either error path.
     */
    private var statusColor: Int = R.color.colorAccent
    private val messages = ObservableArrayList<MessageViewModel>()
    private val loading = ObservableBoolean()
    private val empty = ObservableBoolean()
    /**
     * Last message id passed to fetchUpdates. It is stored before any validation, so
     * getSeedMessageId still returns it when a location answer stops to wait for the device's
     * location.
     */
    private var messageId: String = ""

    private val faqLink = SingleLiveEvent<String>()
    private val geolocationEvent = SingleLiveEvent<Nothing>()
    private val locationMissingEvent = SingleLiveEvent<String>()
    private val errorEvent = SingleLiveEvent<Nothing>()
    private val subtitleEvent = SingleLiveEvent<String>()
    private val titleEvent = SingleLiveEvent<String>()

    fun getTitleEvent() : SingleLiveEvent<String> = titleEvent

    fun getSubtitleEvent() : SingleLiveEvent<String> = subtitleEvent

    fun getFaqLink() = faqLink

    fun getTitle(): String {
        return title
    }

    fun setStatusColor(value: Int) {
        statusColor = value
        // data binding id of statusColor
        notifyPropertyChanged(11)
    }

    fun setSubtitle(value: String) {
        subtitle = value
        // data binding id of subtitle
        notifyPropertyChanged(16)
    }

    /**
     * Parses an ISO-8601 timestamp with offset and describes it relative to DateTimeUtils.now(),
     * with both instants turned from epoch seconds into milliseconds. A minimum resolution of 0
     * lets spans of seconds show. For a timestamp two hours before now the result reads like "2
     * hours ago". Null gives an empty string, and a string that fails to parse is returned
     * unchanged.
     */
    fun formatRelativeTime(date: String?): String {
        return if (date == null) ""
        else
            try {
                val now = DateTimeUtils.now()
                // Only whole seconds survive toEpochSecond, so the two instants are compared
                // without their fractions.
                val timeDiff = OffsetDateTime.parse(date)
                        .toEpochSecond()
                DateUtils.getRelativeTimeSpanString(
                        timeDiff * TimeUnit.SECONDS.toMillis(1L),
                        now.toEpochSecond() * TimeUnit.SECONDS.toMillis(1L),
                        0).toString()
            } catch (e: Exception) {
                date
            }
    }

    fun getMessageErrorEvent(): SingleLiveEvent<String> {
        return messageErrorEvent
    }

    fun getLoading(): ObservableBoolean {
        return this.loading
    }

    fun getEmpty(): ObservableBoolean {
        return this.empty
    }

    fun setTitle(value: String) {
        title = value
        // data binding id of title
        notifyPropertyChanged(90)
    }

    fun start() {
        launchOnIo {
            load()
        }
    }

    private val messageErrorEvent = SingleLiveEvent<String>()

    /**
     * Replaces the whole list with the repository's current messages and sets empty to match. The
     * loading flag changes only when showLoading is true, so start, which passes nothing, reloads
     * without a spinner.
     */
    suspend fun load(showLoading: Boolean = false) {
        if (showLoading) loading.set(true)
        messages.clear()
        messages.addAll(repository.fetchMessages())
        if (messages.isEmpty()) {
            empty.set(true)
        } else {
            empty.set(false)
        }
        if (showLoading) loading.set(false)
    }

    fun refresh(showLoading: Boolean) {
        // Setting loading before the coroutine starts makes the spinner appear at once, before the
        // server round trip.
        if (showLoading) loading.set(true)
        launchOnIo {
            repository.fetchMessagesFromServer(true)

            // Reading loading back passes the caller's showLoading choice on to load, which then
            // sets and clears the flag itself. The set(false) after it clears the flag in every
            // case once load returns.
            loading.get().let {
                load(it)
                loading.set(false)
            }
        }
    }

    fun onFaqClick() {
        faqLink.value = repository.isDemoEnvironment()
        ErrorLogger.log("FAQ Button Clicked")
    }

    fun onGeolocationClick() {
        geolocationEvent.clear()
        ErrorLogger.log("Geolocation Button Clicked")
    }

    @Bindable
    fun getStatusColor(): Int {
        return statusColor
    }

    @Bindable
    fun getSubtitle(): String {
        return subtitle
    }

    @Bindable
    fun getMessageId(): String {
        return messageId
    }

    fun getResponseValue(): Any? {
       // Prefers the message's extra value. When that is null it falls back to the icon resource
       // id of messageKind, and to null if messageKind is null too.
       return  singleMessage.extra ?: singleMessage.messageKind?.iconResId
    }

    fun getSelectedChoice(): String {
       // Only dummy messages report a chosen time bucket; any other message gives an empty string.
       return if (singleMessage.isDummy()) singleMessage.timeBucket.value
        else ""
    }

    fun getMessageText(): String {
        return if (this::singleMessage.isInitialized) {
            // Comparing with == true treats a null starred as not starred, so only an explicitly
            // starred message has its label wrapped in the submitted-response text.
            if (singleMessage.starred == true) {
                UiResources.getFormattedString(
                        R.string.messages_response_submitted,
                        singleMessage.displayLabel)
            } else {
                singleMessage.displayLabel
            }
        } else {
            "--"
        }
    }

    fun getEmptyMessage(): String {
        // With location permission the plain empty text is shown; without it, that same text is
        // passed into the alternative template.
        return if (isMessagingEnabled()) {
            UiResources.getStringResource(R.string.messages_empty_message)
        } else {
            UiResources.getFormattedString(
                    R.string.messages_empty_message_alt,
                    UiResources.getStringResource(R.string.messages_empty_message)
            )
        }
    }

    fun getGeolocationEvent(): SingleLiveEvent<Nothing> {
        return geolocationEvent
    }

    fun isMessagingEnabled(): Boolean {
        // Messaging counts as enabled exactly when the repository reports location permission.
        return repository.hasLocationPermission()
    }

    fun getLocationMissingEvent(): SingleLiveEvent<String> {
        return locationMissingEvent
    }

    fun getErrorEvent(): SingleLiveEvent<Nothing> {
        return errorEvent
    }

    fun getResponses() = messages

    /**
     * @param messageId - id of the message answered
     * @param type - MessageResponseType
     * @param choiceId - For a choice response
     * @param latitude - For LOCATION
     * @param longitude - For LOCATION
     */
    fun fetchUpdates(
            messageId: String,
            type: MessageResponseType = MessageResponseType.LOCATION,
            choiceId: String = "",
            latitude: Double = 0.0,
            longitude: Double = 0.0,
            completion: (Boolean) -> Unit
    ) {

        // Builds the request body from the answer type, then sends it inside launchOnIo. A
        // LOCATION answer with both coordinates at 0.0 counts as having no location: the id goes
        // to locationMissingEvent, locationUnavailable is set, and the method returns without
        // calling completion. Any other type needs a non-blank choiceId. Without one, the status
        // fields show the response-required text and completion gets false at once, on the calling
        // thread.
        this.messageId = messageId
        val requestBody = if (type == MessageResponseType.LOCATION) {
            // One non-zero coordinate is enough, so a point on the equator, such as latitude 0.0
            // and longitude 12.5, still counts. submitMessage leaves both at 0.0, so a LOCATION
            // answer sent through it always takes the else branch.
            if (latitude != 0.0 || longitude != 0.0) {
                MessageRequestLocation(
                        responseLongitude = longitude,
                        responseLatitude = latitude
                )
            } else {
                locationMissingEvent.value = messageId
                locationUnavailable.set(true)
                return
            }
        } else {
            if (choiceId.isBlank()) {
                setTitle(UiResources.getStringResource(R.string.update_message_response_required))
                setSubtitle("")
                setStatusColor(R.color.engineeringOrange)
                errorEvent.clear()
                completion.invoke(false)
                return
            }
            MessageRequestChoice(
                    responseChoice = choiceId
            )
        }

        launchOnIo {
            val result = repository.sendPayload(messageId, requestBody)
            // The answer is recorded through submitChoice and the list reloaded only after the
            // server accepts the payload, so a failed send leaves the local messages as they were.
            if (result is Success) {
                repository.submitChoice(messageId, choiceId, latitude, longitude)
                load()
            } else {
                // These setters run on the IO coroutine; only errorEvent.clear and completion are
                // moved to the main thread.
                setTitle(UiResources.getStringResource(R.string.update_message_error_title))
                setSubtitle(UiResources.getStringResource(R.string.update_message_error_subtitle))
                setStatusColor(R.color.engineeringOrange)
                launchOnMain { errorEvent.clear() }
            }
            // On success completion runs after load has finished, and it gets true only for a
            // Success result.
            launchOnMain { completion.invoke(result is Success) }
        }
    }

    private val locationUnavailable = ObservableBoolean()

    /** Set once a response could not be sent for want of the device's location. */
    fun getLocationUnavailable(): ObservableBoolean = locationUnavailable

    /**
     * These error setters are aliases, so they notify data binding through the same property ids
     * as the plain setters.
     */
    fun setErrorTitle(value: String) = setTitle(value)

    fun setErrorSubtitle(value: String) = setSubtitle(value)

    fun setErrorColor(value: Int) = setStatusColor(value)

    // The events the messages page observes, under the names it reads them by.
    fun getFaqEvent(): SingleLiveEvent<String> = faqLink

    /** The enable-location button was tapped. */
    fun getEnableLocationEvent(): SingleLiveEvent<Nothing> = geolocationEvent

    /** A location answer needs the device's location: the message's id. */
    fun getLocationRequestEvent(): SingleLiveEvent<String> = locationMissingEvent

    /** An error line was shown above the list. */
    fun getLayoutChangedEvent(): SingleLiveEvent<Nothing> = errorEvent

    /** A message's title was tapped: its link. */
    fun getOpenUrlEvent(): SingleLiveEvent<String> = titleEvent

    /** A message's subtitle was tapped: its id. */
    fun getOpenMessageEvent(): SingleLiveEvent<String> = subtitleEvent

    /** A "more info" link in a message's text was tapped: its address. */
    fun getMoreInfoEvent(): SingleLiveEvent<String> = messageErrorEvent

    /** The message whose location answer waits for the device's location. */
    fun getSeedMessageId(): String = messageId

    /** Sends the answer to a message: a choice, or (for LOCATION) asks for the device's location first. */
    fun submitMessage(messageId: String, type: MessageResponseType, choiceId: String = "", callback: (Boolean) -> Unit) =
        fetchUpdates(messageId, type, choiceId, completion = callback)

    /**
     * The bits of mask choose which arguments fall back to their defaults: bit 2 for type and bit
     * 4 for choiceId. Latitude and longitude are passed as given. With mask 6, for example, the
     * call becomes a LOCATION answer with an empty choiceId.
     */
    companion object {
        /** fetchUpdates with its left-out arguments (bits of [mask]) at their defaults, as Java calls it. */
        @JvmStatic
        @JvmName("fetchUpdates\$default")
        fun fetchUpdatesDefault(
            viewModel: MessagesViewModel, messageId: String, type: Any?, choiceId: Any?, latitude: Double, longitude: Double,
            completion: (Boolean) -> Unit, mask: Int, marker: Any?
        ) = viewModel.fetchUpdates(
            messageId,
            if (mask and 2 != 0) MessageResponseType.LOCATION else type as MessageResponseType,
            if (mask and 4 != 0) "" else choiceId as String,
            latitude, longitude, completion
        )
    }

    /** The screen is gone: its loading state is no longer shown. */
    fun stop() {
        // Only the loading flag is reset; the list and status fields keep their values for the
        // next start.
        loading.set(false)
    }
}
