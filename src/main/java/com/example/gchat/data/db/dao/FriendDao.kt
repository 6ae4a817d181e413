/*
 * Room access to friend_table. It offers REPLACE inserts, a full read sorted by first_name, two
 * substring searches over the name and phone columns, a row count and a full clear.
 */
package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gchat.internalchat.shareprofile.model.FriendEntity

@Dao
interface FriendDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateListFriends(friends: List<FriendEntity>): Unit

    @Query("SELECT * FROM friend_table order by first_name ASC")
    suspend fun getAllFriends(): List<FriendEntity>

    /**
     * Matches rows whose used_ightk equals used and whose first_name, last_name, full_name or
     * phone contains query anywhere. An empty query builds the pattern '%%', which matches every
     * row with that used value.
     */
    @Query("SELECT * FROM friend_table WHERE used_ightk == :used AND (first_name LIKE '%' || :query || '%' OR last_name LIKE '%' || :query || '%' OR full_name LIKE '%' || :query || '%' OR phone LIKE '%' || :query || '%') order by first_name ASC")
    suspend fun searchFriendsIGHTK(query: String, used: Int): List<FriendEntity>

    /**
     * Uses the same substring match over the four columns, with no used_ightk filter. It keeps
     * only rows whose status is 0, 1 or 8.
     */
    @Query(
        "SELECT * FROM friend_table WHERE (first_name LIKE '%' || :query || '%' " +
                "OR last_name LIKE '%' || :query || '%' OR full_name LIKE '%' || :query " +
                "|| '%' OR phone LIKE '%' || :query || '%')" +
                " AND status IN (0, 1, 8) ORDER BY first_name ASC"
    )
    suspend fun searchFriends(query: String): List<FriendEntity>

    @Query("select count(*) from friend_table")
    suspend fun getCountFriends(): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFriends(data: List<FriendEntity>): Unit

    @Query("DELETE FROM friend_table")
    suspend fun clearAllFriends()

}
