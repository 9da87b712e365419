package unnamed

import com.ixrerex.android.gbt.data.model.remote.updates.MessageSource

/** What a tap on an update asks for: the trip [tripId] of the update's [source]. */
open class EventAction(val tripId: String?, val source: MessageSource?)

/** The updates list's navigation: an [EventAction]. */
typealias EventNavigation = EventAction
