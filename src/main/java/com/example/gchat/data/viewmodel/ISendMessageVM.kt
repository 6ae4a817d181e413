/*
 * View model contract for sending into a chosen channel: searching and paging channels, then
 * forwarding messages or sending contacts, products, attachments, text, locations and links. Most
 * send methods report through optional callbacks.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import java.util.ArrayList

interface ISendMessageVM {
    fun loadMore(keySearch: String, function: ((ArrayList<Conversation>, Int) -> Unit)? = null)

    fun searchChannel(keySearch: String, onResult: ((ArrayList<Conversation>) -> Unit)? = null)

    fun forwardMessage(channelId: String, messageIdList: List<String>?, fileIds: String?,content: String?, onSendSuccess: ((Boolean) -> Unit)?)

    /**
     * Depends on a type nested in SendMessageVM, so this contract is tied to that class.
     */
    fun sendContact(channelId: String, model: SendMessageVM.ModelStateSendContact?, onSendSuccess: ((Boolean) -> Unit)?)

    fun sendProduct(channelId: String, product: ProductDTO?, content: String?, onSendSuccess: ((Boolean) -> Unit)?)

    /**
     * Unlike the other sends, takes no channel id and hands back a String and a Long array to
     * start a worker.
     */
    fun sendAttachments(mediaPaths: List<String>?, startWorkerCallback: (String, Array<Long>) -> Unit)

    fun sendTextMessages(channelId: String,contents: ArrayList<String>, onSendSuccess: ((Boolean) -> Unit)?)

    fun sendShareLocation(channelId: String,location: String?,content: String? ,onSendSuccess: (() -> Unit)?)

    fun shareLink(channelId: String, link: String?, onSendSuccess: ((Boolean) -> Unit)?)
}
