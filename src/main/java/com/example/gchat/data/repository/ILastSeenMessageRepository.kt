/*
 * Defines how last-seen message entities are stored and read back by id, either once or as an
 * observable Flow.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.db.entity.LastSeenMessageEntity

import kotlinx.coroutines.flow.Flow

interface ILastSeenMessageRepository {
    suspend fun insert(item: LastSeenMessageEntity)

    fun getItemByIdFlow(id: String): Flow<LastSeenMessageEntity>

    fun getItemById(id: String): LastSeenMessageEntity
}
