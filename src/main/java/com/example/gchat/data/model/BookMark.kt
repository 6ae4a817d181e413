/*
 * Records a saved bookmark: its author, the message or attachment, plus optional text, note and
 * score; every field defaults to null.
 */
package com.example.gchat.data.model

import com.bradenex.shopservice.data.model.campaign.Author

import com.example.gchat.internalchat.internalchatmodels.TextMessage

data class BookMark(
    val created: String? = null,
    val id: Long? = null,
    val author: Author? = null,
    val message: TextMessage? = null,
    val text: String? = null,
    val note: String? = null,
    val score: Long? = null,
    val attachment: Attachment? = null,
)
