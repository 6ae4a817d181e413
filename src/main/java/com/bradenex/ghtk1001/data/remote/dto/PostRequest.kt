/*
 * Builds the JSON body for a post request: Gson maps each nullable property to the snake_case key
 * in its annotation. The builder methods add entries to itemFileList. Each one creates the list if
 * it is null, turns every input attachment into a FileRequest with its priority, and appends the
 * new entries after any already there. Each returns the same instance, so calls can be chained or
 * mixed, and the order of calls sets the order of items.
 */
package com.bradenex.ghtk1001.data.remote.dto

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.Attachment
import com.google.gson.annotations.SerializedName

class PostRequest {
    @SerializedName("post_id")
    var postId: String? = null

    @SerializedName("items")
    var itemFileList: ArrayList<FileRequest>? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("category_id")
    var categoryId: Long? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("is_pin")
    var isPin: Int? = null

    @SerializedName("file_id")
    var fileIds: String? = null

    @SerializedName("anonymous")
    var anonymous: String? = null

    @SerializedName("zone")
    var zone: String? = null

    @SerializedName("ref")
    var ref: String? = null

    @SerializedName("src")
    var src: String? = null

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("desc")
    var desc: String? = null

    @SerializedName("favorite")
    var favorite: Int? = null

    /**
     * The second FileRequest argument is built from the attachment's mentions when its input has a
     * mention; otherwise it is the attachment's newContentStr.
     */
    fun addMoreRemoteItemFileList(attachmentList: List<Attachment>): PostRequest {
        // Creating the list even for an empty attachmentList leaves itemFileList as an empty list
        // instead of null.
        if (itemFileList == null) {
            itemFileList = ArrayList<FileRequest>()
        }
        // New entries are collected separately and then appended in one addAll, keeping the
        // attachments' input order.
        val list: MutableList<FileRequest> = ArrayList(attachmentList.size)
        for (attachment in attachmentList) {
            list.add(
                FileRequest(
                    attachment.id,
                    if (attachment.input.hasMention) attachment.input
                        .buildTextSend(attachment.mentions) else attachment.newContentStr,
                    attachment.priority
                )
            )
        }
        // The non-null assertion holds because the list was assigned above when it was null.
        itemFileList!!.addAll(list)
        return this
    }

    /**
     * Uses each entity's attachmentId with a null second argument.
     */
    fun addMoreEntryItemFileList(attachmentList: List<AttachmentEntity>): PostRequest {
        if (itemFileList == null) {
            itemFileList = ArrayList<FileRequest>()
        }
        val list: MutableList<FileRequest> = ArrayList(attachmentList.size)
        for (attachment in attachmentList) {
            list.add(FileRequest(attachment.attachmentId, null, attachment.priority))
        }
        itemFileList!!.addAll(list)
        return this
    }

    /**
     * Puts the entity's localPath where the other builders put an id, again with a null second
     * argument.
     */
    fun addMoreItemLocalFileList(attachmentList: List<AttachmentEntity>): PostRequest {
        if (itemFileList == null) {
            itemFileList = ArrayList<FileRequest>()
        }
        val list: MutableList<FileRequest> = ArrayList(attachmentList.size)
        for (attachment in attachmentList) {
            list.add(FileRequest(attachment.localPath, null, attachment.priority))
        }
        itemFileList!!.addAll(list)
        return this
    }
}
