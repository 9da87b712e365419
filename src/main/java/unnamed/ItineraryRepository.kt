package unnamed

import com.ixrerex.android.gbt.data.local.db.AppDatabase

/**
 * The profiles kept on the device, for [TripAccountDriver]: a fetched profile takes the code of the
 * stored profile with the same separator. The profile table (AppDatabase.getSettingsDao) has no
 * implementation in the build yet, so no stored profile is found and the code stays empty.
 */
class ItineraryRepository(private val database: AppDatabase) {

    fun findProfileBySeparator(separator: String?): BookingInfo? = null
}
