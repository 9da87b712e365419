package unnamed

import androidx.room.Dao

/**
 * Room DAO that AppDatabase declares; its members (see AppDatabaseImpl) are not written yet.
 */
@Dao
interface FlightDao
