package unnamed

import androidx.room.Dao

/**
 * Room DAO that AppDatabase declares, with the members AppDatabaseImpl calls. No table holds its
 * rows in the build (AppDatabase_Impl has no implementation of it).
 */
@Dao
interface EventDao {

    suspend fun getAll(): List<RouteEntity>

    suspend fun deleteAll()

    /** Deletes the routes of [deleteIds] and stores [routes]. */
    suspend fun replaceAll(deleteIds: List<String>, routes: List<RouteEntity>)
}

/** A row of [EventDao]. */
class RouteEntity(val routeId: String)
