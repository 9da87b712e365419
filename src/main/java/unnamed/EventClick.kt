package unnamed

import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource

/** A tap on an update in the list: its id and its type, sent on as an [EventAction]. */
class EventClick(eventId: String?, eventType: MessageSource?) : EventAction(eventId, eventType)
