package com.example.gchat.data.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.AttachmentMineType
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.extension.getTypeFile
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import com.example.gchat.utils.BitmapUtil
import com.example.gchat.utils.video.TrimVideo
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.FileUtils
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

// This file shows part of the MiniChatViewModel class. This part prepares attachment files for upload
// and loads the channel, phone number and partner conversation data in coroutines.
// Used here, declared in other parts:
//   fun getChannelType(): String?
//   fun getParentID(): String?
//   fun getUId(): String?
//   fun getCustomerPhoneNumber(): String?
//   fun setCustomerPhoneNumber(customerPhoneNumber: String?)
//   fun getUserId(): String?
//   fun getShopId(): String?
//   fun getConversation(): MutableLiveData<Resource<Conversation>>
//   fun enableLoadMore(isLoadMore: Boolean, sortType: String)
class MiniChatViewModel(private val repository: MiniChatRepository) : BaseViewModel(),
    IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage,
    ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm,
    IActionChatTraining {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    private val userRepo: UserRepository = UserRepository.getInstance()
    private var customerPhoneNumber: String? = null
    private var userId: String? = null
    private var shopId: String? = null
    private val conversation = MutableLiveData<Resource<Conversation>>()

    /**
     * Only entries with a null or empty url get a cache file; the full input list is returned,
     * with those entries changed in place.
     */
    internal fun createFileToUpload(attachmentEntities: List<AttachmentEntity>): List<AttachmentEntity> {
        val list = attachmentEntities.filter {
            it.url.isNullOrEmpty()
        }
        list.forEach {
            val uri = Uri.parse(it.localPath)
            val file = when (uri.getTypeFile()) {
                AttachmentMineType.IMAGE -> {
                    BitmapUtil.rotationImageCopyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                }
                AttachmentMineType.DOCUMENT -> {
                    FileUtils.copyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                }
                AttachmentMineType.AUDIO -> {
                    FileUtils.copyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                }
                AttachmentMineType.MP4 -> {
                    val orientation = FileUtils.getOrientationVideo(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                    Timber.e("orientation = $orientation")
                    // Rotation 0 or 180 is copied as is; 90 or 270 goes through TrimVideo.onTrim
                    // with that rotation and null bounds.
                    val isPortraitVideo = orientation % 180 == 0
                    if (isPortraitVideo) {
                        FileUtils.copyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                    } else {
                        TrimVideo.onTrim(uri.toString(), null, null, orientation)
                    }
                }
            }
            // A failed copy leaves absolutePath null, so callers must check it before uploading.
            it.absolutePath = file?.absolutePath
            Timber.e("createFileToUpload ${it.id}\t${it.attachmentId}")
        }
        return attachmentEntities
    }


    override fun getChannelFromSessionId(callback: (String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            try {
                coroutineScope {
                    async {
                        try {
                            // If this throws, the phone number fallback runs only when
                            // isUserPhoneNumberV2 is set; otherwise the error is rethrown to the
                            // outer catch.
                            loadChannelFromSession()
                        } catch (e: java.lang.Exception) {
                            if (SharedPrefGChat.isUserPhoneNumberV2()) {
                                Timber.e(e)
                                Timber.d("get channel Session failed, fallback get session from phone number")
                                val phone = getPhoneNumber().phoneNumber
                                val session = getSessionFromPhoneNumberAndShopId(phone, SharedPrefGChat.shopId())
                                // The session is stored before it is returned so later reads of
                                // the session id get it.
                                SharedPrefGChat.setSessionId(session)
                                session
                            } else {
                                throw e
                            }
                        }
                    }.await()
                }
            } catch (e: Exception) {
                // Any failure, including one in the fallback, turns off ascending load more.
                enableLoadMore(false, "asc")
            }
        }
    }

    override fun getStandardPhoneNumber(updateColor: ((List<ColorDTO>, sessionId: String) -> Unit),
                                        updateReport: (reports: List<ReportDTO>, sessionId: String) -> Unit,
                                        updateAddress: ((String, String) -> Unit),
                                        updateTabCallback: (String, List<MoshopChannelDTO>, String?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // On a failed fetch the earlier customerPhoneNumber is kept, not cleared.
            val phone = async(ioDispatcher) { fetchPhoneNumber() }.await()
            if (phone.status == Status.SUCCESS) {
                customerPhoneNumber = phone.data
            }
            // With neither phone nor shop id, the conversation comes from user info by userId,
            // sent as "" when null.
            if (customerPhoneNumber.isNullOrBlank() && shopId.isNullOrBlank()) {
                conversation.postValue(Resource.success(userRepo.getUserInfoFromIdV31(userId
                        ?: "").data?.conversation))
            } else {
                val partnerUserKey = getPartnerUserKey()
                val conversationResource =
                    async(ioDispatcher) { fetchConversation(partnerUserKey) }.await()
                conversation.postValue(conversationResource)
            }
            // Channels are fetched only for MoShop and when the channel is not personal Facebook;
            // otherwise the response is null.
            var getChannelsResponse = if (SharedPrefGChat.isMoShop() && getChannelType() != SocialChannelType.FACEBOOK_PERSONAL.value) {
                async(ioDispatcher) { fetchChannels() }.await()
            } else {
                null
            }
            // Shop type still gets the tab callback with null channel data, so the mapper receives
            // null there.
            if (getChannelsResponse?.status == Status.SUCCESS || SharedPrefGChat.isShopType()) {
                updateTabCallback.invoke("", ServerDataMapper().convertToMoshopChannel(getChannelsResponse?.data, getParentID(), getUId()), customerPhoneNumber)
            }
        }
    }

    // Conversation key of the partner: buyer phone number first, then shop id, then user id
    private fun getPartnerUserKey(): String {
        // For example, phone "0901" and shop "12" give "buyer_0901"; with both empty and userId
        // null, string templating yields "null".
        return when {
            !StringUtils.isEmpty(customerPhoneNumber) -> "buyer_" + customerPhoneNumber
            !StringUtils.isEmpty(shopId) -> "shop_" + shopId
            else -> "$userId"
        }
    }


    override fun getPartnerInfo() {
        viewModelScopeExceptionHandler.launch {
            // When both phone and shop id are set, user info by userId is used; when either is
            // missing, the partner key decides the conversation.
            if (!customerPhoneNumber.isNullOrEmpty() && !shopId.isNullOrEmpty()) {
                conversation.postValue(Resource.success(userRepo.getUserInfoFromIdV31(userId ?: "").data?.conversation))
            } else {
                val partnerUserKey = getPartnerUserKey()
                val conversationResource = async(ioDispatcher) { fetchConversation(partnerUserKey) }.await()
                conversation.postValue(conversationResource)
            }
        }
    }

}
