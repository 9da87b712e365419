package unnamed

import androidx.room.Dao

/**
 * Room DAO that AppDatabase declares, with the members AppDatabaseImpl calls. No table holds its
 * rows in the build (AppDatabase_Impl has no implementation of it).
 */
@Dao
interface CacheDao {

    suspend fun delete(url: String): Int

    suspend fun deleteAll()

    suspend fun getAll(): List<Trip2>

    suspend fun insertAll(trips: List<Trip2>): List<Long>
}
