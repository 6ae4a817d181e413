/*
 * Room table holding one nullable count per post id, defaulting to zero.
 */
package com.example.gchat.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "post_table")
data class PostEntity(
    @PrimaryKey
    val id: String,
    var count: Int? = 0,
)
