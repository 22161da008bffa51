/*
 * Reads and writes chat message rows in message_table, looking them up by room or by remote id and
 * deleting or hiding them by remote id.
 */
package com.selvedor.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvedor.common.Models.ChatMessageModel

@Dao
interface ChatMessageDAO {
    /**
     * ABORT makes inserting a row whose primary key already exists throw, and the returned Long is
     * the new rowid. insertAll replaces clashing rows instead.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(model: ChatMessageModel): Long

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(models: List<ChatMessageModel>)

    /**
     * Returns the newest messages first, ordered by id.
     */
    @Query("SELECT * FROM message_table WHERE roomId = :roomId  ORDER BY id DESC")
    fun findByRoomId(roomId: String): MutableList<ChatMessageModel>

    @Query("SELECT * FROM message_table WHERE remoteId = :remoteId")
    fun findByRemoteId(remoteId: String): ChatMessageModel?

    @Query("DELETE FROM message_table WHERE expiresAt <= :date")
    fun deleteExpiredMessages(date: Long)

    @Query("DELETE FROM message_table WHERE remoteId = :messageId")
    fun delete(messageId: String)

    @Query("UPDATE message_table SET hidden = :hidden WHERE remoteId = :messageId")
    fun hideMessage(hidden: Boolean, messageId: String)
}
