/*
 * Posts the given coordinates as a share_location message whose text is a Google Maps search link,
 * then passes the server's returned message to the view model's new-message handling.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import gchat.ghtk.gservice.service.v2.Status
import vn.bradenex.gmap.service.model.location.LatLng

internal class ShareCurrentLocationAction(private val latLng: LatLng, private val model: MiniChatViewModel,
                                 private val fullName: String?, private val name: String?,
                                 private val isCurrentLocation: Boolean,
                                 private val callback: ((String, TextMessage) -> Unit)?
) {
    suspend fun invoke() {
        // For latitude 21.03 and longitude 105.85 the query part becomes query=21.03,105.85.
        val latLngStr = "https://www.google.com/maps/search/?api=1&query=${latLng.latitude},${latLng.longitude}"
        val params: SendMessageDTO = model.createSendMessageDto(model.conversationId?:"", latLngStr, "share_location")
        params.refId = Utils.createKeySend(35)
        params.desc = model.createDescSendMessageShareLocation(fullName, name, latLng, isCurrentLocation)
        val resultSend = model.repository.sendMessage(params)
        // A failed send, null data, or a message list not yet loaded ends the call silently, with
        // no error shown.
        if (resultSend.status == Status.SUCCESS && resultSend.data != null) {
            val textMessageList = model.messages.value
            if (textMessageList != null && textMessageList.data != null) {
                // The returned message gets the same refId as its uniqueCode, and is handed on
                // only when a callback was supplied.
                resultSend.data?.uniqueCode = params.refId
                if (resultSend.data != null && callback != null
                    ) {
                    model.handleNewMessage(resultSend.data!!, callback)
                }
            }
        }
    }
}
