/*
 * For each selected post, builds a "share_post" send request and a matching temporary outgoing
 * message, puts that message at the head of the current message list, then starts its network send
 * on the IO dispatcher. All sends run at the same time inside one coroutineScope. onDisplayAtLocal
 * runs only after every send has finished. The request's refId is copied into the message's
 * uniqueCode, which ties the local copy to the sent one.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.R
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPost1001Dto
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/** Send selected posts via the minichat send pipeline. */
internal suspend fun MiniChatViewModel.sendPostsInternal(
    postList: ArrayList<PostInputModel>,
    onDisplayAtLocal: (() -> Unit)?,
    onRefreshLocal: ((String, TextMessage) -> Unit)?,
) {
    // If any async send throws, coroutineScope cancels the other sends and rethrows, so
    // onDisplayAtLocal is then never called.
    coroutineScope {
        val deferredList = ArrayList<Deferred<Unit>>()
        for (post in postList) {
            val conversation = conversationId ?: ""
            val sendMessageDTO = createSendMessageDto(
                conversation,
                GchatApplicationContext.getInstance().applicationContext
                    .getString(R.string.title_share_post_msg),
                "share_post"
            )
            // desc carries the post as JSON, built through the toPost1001Dto mapper.
            sendMessageDTO.desc = Gson().toJson(post.toPost1001Dto())
            // A fresh key is made per post and reused below as the local message's uniqueCode.
            sendMessageDTO.refId = Utils.createKeySend(35)

            val textMessage = createTempTextMessage(
                TypeMessage.MSG_TYPE_POST_OUT,
                sendMessageDTO.messageContent
            )
            textMessage.msgType = "share_post"
            textMessage.desString = sendMessageDTO.desc
            textMessage.uniqueCode = sendMessageDTO.refId
            textMessage.setmPostInputModel(post)

            // If messages holds no data, the message is not shown locally but is still sent.
            val messageList = messages.value?.data
            if (messageList != null) {
                messageList.add(0, textMessage)
                onRefreshLocal?.invoke("insert_item", textMessage)
            }

            val deferred = async(Dispatchers.IO) {
                val messageSend = repository.sendMessage(sendMessageDTO)
                // The server id is set on the object already in the list; it stays null when the
                // response has no data.
                textMessage.id = messageSend.data?.id
            }
            deferredList.add(deferred)
        }
        deferredList.awaitAll()
    }
    onDisplayAtLocal?.invoke()
}
