package unnamed

import com.ixrerex.android.gbt.data.local.db.AppDatabase

/**
 * The profiles kept on the device, for [TripAccountDriver]: a fetched profile takes the code of the
 * stored profile with the same separator (the profile table, AppDatabase.getSettingsDao).
 */
class ItineraryRepository(private val database: AppDatabase) {

    fun findProfileBySeparator(separator: String?): BookingInfo? =
        separator?.let { AppDatabaseImpl(database).getBookingInfoById(it) }
}
