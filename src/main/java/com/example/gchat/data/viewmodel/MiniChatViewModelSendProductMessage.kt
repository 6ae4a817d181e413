/*
 * Builds one "product_msg" request and one temporary PRODUCT_OUT message per product, then adds a
 * single trailing "text" message that carries textSearch. Local messages and requests are kept in
 * two parallel lists in the same order. The local list goes to onDisplayAtLocal before
 * sendListMessage receives the requests. The function does not suspend and does not wait for any
 * send result.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import gchat.ghtk.gservice.service.v2.ServiceUtils

/**
 * Creates local product messages plus a trailing text message, shows them and sends them.
 */
internal fun MiniChatViewModel.sendProductMessageInternal(
    products: List<ProductDTO>,
    textSearch: String?,
    onDisplayAtLocal: ((List<TextMessage>) -> Unit)?,
) {
    val modelSendMessageDTO = ArrayList<SendMessageDTO>()
    val modelTextMessage = ArrayList<TextMessage>()
    for (productDTO in products) {
        val textMessage = createTempTextMessage(
            TypeMessage.MSG_TYPE_PRODUCT_OUT,
            textSearch
        )

        val conversation = conversationId ?: ""
        val sendMessageDTO = createSendMessageDto(
            conversation,
            textSearch,
            "product_msg"
        )
        textMessage.productDTO = productDTO
        // The request's refId is taken from its local message's unique code, which links each
        // request to the message shown for it.
        sendMessageDTO.refId = textMessage.getUniqueCode()
        sendMessageDTO.desc = ServiceUtils.gson.toJson(productDTO)
        modelTextMessage.add(textMessage)
        modelSendMessageDTO.add(sendMessageDTO)
    }

    val textMessageNew = createTempTextMessage(
        TypeMessage.TEXT_MSG_OUT,
        textSearch
    )
    // The text message is added even when products is empty. With two products, both lists hold
    // three entries: the two products first, then the text.
    val sendMessageDTONew = createSendMessageDto(conversationId ?: "", textSearch, "text")
    sendMessageDTONew.refId = textMessageNew.getUniqueCode()
    modelTextMessage.add(textMessageNew)
    modelSendMessageDTO.add(sendMessageDTONew)

    // Messages are handed to the UI before any request is sent.
    onDisplayAtLocal?.invoke(modelTextMessage)
    sendListMessage(modelSendMessageDTO)
}
