/*
 * Builds a share-location text message for the current conversation and hands it to
 * sendTextMessage. The message content is a Google Maps search URL for the coordinates, and desc
 * carries a JSON object whose fields depend on whether fullName is present.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.StringUtils
import org.json.JSONObject
import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Share current location in the current conversation.
 */
suspend fun ConversationDetailsV2VM.doShareCurrentLocation(latLng: LatLng, fullName: String?, name: String?, callback: ((TextMessage) -> Unit)?) {
    val refId = Utils.createKeySend(30)
    val msg = "https://www.google.com/maps/search/?api=1&query=" + latLng.latitude + "," + latLng.longitude
    val sendMessageDTO = SendMessageDTO()
    sendMessageDTO.msgType = "share_location"
    sendMessageDTO.messageContent = msg
    sendMessageDTO.channelId = this.conversation?.conversationID
    sendMessageDTO.refId = refId

    val jsonObject = JSONObject()
    // A non-empty fullName marks a fixed place, titled by name and inactive; otherwise the title
    // and address are blank, the type is journey and the flag is active.
    if (!StringUtils.isEmpty(fullName)) {
        jsonObject.put("title", name)
        jsonObject.put("address", fullName)
        jsonObject.put("type", "location")
        jsonObject.put("is_active", false)
    } else {
        jsonObject.put("title", "")
        jsonObject.put("address", "")
        jsonObject.put("type", "journey")
        jsonObject.put("is_active", true)
    }
    sendMessageDTO.desc = jsonObject.toString()

    // With a null callback the sent message is not passed on.
    sendTextMessage(sendMessageDTO) { callback?.invoke(it) }
}
