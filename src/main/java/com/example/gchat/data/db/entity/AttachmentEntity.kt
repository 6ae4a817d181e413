package com.example.gchat.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * This id also matches the owning message's id in TextMessageWithAttachment, so a message has at
 * most one stored attachment.
 */
@Entity(tableName = "attachment_table")
data class AttachmentEntity(
    @PrimaryKey
    val id: String,
    @ColumnInfo(name = "duration")
    val duration: Double?,
    @ColumnInfo(name = "ext")
    val ext: String?,
    @ColumnInfo(name = "height")
    val height: Int?,
    @ColumnInfo(name = "mine")
    val mine: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "size")
    val size: Int?,
    @ColumnInfo(name = "thumbnail")
    val thumbnail: String?,
    @ColumnInfo(name = "url")
    val url: String?,
    @ColumnInfo(name = "width")
    val width: Int?
)
