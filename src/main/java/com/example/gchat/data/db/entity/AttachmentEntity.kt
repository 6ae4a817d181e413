package com.example.gchat.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A file picked for sending (or cached from a download): the row is made with its local path,
 * gets its id from the insert, its absolutePath once the file is copied for upload, and
 * attachmentId and url once the server has it. TextMessageWithAttachment pairs a message with
 * the rows whose id equals the message's id.
 */
@Entity(tableName = "attachment_table")
data class AttachmentEntity(
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null,
    @ColumnInfo(name = "duration")
    var duration: Double? = null,
    @ColumnInfo(name = "ext")
    var ext: String? = null,
    @ColumnInfo(name = "height")
    var height: Int? = null,
    @ColumnInfo(name = "mine")
    var mine: String? = null,
    @ColumnInfo(name = "name")
    var name: String? = null,
    @ColumnInfo(name = "size")
    var size: Int? = null,
    @ColumnInfo(name = "thumbnail")
    var thumbnail: String? = null,
    @ColumnInfo(name = "url")
    var url: String? = null,
    @ColumnInfo(name = "width")
    var width: Int? = null,
    @ColumnInfo(name = "local_path")
    var localPath: String? = null,
    @ColumnInfo(name = "absolute_path")
    var absolutePath: String? = null,
    @ColumnInfo(name = "attachment_id")
    var attachmentId: String? = null,
    @ColumnInfo(name = "priority")
    var priority: Int? = null
)
