/*
 * Room table of user profile rows, one per userId.
 */
package com.example.gchat.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only userId and userKey are non-null, and userKey is not declared unique.
 */
@Entity(tableName = "table_users")
data class UserEntity(
    @PrimaryKey
    val userId: String,
    val avatar: String?,
    val email: String?,
    val fullname: String?,
    val positionName: String?,
    val role: Int?,
    val stationName: String?,
    val userKey: String,
    val userType: String?,
    val username: String?
)
