/*
 * Declares how a chat sends content: text, quotes, edits, stickers, audio, locations, contacts,
 * products, packages, gold donations and attachments. It also covers removing and pinning
 * messages, flushing the queue and saving a draft. Results come back through lambdas, most of them
 * nullable so a caller may pass null. The usual shape is a String tag with a TextMessage.
 * sendProductMessage instead returns a list of messages, and sendAttachments takes a required
 * single-message callback.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.data.model.Sticker
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO

import vn.bradenex.gmap.service.model.location.LatLng

interface ISendMessage {
    /**
     * sendSuccess defaults to null and reports a Boolean.
     */
    fun sendPackageMessage(
        message: String?,
        packageChannel: Conversation?,
        callback: ((String, TextMessage) -> Unit)?,
        sendSuccess: ((Boolean) -> Unit)? = null
    )

    fun sendProductMessage(
        productList: List<ProductDTO>,
        text: String?,
        mentionStrList: List<String>?,
        mentionList: List<UserDTO>?,
        callback: ((List<TextMessage>) -> Unit)?
    )

    /**
     * onSuccess is an optional no-argument hook, called separately from the tagged message
     * callback.
     */
    fun sendDonateGold(
        goldPoint: Int,
        content: String?,
        callback: ((type: String, data: TextMessage) -> Unit)?,
        onSuccess: (() -> Unit)? = null
    )

    fun sendSessionMessage(message: String?, callback: ((type: String, message: TextMessage) -> Unit)?)

    fun sendAllMessageQueue()

    fun shareContactGroup(conversation: Conversation, callback: ((action: String, message: TextMessage) -> Unit)?)

    fun shareContactUser(user: UserDTO, callback: ((action: String, message: TextMessage) -> Unit)?)

    fun shareContact(user: UserDTO, callback: ((action: String, message: TextMessage) -> Unit)?)

    fun sendSticker(sticker: Sticker, callback: ((action: String, message: TextMessage) -> Unit)?)

    /**
     * isCurrentLocation defaults to false. A caller can omit it and pass callback as a trailing
     * lambda.
     */
    fun shareCurrentLocation(
        latLng: LatLng,
        fullName: String?,
        name: String?,
        isCurrentLocation: Boolean = false,
        callback: ((type: String, message: TextMessage) -> Unit)?
    )

    fun sendAudio(
        path: String,
        duration: Int,
        callback: ((type: String, message: TextMessage) -> Unit)?
    )

    /**
     * The signature matches IMiniChatVM.sendAttachments exactly, so a class implementing both
     * interfaces satisfies both with one override.
     */
    fun sendAttachments(
        mediaPaths: List<String>?,
        callback: (TextMessage) -> Unit,
        startWorkerCallback: (String, Array<Long>) -> Unit
    )

    /**
     * The mention lists are nullable here, whereas quoting and editing require non-null mutable
     * lists.
     */
    fun sendTextMessage(
        content: String,
        mentionList: MutableList<UserDTO>?,
        mentionStrList: MutableList<String>?,
        isSendNow: Boolean,
        callback: ((String, TextMessage?) -> Unit)?
    )

    //region Edit Message
    fun editTextMessage(
        content: String,
        messageId: String,
        mentionStrList: MutableList<String>,
        mentionList: MutableList<UserDTO>,
        callback: ((String, TextMessage?) -> Unit)?
    )

    /**
     * The mention lists come in the opposite order to editTextMessage. Their types differ, so
     * swapped arguments fail to compile.
     */
    fun quoteTextMessage(
        content: String,
        msgQuote: TextMessage,
        mentionList: MutableList<UserDTO>,
        mentionStrList: MutableList<String>,
        isSendNow: Boolean,
        callback: ((String, TextMessage?) -> Unit)?
    )

    fun removeMessage(msg: TextMessage, callback: ((type:String, TextMessage)-> Unit)?)

    fun pinMessage(msg: TextMessage, callback: ((type:String, TextMessage)-> Unit)?)
    //endregion

    fun saveDraftMessage(
        content: String?,
        time: String?,
        orderMentions: List<String>?,
        tagMembers: List<UserDTO>?
    )
}
