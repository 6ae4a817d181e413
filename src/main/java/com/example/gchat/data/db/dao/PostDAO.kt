/*
 * Room access to post_table. It offers single and batch REPLACE inserts, a full read, deletion of
 * the given entities matched by primary key, a full clear and a lookup by id.
 */
package com.example.gchat.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.example.gchat.data.db.entity.PostEntity

@Dao
interface PostDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(postEntity: PostEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(posts: List<PostEntity>): Unit

    @Query("select * from post_table")
    suspend fun getAllPosts(): List<PostEntity>

    @Delete
    suspend fun deletePosts(posts: List<PostEntity>): Unit

    @Query("DELETE FROM post_table")
    suspend fun clearAllPosts()

    /**
     * Returns a list instead of a single row, and the list is empty when no post has this id.
     */
    @Query("SELECT * from post_table where id = :id")
    suspend fun getPostWithId(id: String): List<PostEntity>

}
