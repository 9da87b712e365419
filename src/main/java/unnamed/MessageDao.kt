package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

/**
 * Room DAO of the messages table (AppDatabase.getTrackingDao()); MessageDaoImpl implements it.
 */
@Dao
interface MessageDao {

    @Query("SELECT * FROM messages WHERE id = ?")
    fun findById(objectId: String?): ChatMessage?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(messages: List<ChatMessage>): List<Long>

    @Query("DELETE FROM messages")
    suspend fun deleteAll()

    @Update
    suspend fun updateMessage(message: ChatMessage): Int

    @Query("SELECT * FROM messages")
    suspend fun getAll(): List<ChatMessage>

    // AppDatabaseImpl's names for updateMessage and findById

    suspend fun update(message: ChatMessage): Int = updateMessage(message)

    fun getById(id: String?): ChatMessage? = findById(id)
}
