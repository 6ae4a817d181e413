package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import com.bradenex.gbusiness.xproject.model.LastActionDTO
import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Repository calls run on ioDispatcher and results reach observers through LiveData; failures are
 * left to viewModelScopeExceptionHandler.
 */
open class MiniChatViewModel(internal val repository: MiniChatRepository,
                        private val userRepo: UserRepository,
                        internal val ioDispatcher: CoroutineDispatcher)
    : BaseViewModel(), IMiniChatVM, ISearchMessage,
IPurchaseRequest, IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage,
IActionChatQlts, IActionChatQltm , IActionChatTraining {

    private val messages = MutableLiveData<Resource<ArrayList<TextMessage>>>()
    private val conversation = MutableLiveData<Resource<Conversation>>()

    /**
     * The callback runs only when the sticker request succeeds; on any other status it is never
     * called, though loading is still hidden.
     */
    override fun getRandomSticker(callback: (StickerDto?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val resource = async(context = ioDispatcher) {
                // Get Data
                val randomSticker = repository.getRandomSticker()
                return@async randomSticker
            }.await()

            hideLoading()
            if (resource.status == Status.SUCCESS) {
                callback.invoke(resource.data)
            }
        }
    }

    /**
     * Posts a loading state first and the fetched resource last. With the new chat API disabled, a
     * partner that has an id but no phone number is reloaded from user info before posting.
     */
    override fun initConversationData(updateTabCallback: (List<MoshopChannelDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            getConversation().postValue(Resource.loading(null))
            val resource = async(context = ioDispatcher) {
                return@async repository.getChannelInfo(getChannelName())
            }.await()

            if (!SharedPrefGChat.isEnableNewChatAPI()) {
                val conversation = resource.data
                if (conversation != null) {
                    if (!conversation.partner?.id.isNullOrEmpty()) {
                        if (conversation.partner?.phoneNumber.isNullOrEmpty()) {

                            // Captured before the partner is replaced, because the reloaded
                            // partner overwrites access.
                            var newAccess = conversation.partner?.access

                            val partnerResource = userRepo.getUserInfoFromIdV31(conversation.partner?.id!!)

                            // Falls back to an empty UserDTO, so partner is non-null after the
                            // reload even when the lookup returns no data.
                            conversation.partner = partnerResource.data ?: UserDTO()

                            // Outside MoShop, the earlier access wins only if it carries a
                            // non-empty lastActive.
                            if (!SharedPrefGChat.isMoShop()){
                                if (newAccess != null && !newAccess.lastActive.isNullOrEmpty()){
                                    conversation.partner?.access = newAccess
                                }
                            }

                        }
                    }
                }
            }

            // Posted after the partner reload so observers receive the updated partner.
            getConversation().postValue(resource)
            val conversation = resource.data
            // "order" conversations load detail by channelName, "bill" ones by conversationID;
            // other types load nothing extra.
            if (conversation?.type == "order") {
                getQltsOrderDetail(conversation.channelName)
            }
            if (conversation?.type == "bill") {
                getQltmBillDetail(conversation.conversationID)
            }
        }
    }

    fun getMoshopChannel(conversation: Conversation): MoshopChannelDTO {
        val moshopChannelDTO = MoshopChannelDTO()
        moshopChannelDTO.avatar = conversation.avatarConversation
        moshopChannelDTO.channel = conversation.channelMoshop
        moshopChannelDTO.name = conversation.channelName
        moshopChannelDTO.socialType = conversation.type
        moshopChannelDTO.pid = conversation.channelParentId

        val lastUserAction = LastActionDTO()

        // Falls back from msgType to typeConversation, and to the MESSENGER value when both are
        // null or empty.
        var type = conversation.lastMessageDTO?.msgType ?: ""
        if (type.isEmpty()) {
            type = conversation.lastMessageDTO?.typeConversation ?: ""
        }

        lastUserAction.type = if (type.isEmpty()) SocialChannelType.MESSENGER.value else type

        moshopChannelDTO.lastUserAction = lastUserAction
        return moshopChannelDTO
    }

    override fun getConversationData(callback: (() -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            getMessages_2().postValue(Resource.loading(null))
            coroutineScope {
                //Get conversation data
                launch {
                    val data = repository.getMessages(this@MiniChatViewModel).await().data
                    // Null data leaves the message list unchanged.
                    if (data != null) {
                        val messagesExists = messages.value?.data
                        val messageList = messagesExists ?: arrayListOf()
                        messageList.addAll(data)
                        val arrayList = ArrayList<TextMessage>()
                        messageList.forEach {
                            if (!isMessageExists(it)) {
                                arrayList.add(it)
                            }
                        }
                        messages.postValue(Resource.success(arrayList))
                    }
                }
            }
        }
    }

    /**
     * Matches by id only; a null message matches an entry whose id is null.
     */
    private fun isMessageExists(mess: TextMessage?): Boolean {
        return messages.value?.data?.find { it.id == mess?.id } != null
    }

}
