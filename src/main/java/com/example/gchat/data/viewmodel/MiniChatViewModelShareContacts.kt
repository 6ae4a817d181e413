/*
 * Shares each user as a "share_contact" message. Each user's whole build-and-send runs in its own
 * IO coroutine: building the request with the user as JSON, making a temporary contact message and
 * inserting it at the list head on the Main dispatcher, then sending. All coroutines are awaited
 * inside one coroutineScope before onDone runs, so a failing send cancels the rest and skips
 * onDone.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.R
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

/** Share users / contacts via the minichat send pipeline. */
internal suspend fun MiniChatViewModel.shareContactsInternal(
    users: List<UserDTO>,
    onDone: (() -> Unit)?,
) {
    coroutineScope {
        val deferredList = ArrayList<Deferred<Unit>>()
        for (user in users) {
            // Users are processed concurrently, so their insertions and sends happen in no fixed
            // order.
            val deferred = async(Dispatchers.IO) {
                val conversation = conversationId ?: ""
                val sendMessageDTO = createSendMessageDto(
                    conversation,
                    GchatApplicationContext.getInstance().applicationContext
                        .getString(R.string.title_share_contact_msg),
                    "share_contact"
                )
                sendMessageDTO.desc = Gson().toJson(
                    GMappers.convertUserDtoInternalModelToUseDtoRemote(user)
                )
                // A fresh key per user, also used as the local message's uniqueCode.
                sendMessageDTO.refId = Utils.createKeySend(35)

                val textMessage = createTempTextMessage(
                    TypeMessage.MSG_CONTACT_OUT,
                    sendMessageDTO.messageContent
                )
                textMessage.msgType = "share_contact"
                textMessage.desString = sendMessageDTO.desc
                textMessage.uniqueCode = sendMessageDTO.refId

                val messageList = messages.value
                // The list is changed on Main. If messages.value or its data is null, nothing is
                // inserted but the send still happens.
                withContext(Dispatchers.Main) {
                    messageList?.data?.add(0, textMessage)
                }

                val messageSend = repository.sendMessage(sendMessageDTO)
                // The server id is written back onto the inserted message, or null when the
                // response has no data.
                textMessage.id = messageSend.data?.id
            }
            deferredList.add(deferred)
        }
        deferredList.awaitAll()
    }
    onDone?.invoke()
}
