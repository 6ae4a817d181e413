package com.example.gchat.data.viewmodel

import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.conversationdetails.SendFileService
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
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
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.utils.GlobalStuff
import com.google.gson.Gson
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng

class MiniChatViewModel(
    private val repository: MiniChatRepository
) : BaseViewModel(),
    IMiniChatVM,
    ISearchMessage,
    IPurchaseRequest,
    IPollMessage,
    ISendMessage,
    IActionMessage,
    IAppointmentMessage,
    IActionChatQlts,
    IActionChatQltm,
    IActionChatTraining
 {

    private var conversationId: String? = null

    override fun sendSessionMessage(message: String?, callback: ((type: String, message: TextMessage) -> Unit)?) {
        // With no conversation this returns without sending, and the callback is not invoked.
        if (conversationId.isNullOrEmpty()) return
        
        viewModelScopeExceptionHandler.launch {
            // A null message is sent as an empty string instead of being dropped.
            repository.sendSessionMessage(getConversationId()!!, message ?: "")
        }
    }

    override fun sendProductMessage(
        productList: List<ProductDTO>,
        text: String?,
        mentionStrList: List<String>?,
        mentionList: List<UserDTO>?,
        callback: ((List<TextMessage>) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            sendProductMessageBody(productList, text, callback)
        }
    }

    override fun shareCurrentLocation(
        latLng: LatLng,
        fullName: String?,
        name: String?,
        isCurrentLocation: Boolean,
        callback: ((type: String, message: TextMessage) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            shareCurrentLocationBody(latLng, fullName, name, isCurrentLocation, callback)
        }
    }

    override fun sendAudio(path: String, duration: Int, callback: ((type: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // The placeholder carries the local file path as its url until the upload completes.
            val textMessage = createTempTextMessage(TypeMessage.MSG_MEDIA_OUT).apply {
                setIs_attachment(true)
                mediaList = arrayListOf(Attachment().apply {
                    mime = "audio"
                    this.url = path
                    this.duration = duration.toDouble()
                })
            }

            // In ticket-only chats, the audio message goes right after the ticket messages and is
            // reported as "item_change". Otherwise it goes at index 0 and is reported as
            // "insert_item".
            if (isTicketOnly()) {
                // Ticket-only chats insert the new message right after the ticket messages
                getMessages_2().value?.data?.apply {
                    add(getListChatTicket().size, textMessage)
                    callback?.invoke("item_change", textMessage)
                }
            } else {
                getMessages_2().value?.data?.apply {
                    add(0, textMessage)
                    callback?.invoke("insert_item", textMessage)
                }
            }

            val context = GchatApplicationContext.getInstance().applicationContext
            val notificationId = GlobalStuff.getFreshInt()
            val intent = android.content.Intent(context, SendFileService::class.java).apply {
                // The service takes an array of paths, so the single path is wrapped in a
                // one-element array.
                putExtra("list_file", arrayListOf(path).toTypedArray())
                putExtra("channel_id", getConversationId())
                // The placeholder's uniqueCode goes with the upload so the result can be matched
                // to the message already in the list.
                putExtra("message_ref_id", textMessage.uniqueCode)
                putExtra("type", "audio")
                putExtra("notification_id", notificationId)
            }
            context.startService(intent)
        }
    }

    override fun sharePackage(
        orderModel: OrderModel,
        message: String?,
        callback: ((type: String, message: TextMessage) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            // A missing conversation id becomes an empty string here, and the send still goes
            // ahead.
            val messageDto = createSendMessageDto(getConversationId() ?: "", message, "pkg_detail").apply {
                desc = orderModel.order
                // The same 35-character key becomes the placeholder's uniqueCode, which ties the
                // sent message to the local one.
                refId = Utils.createKeySend(35)
            }

            val textMsg = createTempTextMessage(TypeMessage.MSG_PACKAGE_DETAILS_OUT, messageDto.messageContent).apply {
                msgType = "pkg_detail"
                desString = messageDto.desc
                uniqueCode = messageDto.refId
            }

            // The placeholder is shown before the network call, so it appears even if the send
            // later fails.
            getMessages_2().value?.data?.apply {
                add(0, textMsg)
                callback?.invoke("insert_item", textMsg)
            }
            
            val result = repository.sendMessage(messageDto)
            // The id stays null when the response has no data.
            textMsg.id = result.data?.getId()
        }
    }

    override fun sendPosts(
        selectedPosts: ArrayList<PostInputModel>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            sendPostsBody(selectedPosts, callback, onDone)
        }
    }

    override fun sendProducts(
        selectedMoshopProducts: ArrayList<ProductSettingModel>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val messageDto = createSendMessageDto(
                getConversationId() ?: "", 
                GchatApplicationContext.getInstance().applicationContext.getString(R.string.title_share_product_msg), 
                "share_product"
            ).apply {
                val shopProductList = selectedMoshopProducts.map { SettingsLiveStreamMapper.convertProductSettingsModelToDTO(it) }
                // The request carries the products as a JSON array of DTOs, while the local
                // message keeps the original models.
                desc = Gson().toJson(shopProductList)
                refId = Utils.createKeySend(35)
            }
            
            val textMsg = createTempTextMessage(TypeMessage.MSG_TYPE_LIST_PRODUCT_OUT, messageDto.messageContent).apply {
                msgType = "share_product"
                desString = messageDto.desc
                uniqueCode = messageDto.refId
                setmListProductSettingModels(selectedMoshopProducts)
            }

            getMessages_2().value?.data?.apply {
                add(0, textMsg)
                callback?.invoke("insert_item", textMsg)
            }

            // The send runs on the IO dispatcher and is awaited at once, so this coroutine
            // suspends until it finishes.
            val deferredTask = async(Dispatchers.IO) { 
                repository.sendMessage(messageDto)
            }
            val response = deferredTask.await()
            // onDone runs only on success. On failure the placeholder stays in the list with a
            // null id.
            if (response.status == Status.SUCCESS) {
                textMsg.id = response.data?.getId()
                onDone?.invoke()
            }
        }
    }

    override fun shareContacts(
        users: List<UserDTO>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            shareContactsBody(users, onDone)
        }
    }
}
