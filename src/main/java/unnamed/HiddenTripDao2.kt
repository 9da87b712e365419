/*
 * Reads and writes rows of Room's trip table as SingleTrip objects. Both inserts replace a row
 * with the same key, so they also serve as upserts and return row ids. update changes only rows
 * that already exist and returns how many matched. delete goes to deleteById. getById is the one
 * query that does not suspend, so it runs on the caller's thread.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room DAO of the trip table (AppDatabase.getSessionDao()); TripDaoImpl2 implements it.
 */
@Dao
interface HiddenTripDao2 {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trip: SingleTrip): Long

    @Update
    suspend fun update(trip: SingleTrip): Int

    /** AppDatabaseImpl.removeTrip's name for [deleteById]. */
    suspend fun delete(id: String): Int = deleteById(id)

    /**
     * A null or unknown id matches no row, so the call returns 0.
     */
    @Query("DELETE FROM trip WHERE id = ?")
    suspend fun deleteById(tripId: String?): Int

    @Query("DELETE FROM trip")
    suspend fun deleteAll(): Unit

    @Query("SELECT * FROM trip WHERE id = ?")
    fun getById(tripId: String?): SingleTrip?

    @Query("SELECT * FROM trip")
    suspend fun getAll(): List<SingleTrip>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(trips: List<SingleTrip>): List<Long>
}
