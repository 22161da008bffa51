/*
 * Queries and updates followed items in the followable table, filtering by type, item id, sync
 * flag and legacy marker.
 */
package com.selvedor.common.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.selvedor.common.Models.FollowableItem

@Dao
interface FollowableItemDAO {
    @Query("SELECT * FROM followable")
    fun getAll(): List<FollowableItem>

    @Query("SELECT * FROM followable WHERE legacy == 1")
    fun getLegacyRows(): List<FollowableItem>

    /**
     * An empty types list matches no rows.
     */
    @Query("SELECT * FROM followable WHERE type IN (:types) and isSynced=0")
    fun findItemsByTypesAndUnsynced(types: List<String?>): List<FollowableItem>

    @Query("SELECT * FROM followable WHERE type IN (:types)")
    fun findItemsByTypes(types: List<String?>): List<FollowableItem>

    /**
     * In SQLite, LIKE ignores ASCII case and treats % and _ in the argument as wildcards, so these
     * lookups can match more rows than an exact comparison would.
     */
    @Query("SELECT * FROM followable WHERE type LIKE :type")
    fun findItemsByType(type: String?): List<FollowableItem>

    @Query("SELECT * FROM followable WHERE type LIKE :type AND itemId LIKE :id")
    fun findItemByTypeAndId(type: String?, id: String): FollowableItem?

    @Insert
    fun insert(vararg followableItem: FollowableItem)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(followableItems: List<FollowableItem>)

    @Query("DELETE FROM followable")
    fun deleteAll()

    /**
     * Matches on itemId alone, so every row with that id gets the flag, whatever its type.
     */
    @Query("UPDATE followable SET isSynced = :isSynced WHERE itemId = :id")
    fun updateSyncedAttribute(id: String, isSynced: Boolean)

    @Query("DELETE FROM followable WHERE itemId LIKE :id AND type = :type ")
    fun deleteItemByIdAndType(type: String?, id: String)

    @Query("DELETE FROM followable WHERE legacy == 1")
    fun deleteLegacyRows()
}
