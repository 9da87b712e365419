package unnamed

import androidx.lifecycle.LiveData
import androidx.room.Dao

/**
 * Room DAO that AppDatabase declares, with the members AppDatabaseImpl calls. No table holds its
 * rows in the build (AppDatabase_Impl has no implementation of it).
 */
@Dao
interface FlightDao {

    suspend fun insert(flight: FlightEntity): Long

    suspend fun insertAll(flights: List<FlightEntity>): List<Long>

    suspend fun getAll(): List<FlightEntity>

    fun observeCount(): LiveData<Int>
}

/** A row of [FlightDao]. */
class FlightEntity
