package unnamed

import androidx.room.Dao

/**
 * Room DAO that AppDatabase declares, with the members AppDatabaseImpl calls. No table holds its
 * rows in the build (AppDatabase_Impl has no implementation of it).
 */
@Dao
interface BookingDao {

    suspend fun insert(booking: BookingEntity): Long

    suspend fun get(): BookingEntity?
}

/** A row of [BookingDao]. */
class BookingEntity
