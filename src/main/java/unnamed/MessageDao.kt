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

    /** A message's kind (the server's source: targeted, expert care...), which the row's other columns don't hold. */
    @Query("UPDATE messages SET kind = ? WHERE id = ?")
    fun setKind(kind: String?, id: String)

    @Query("SELECT kind FROM messages WHERE id = ?")
    fun findKind(id: String): String?

    // AppDatabaseImpl's names for updateMessage and findById

    suspend fun update(message: ChatMessage): Int = updateMessage(message)

    fun getById(id: String?): ChatMessage? = findById(id)
}
