package unnamed

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the hidden_trip table (AppDatabase.getUserDao()); HiddenTripDao implements it.
 */
@Dao
interface ContextualMessageDao {

    @Query("SELECT * FROM hidden_trip")
    suspend fun getAll(): List<HiddenTrip>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(trip: HiddenTrip): Long

    @Query("SELECT * FROM hidden_trip WHERE user_id = ?")
    suspend fun getByUserId(userId: String?): List<HiddenTrip>

    @Delete
    suspend fun delete(trips: List<HiddenTrip>): UnitValue

    @Query("DELETE FROM hidden_trip WHERE id = ?")
    suspend fun deleteById(id: String?): Int

    // AppDatabaseImpl's calls, through the members above

    suspend fun delete(id: String): Int = deleteById(id)

    suspend fun insertAll(trips: List<HiddenTrip>): List<Long> = trips.map { insert(it) }

    /** The hidden row of the trip [tripId] (a hidden trip's id is its trip's). */
    suspend fun getByTrip(tripId: String?): List<HiddenTrip> = getAll().filter { it.id == tripId }
}
