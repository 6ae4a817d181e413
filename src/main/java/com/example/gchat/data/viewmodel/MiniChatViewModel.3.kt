package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.MsgDescDTO
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * repository and userRepo are lateinit, so calling any action before they are assigned throws
 * UninitializedPropertyAccessException.
 */
class MiniChatViewModel : BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage,
    ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {
    private var conversationId: String? = null
    internal lateinit var repository: MiniChatRepository
    private lateinit var userRepo: UserRepository
    private lateinit var conversation: MutableLiveData<Resource<Conversation>>
    private var author: UserDTO? = null
    
    override fun sendDonateGold(goldPoint:Int, content:String?, callback: ((type: String, data: TextMessage) -> Unit)?, onSuccess : (()->Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val conversation = getConversation().value?.data
            var partner : String? = ""
            if(!conversation?.partner?.phoneNumber.isNullOrEmpty()) {
                partner = conversation?.partner?.phoneNumber
            } else {
                // Without a phone number or an id there is no recipient to look up, so nothing is
                // sent.
                if(conversation?.partner?.id.isNullOrEmpty()) return@launch
                // Partner has no phone number yet, so load the full user info by id
                val it = conversation?.partner
                // Replaces the cached partner with the fetched one. If no phone number comes back,
                // the check below ends the send without a request.
                val res = userRepo.getUserInfoFromIdV31(it!!.id!!)
                conversation?.partner = res.data as UserDTO?
                partner = conversation?.partner?.phoneNumber
            }
            if(conversation == null) return@launch
            val user = conversation.partner ?: return@launch
            if(partner.isNullOrEmpty()) return@launch
            val data = JSONObject()
            if(SharedPrefGChat.isMoShop())
                data.put("from_user_type", "moshop")
            else
                data.put("from_user_type", "shop")
            data.put("to_user_type", "buyer")
            data.put("to_user_id", partner)
            data.put("to_name", user.fullname)
            data.put("from_user_id", getAuthor()?.username)
            data.put("from_name", getAuthor()?.fullname)
            data.put("point", goldPoint)

            val textMessage = createTempTextMessage(TypeMessage.MSG_GOLD_OUT, content)
            textMessage.desString = ServiceUtils.gson.toJson(data)
            val messages = getMessages_2().value?.data
            if (messages != null) {
                // Index 0 holds the newest message. The temp item is only shown when the list is
                // already loaded, but the request is sent either way.
                messages.add(0, textMessage)
                callback?.invoke("insert_item", textMessage)
            }

            val body = createSendMessageDto(conversationID = conversation.conversationID ?: "", message = content, messageType = "gift_gold")
            body.desc = data.toString()
            // refId and the temp message's uniqueCode are the same key, which ties the server copy
            // to the locally inserted item.
            body.refId = textMessage.uniqueCode
            val result = repository.sendMessage(body)
            // id stays null when the send returns no data.
            textMessage.id = result.data?.id
            onSuccess?.invoke()
        }
    }

    override fun removeMessage(msg: TextMessage, callback: ((type:String, TextMessage)-> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val result = repository.deleteMessage(messageId = msg.id, conversationId = getConversationId())
            // The message is only flagged as deleted, not removed from the list, so the adapter
            // redraws it in place.
            if (result.status == Status.SUCCESS) {
                msg.hasDelete = true
                callback?.invoke("item_change", msg)
            }
        }
    }

    override fun pinMessage(msg: TextMessage, callback: ((type:String, TextMessage)-> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val body = createSendMessageDto(conversationID = getConversationId() ?: "", itemIds = msg.id)
            body.quoteMessageId = msg.id
            body.refId = Utils.createKeySend(35)
            body.parentId = msg.id
            // Toggle locally first and revert if the request fails
            msg.isPined = !msg.isPined
            callback?.invoke("item_change", msg)
            val result = repository.createPinMessage(body, msg.isPined)
            if(result.status == Status.ERROR) {
                msg.isPined = !msg.isPined
                showError(result.message ?: "Có lỗi xảy ra!")
            }
        }
    }

    override fun sendPackageMessage(message: String?, packageChannel: Conversation?, callback: ((String, TextMessage) -> Unit)?, sendSuccess: ((Boolean) -> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val body = createSendMessageDto(conversationID = getConversationId() ?: "", message = message, messageType = "package_link")
            body.refId = Utils.createKeySend(35)

            // For session channels the order field is overwritten with the channel name before
            // serialising, so the desc and the request text both carry it. This mutates the shared
            // packageChannel object, not a copy.
            if(packageChannel?.type == "session")
                packageChannel.packageDescObj?.packageSimpleObj?.order = packageChannel.getChannelName()
            body.desc = ServiceUtils.gson.toJson(packageChannel?.packageDescObj?.packageSimpleObj)
            val msg = createTempTextMessage(TypeMessage.MSG_SHOP_REQUEST_PACKAGE, message)
            msg.msgType = "package_link"
            // Same refId as the request body, so the optimistic item can be matched to the sent
            // message.
            msg.uniqueCode = body.refId
            if(packageChannel?.packageDescObj?.packageSimpleObj != null) {
                msg.msgDescDTO = MsgDescDTO().apply {
                    packageDescObj = PackageDescObj().apply {
                        packageSimpleObj = packageChannel.packageDescObj?.packageSimpleObj
                    }
                }
                msg.msgDescDTO?.requestText = "Yêu cầu ĐH ${msg.msgDescDTO?.packageDescObj?.packageSimpleObj?.order}"
                msg.msgDescDTO?.createdAt = msg.timeLeft
            }
            getMessages_2().value?.data?.let {
                it.add(0, msg)
                callback?.invoke("insert_item", msg)
            }
            val result = repository.sendMessage(body)
            sendSuccess?.invoke(result.status == Status.SUCCESS)
        }
    }



}
