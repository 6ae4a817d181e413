/*
 * Handles the actions a chat notification sends back to the app: a reply typed into the
 * notification, or a like on a message. For a reply, it appends the reply to the channel's stored
 * notification history and reposts the notification, then sends the text on a background
 * coroutine. For a like, it posts a reaction and cancels the channel's notification. Both network
 * calls go through doRequest and need the BaseControllerV2 that onReceive creates, so onReceive
 * must run before reactMessage or sendMessage can send anything. NotificationCenterImp's
 * per-channel notificationInfoMap is the state shared by both paths.
 */
package com.example.gchat.servicemessage

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.RemoteInput
import com.example.gchat.R
import com.example.gchat.internalchat.conversationdetails.dto.ReactDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.notification.NotificationCenterImp
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import com.belmerel.fbreaction.ReactType
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import org.json.JSONObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MessageReceiver : BroadcastReceiver() {
    companion object{
        /**
         * onReceive matches these strings against the Intent's action and extra keys, so whatever
         * builds the notification intents must use the same values.
         */
        const val EXTRA_MESSAGE_ID = "EXTRA_MESSAGE_ID"
        const val ACTION_SEND = "ACTION_SEND"
        const val ACTION_LIKE = "ACTION_LIKE"
        const val EXTRA_REPLY_TEXT = "EXTRA_REPLY_TEXT"
        const val EXTRA_CHANNEL_ID = "EXTRA_CHANNEL_ID"
        const val EXTRA_CHANNEL_NAME = "EXTRA_CHANNEL_NAME"
    }
    /**
     * Created on the first onReceive with that call's context and reused for later calls on the
     * same receiver instance. While it is null, reactMessage and sendMessage return without
     * sending.
     */
    private var baseControllerV2: BaseControllerV2? = null
    /**
     * Uses a fresh Job on the IO dispatcher, so requests run off the main thread and keep running
     * after onReceive returns.
     */
    private val scope = CoroutineScope(Job() + Dispatchers.IO)
    override fun onReceive(context: Context?, intent: Intent?) {
        val notificationCenterImp = NotificationCenterImp.getInstance(R.drawable.ic_chat_bubble)
        // If either the context or the intent is null, the broadcast does nothing, not even the
        // notification cleanup.
        if (context != null && intent != null) {
            val channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
            if(baseControllerV2 == null){
                baseControllerV2 = BaseControllerV2(context)
            }
            when (intent.action) {
                ACTION_SEND -> {
                    // The result is null when the intent carries no remote-input bundle; then
                    // nothing is updated or sent.
                    val getResults = RemoteInput.getResultsFromIntent(intent)
                    if (getResults != null) {
                        val replyText = getResults.getCharSequence(EXTRA_REPLY_TEXT).toString()
                        // A missing channel name becomes the literal text "null" through toString.
                        val channelName = intent.getStringExtra(EXTRA_CHANNEL_NAME).toString()
                        // The notification is reposted before the send is launched, so the reply
                        // shows locally whatever the request's outcome.
                        clearAndAddNewNotification(channelId!!, channelName, replyText)
                        sendMessage(channelId, replyText)
                    }
                }

                ACTION_LIKE -> {
                    val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)
                    if (messageId != null) {
                        reactMessage(messageId)
                    }
                    val notificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Uses the channel id as the tag and its hashCode as the id, the same scheme
                    // clearAndAddNewNotification uses when it posts. A null channel id falls back
                    // to id 0.
                    notificationManager.cancel(channelId, channelId?.hashCode() ?: 0)
                    // Dropping the stored history means a later reply to this channel finds no
                    // entry and reposts nothing.
                    notificationCenterImp?.notificationInfoMap?.remove(channelId)
                }
                else -> {}
            }
        }
    }

    private fun reactMessage(messageId: String) {
        if (this.baseControllerV2 == null)
            return
        scope.launch {
            // Builds a LIKE reaction for the message, with the other two fields left null.
            val reactDTO = ReactDTO(messageId, null, ReactType.LIKE.name, null)
            // With isShowError false, only offline and I/O failures produce a dialog.
            doRequest(
                baseControllerV2!!,
                "api/v3/reactions",
                reactDTO,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                false
            )
        }

    }

    private fun sendMessage(channelId: String, replyText: String) {
        if (this.baseControllerV2 == null)
            return
        scope.launch {
            val sendMessage = SendMessageDTO()
            sendMessage.channelId = channelId
            sendMessage.messageContent = replyText
            // Every reply is sent as plain text to the channel it came from.
            sendMessage.msgType = "text"
            doRequest(
                baseControllerV2!!,
                "/api/v3/messages",
                sendMessage,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                false
            )
        }

    }

    // Sends the request to the chat domain and maps the reply into a BaseResponseDTO;
    // offline and I/O failures always show the error dialog, other errors only when isShowError is set.
    private suspend fun doRequest(
        controller: BaseControllerV2,
        apiString: String,
        body: Any,
        typeRequest: BaseControllerV2.TypeRequest,
        isShowError: Boolean
    ) {
        // An empty RequestParam. Its body is only used for GET and POST, not for the JSON post
        // that both callers use.
        val param = RequestParam()
        // Without a network, the request is never attempted; a fixed offline message is shown
        // instead.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCorp, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            controller.showErrorDialog(BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage))
            return
        }
        try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(apiString, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(apiString, body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(apiString, param.body)
                // The JSON variant passes the content type explicitly along with the body object.
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", apiString, body)
                BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(apiString, body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(apiString, body)
            }
            val result: BaseResponseDTO<Any?>
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Writes the body to JSON and reads it back as BaseResultDTO, so any response
                    // shape is read through the common fields.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A response counts as failed only when success isn't true and both shipMoney
                    // and fee are absent. For example, success=false with fee set still becomes a
                    // Success.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        result = ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The raw body as an org.json object is passed into every Success. It is
                        // null if Gson throws JsonIOException.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text becomes ExpireAccountException.
                        // This check runs before data is looked at.
                        if (resultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            result = BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // This branch passes null for after, while the branch below keeps
                            // resultDTO.after.
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                result = BaseResponseDTO.Success(
                                    data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            } else {
                                // TypeToken<Any> makes Gson decode into generic maps, lists and
                                // primitives. A decode failure becomes an Error carrying the HTTP
                                // code.
                                val type = object : TypeToken<Any>() {}.type
                                result = try {
                                    val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful response without data is still a Success, keeping the
                            // message, view and paging.
                            result = BaseResponseDTO.Success(
                                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                            )
                        }
                    }
                } else {
                    result = ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                result = ServiceUtils.handleApiError<Nothing>(response)
            }
            // The result only decides whether a dialog is shown; it is not returned to the caller.
            if (isShowError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
        } catch (e: IOException) {
            // Only IOException is caught here; other exceptions leave the launched coroutine.
            controller.showErrorDialog(BaseResponseDTO.Error<Nothing>(Exception(e.message)))
        }
    }

    private fun clearAndAddNewNotification(channelId: String, channelName: String, content: String) {
        val notificationCenterImp = NotificationCenterImp.getInstance(R.drawable.ic_chat_bubble)
        // With no stored entry for the channel, for instance after a like removed it, nothing is
        // reposted.
        val notificationInfo = notificationCenterImp?.notificationInfoMap?.get(channelId)
        notificationInfo?.let {
            val bodyNotification =
                notificationInfo.bodyNotificationList.lastOrNull()?.clone()
            bodyNotification?.msgType = "text"
            bodyNotification?.text = content
            bodyNotification?.textDesc = content
            // A fixed sender label marks the entry as the user's own reply.
            bodyNotification?.senderName = "Bạn"
            bodyNotification?.content = content
            bodyNotification?.title = channelName
            bodyNotification?.let {
                // Appending the entry lets the rebuilt notification include the reply in the
                // channel's history.
                notificationInfo.bodyNotificationList.add(it)
                val notificationCompat =
                    notificationCenterImp!!.createChannelNotification(bodyNotification.channelType == "direct")

                val notification = notificationCenterImp.getNotificationByChannelId(
                    GchatApplicationContext.getInstance().applicationContext, bodyNotification
                )
                // Posting under the same tag and id replaces the channel's existing notification
                // instead of adding a second one.
                if (notification != null) {
                    notificationCompat.notify(
                        channelId,
                        bodyNotification.channelId.hashCode(),
                        notification
                    )
                }
            }

        }
    }

}
