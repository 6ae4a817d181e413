/*
 * Callbacks for opening a document attachment, opening an image within its message, or playing a
 * video attachment.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import com.example.gchat.data.model.Attachment
import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IMediaAction {
    fun openDocument(document: Attachment)
    fun openImage(message: TextMessage, gallery: Attachment)
    fun playVideo(gallery: Attachment)
}
