/*
 * Adapts the new chat API's comment and post DTOs to the older message, comment, post and bookmark
 * types, with no shared state between calls. parseListGMessageDTO applies parseGMessageDTO to each
 * element, while the comment, post and bookmark converters each copy only the few fields their
 * type needs.
 */
package com.bradenex.shopservice.data.mapper.chatnew

import com.bradenex.shopservice.data.remote.response.social.BookmarkMessageData
import com.bradenex.shopservice.data.remote.response.social.GCommentDTO
import com.bradenex.shopservice.data.remote.response.social.GCommentNewDTO
import com.bradenex.shopservice.data.remote.response.social.GMessageDTO
import com.bradenex.shopservice.data.remote.response.social.PostDTO
import com.bradenex.shopservice.data.remote.response.social.PostNewDTO

/**
 * Turns the new chat API's comments and posts (GCommentNewDTO, PostNewDTO) into the older shapes the
 * chat screens read (GMessageDTO, GCommentDTO, PostDTO, BookmarkMessageData). A null list gives an
 * empty one.
 */
object ChatNewMapper {

    @JvmStatic
    fun parseGMessageDTO(dto: GCommentNewDTO): GMessageDTO {
        val message = GMessageDTO()
        message.id = dto.id
        // A missing mid or saveId becomes an empty string, while uid is passed through unchanged.
        message.setmId(dto.mid ?: "")
        message.saveId = dto.saveId ?: ""
        message.setuId(dto.uid)
        message.text = dto.content
        message.desc = dto.snippet
        message.socialType = dto.socialType
        message.threadId = dto.threadId
        message.postId = dto.postId
        // The numeric type and the pin flag are stored as their string forms, for example type 2
        // gives "2" and a true pin gives "true".
        message.msgType = dto.type.toString()
        message.isPin = dto.isPin.toString()
        // A message counts as deleted when either of the two deletion flags is set.
        message.isDeleted = dto.isDeleted || dto.isDelete
        message.createdAt = dto.sentAt
        message.sender = dto.sender
        message.groupId = dto.groupIds
        message.listAttachments = dto.listAttachments
        message.phonesOccurrenceInfo = dto.phonesOccurrenceInfo
        message.ordersOccurrenceInfo = dto.ordersOccurrenceInfo
        message.eventDTO = dto.eventDTO
        // The new API sends the status as text; a value that is not a number counts as 0.
        message.sendStatus = dto.sendStatus?.toIntOrNull() ?: 0
        message.sendErrorInfo = dto.sendErrorInfo
        message.requestDTO = dto.requestDTO
        message.sendRequestDTO = dto.sendRequestDTO
        message.replyComment = dto.replyComment
        // lastId is only written when the server sent one, so otherwise the message keeps its own
        // default.
        dto.lastId?.let { message.lastId = it }
        return message
    }

    @JvmStatic
    fun parseListGMessageDTO(data: List<GCommentNewDTO>?): List<GMessageDTO> =
        data?.map { parseGMessageDTO(it) } ?: arrayListOf()

    @JvmStatic
    fun parseListGCommentDTO(data: List<GCommentNewDTO>?): List<GCommentDTO> =
        data?.map {
            // The comment's content is passed both as the second positional argument and as text,
            // so both hold the same string.
            GCommentDTO(
                it.id, it.content, sender = it.sender, createdAt = it.sentAt, text = it.content,
                listAttachments = it.listAttachments, lastId = it.lastId
            )
        } ?: arrayListOf()

    @JvmStatic
    fun parseListPostNewDTO(data: List<PostNewDTO>?): List<PostDTO> =
        data?.map { dto ->
            PostDTO().apply {
                // A post without an id gets an empty string, so the postId is never set to null
                // here.
                postId = dto.id ?: ""
                text = dto.message
            }
        } ?: arrayListOf()

    @JvmStatic
    fun parseListBookmarkMessageDTO(data: List<GCommentNewDTO>?): List<BookmarkMessageData> =
        data?.map { dto ->
            BookmarkMessageData().apply {
                messageId = dto.id
                message = dto.content
                attachments = dto.listAttachments
                // As with messages, a bookmark's lastId is only overwritten when present.
                dto.lastId?.let { lastId = it }
            }
        } ?: arrayListOf()
}
