package com.example.gchat.data.viewmodel

import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import vn.bradenex.gmap.service.model.location.LatLng

@HiltViewModel
class ConversationDetailsV2VM @Inject constructor(
    internal val repository: ConversationRepository,
    private val miniChatRepository: MiniChatRepository,
    private val ioDispatcher: CoroutineDispatcher
) : BaseViewModel(), IConversationDetailsV2VM {

    var conversation: Conversation? = null
    var sessionId: String? = null
        private set
    var parentPageId: String? = null
        private set
    private var packageOrder: String? = null
    private var customerPhoneNumber: String? = null
    private var shopId: String? = null
    private var userId: String? = null

    var uidFromListOrder: String? = null
    var pidFromListOrder: String? = null
    var isShowSendRequest: Boolean = false

    private var sosInfoPage: SosInfoPage? = null
    var sosMeInfo: SOSMeInfo? = null
        private set

    private var _updateUiHeaderInfoShareFlow = MutableSharedFlow<Conversation>()
    var commentDetailPostId: String = ""

    private var userList = arrayListOf<UserDTO>()

    fun getChannelInfoSocial() {
        viewModelScopeExceptionHandler.launch {
            // An empty session id means the channel is looked up by conversation id and parent
            // page instead.
            if (conversation?.sessionId.isNullOrEmpty()) {
                // Without a session id the channel is looked up by conversation id and parent page
                if (!conversation?.conversationID.isNullOrEmpty() && !parentPageId.isNullOrEmpty()) {
                    val resource = miniChatRepository.getChannelInfo(conversation?.conversationID, parentPageId)
                    if (resource.data != null) {
                        // The last customer chat time is refreshed only on this lookup path, and
                        // becomes empty when the response has none.
                        lastChatTimeSocialCustomer = resource.data?.lastCustomerChatTime ?: ""
                        conversation = resource.data
                        // With the default replay of zero, a header update emitted before any
                        // collector subscribes is lost.
                        _updateUiHeaderInfoShareFlow.emit(resource.data!!)
                    }
                }
                // Returning here keeps the session-id lookup below from running without a session
                // id.
                return@launch
            }
            val resource = miniChatRepository.getChannelFromSessionId(conversation?.sessionId)
            if (resource.data != null) {
                conversation = resource.data
                _updateUiHeaderInfoShareFlow.emit(resource.data!!)
            }
        }
    }

    /**
     * Returns the first member, in list order, who is not the signed-in user and whose position is
     * exactly "COD". Returns null when the list is empty or nothing matches.
     */
    fun getCod(): UserDTO? {
        if (userList.isEmpty()) return null

        userList.forEach {
            if (it?.id != Authenticator.getUserId()
                && it?.positionName != null
                && it.positionName == "COD"
            ) {
                return@getCod it
            }
        }
        return null
    }

    /**
     * Returns the first member in list order who is not the signed-in user, so the list order
     * decides the partner.
     */
    fun getPartnerCall(): UserDTO? {
        if (userList.isEmpty()) return null

        userList.forEach {
            if (it?.id != Authenticator.getUserId()) {
                return@getPartnerCall it
            }
        }
        return null
    }

    /**
     * Only shop or MoShop accounts can add orders, and only in direct conversations whose channel
     * mode is buyer_shop or social.
     */
    fun isShowAddOrder(): Boolean {
        return if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
            "direct" == conversation?.type && ("buyer_shop" == conversation?.channelMode || "social" == conversation?.channelMode)
        } else {
            false
        }
    }

    /**
     * Conversation data is initialised only when no order, phone, session, shop or user identifier
     * has been set.
     */
    override fun initData() {
        if (packageOrder.isNullOrEmpty() && customerPhoneNumber.isNullOrEmpty()
            && sessionId.isNullOrEmpty() && shopId.isNullOrEmpty() && userId.isNullOrEmpty()
        ) {
            initConversationData()
        }
    }


    private fun updateStatusSosList(sosMeInfo: SOSMeInfo?) {
        // Both ids must be non-null to match, so a null sosMeInfo changes nothing.
        sosInfoPage?.data?.firstOrNull { it.id != null && it.id == sosMeInfo?.id }?.let {
            it.statusId = sosMeInfo?.statusId
            it.isSelected = true
            it.status = SOSMeInfo.getStatus(sosMeInfo?.statusId)
        }
    }

    override fun changeStatusSOSMe(status: String, callback: (SOSMeInfo?) -> Unit) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val fetchSos = async(ioDispatcher) { fetchSosMeInfo(status) }.await()
            // Loading is hidden before the status check, so it also ends on failure.
            hideLoading()
            if (fetchSos.status == Status.SUCCESS) {
                // The local status changes only after the server call succeeds, and the callback
                // runs before the list entry is updated.
                sosMeInfo?.statusId = status
                callback.invoke(sosMeInfo)
                updateStatusSosList(sosMeInfo)
            } else {
                showError(fetchSos.message.orEmpty())
            }
        }
    }

    override fun shareCurrentLocation(
        latLng: LatLng,
        fullName: String?,
        name: String?,
        callback: (TextMessage) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            doShareCurrentLocation(
                latLng,
                this@ConversationDetailsV2VM,
                fullName,
                name,
                callback
            )
        }
    }

    internal fun sendTextMessage(
        sendMessageDTO: SendMessageDTO,
        callback: (TextMessage) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            val resource = async(ioDispatcher) { sendMessageDeferred(sendMessageDTO) }.await()
            hideLoading()
            // On failure, or when success carries no data, the callback is never invoked.
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    callback.invoke(it)
                }
            }
        }
    }

    override fun chatUser(id: String?, callback: (String?) -> Unit) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val resource = async(ioDispatcher) { chatUserDeferred(id) }.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                // On success the callback may still receive null when the response has no
                // conversation id.
                callback.invoke(resource.data?.conversationID)
            }
        }
    }
}
