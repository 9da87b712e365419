package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room DAO of the settings table (AppDatabase.getSettingsDao()): the signed-in traveler's profile,
 * by its separator (the server's user id); SettingsDaoImpl implements it.
 */
@Dao
interface SettingsDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(profile: BookingInfo): Long

    @Update
    suspend fun update(profile: BookingInfo): Int

    @Query("DELETE FROM settings")
    suspend fun deleteAll()

    @Query("SELECT * FROM settings WHERE id = ?")
    fun getById(id: String?): BookingInfo?
}
