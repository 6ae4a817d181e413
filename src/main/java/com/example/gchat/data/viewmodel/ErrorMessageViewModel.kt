/*
 * Opens support chat channels for the current user. The two report flows fetch the user on the IO
 * dispatcher unless it is already cached, save it to SharedPrefGChat as JSON, and then create a
 * channel. Every outcome of those flows, success or failure, is posted to channel. getChannelCskh
 * instead reads the saved user JSON, looks up the support conversation and fills in the partner's
 * details before passing the conversation to its callback.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.base.mvvm.SingleLiveEvent
import com.google.gson.Gson
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ErrorMessageViewModel (
     val miniChatRepository: MiniChatRepository,
     private val userRepo: UserRepository
) : BaseViewModel() {
    /**
     * Shared by both report flows. It is set only after a fetch returns data, so one successful
     * fetch lets the other flow skip the network call.
     */
    private var gChatUerDTO: GchatUserDTO? = null
    val channels = MutableLiveData<Resource<List<ChannelDTO>>>()

    var currentCSKHChannelId: String? = ""

    private val ioDispatcher = Dispatchers.IO
    /**
     * Posts from both report flows arrive here, so an observer cannot tell which flow produced a
     * given value.
     */
    val channel = SingleLiveEvent<Resource<ChannelDTO>>()

    var messageWallet = ""


    var currentScreenShotPath: String? = null


    /**
     * Shop accounts get a fixed greeting. Other accounts get the app version, for example version
     * 5.1 gives "Driver&X/5.1\n".
     */
    fun getMessageContent(): String {
        if (SharedPrefGChat.isMoShop() || SharedPrefGChat.isShopType()) {
            return "Xin chào! Tôi cần trợ giúp."
        }
        return "Driver&X/" + SharedPrefGChat.getVersionApp() + "\n"
    }


    fun getReportChannel() {
        getViewModelScopeExceptionHandler().launch {
            // The user is cached in memory after the first fetch. If the fetch returns no data, no
            // channel is created and channel receives the fetch's status and message.
            if (gChatUerDTO != null) {
                createReportChannel()
                return@launch
            }
            val userResponse = async(ioDispatcher) {
                miniChatRepository.getCurrentUserInfo()
            }.await()

            userResponse.data?.let {
                SharedPrefGChat.saveCurrentUserInfor(Gson().toJson(it))
                gChatUerDTO = it
                createReportChannel()
            } ?: channel.postValue(Resource(userResponse.status, null, userResponse.message, userResponse.code))
        }
    }

     fun createReportChannel() {
         getViewModelScopeExceptionHandler().launch {
             // A userId of 42 gives "user_42". If called before a user is cached, the id falls
             // back to "user_".
             val cskhId = "user_${gChatUerDTO?.userId ?: ""}"
             val responseData = async(ioDispatcher) {
                 miniChatRepository.createReportChannel(
                     "user",
                     "report",
                     cskhId
                 )
             }.await()
             // Copies the response's status, data, message and code into a new Resource.
             channel.postValue(Resource(responseData.status, responseData.data, responseData.message, responseData.code))

         }
     }

    fun getReportWalletChannel() {
        getViewModelScopeExceptionHandler().launch {
            if (gChatUerDTO != null) {
                createReportWalletChannel()
                return@launch
            }
            val userResponse = async(ioDispatcher) {
                miniChatRepository.getCurrentUserInfo()
            }.await()

            userResponse.data?.let {
                SharedPrefGChat.saveCurrentUserInfor(Gson().toJson(it))
                gChatUerDTO = it
                createReportWalletChannel()
            } ?: channel.postValue(Resource.error(userResponse.message, null, userResponse.code))
        }
    }

    fun createReportWalletChannel() {
        getViewModelScopeExceptionHandler().launch {
            val responseData = async(ioDispatcher) {
                miniChatRepository.createReportWalletChannel(
                    "wallet_support",
                    "group"
                )
            }.await()
            // Posts the repository's Resource unchanged.
            channel.postValue(responseData)

        }
    }

    fun getChannelCskh(onDone: (Conversation) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val data = withContext(Dispatchers.IO) {
                // Reads the user JSON that the report flows save, so the lookup depends on that
                // having happened earlier.
                val infoResource = Gson().fromJson(
                    SharedPrefGChat.getCurrentUserInfor(),
                    GchatUserDTO::class.java
                )
                // An IGHTK user with userId 7 gets "buyer_cskh_7/v3". Any other user with that id
                // gets "shop_cskh_7/v3".
                val cskhId = "${(if (SharedPrefGChat.isIGHTK()) "buyer_cskh_" else "shop_cskh_")}${infoResource.userId}/v3"
                miniChatRepository.getChannelInfo(
                    null,
                    cskhId, false

                )
            }.data ?: return@launch
            if (data.partner?.id.isNullOrEmpty()){
                return@launch onDone(data)
            }
            if (data.partner?.phoneNumber.isNullOrEmpty()) {
                // Runs after the IO block has ended, on the launch's own dispatcher. It is reached
                // only when the partner id is non-empty, which is why the !! holds.
                val userInfo = userRepo.getUserInfoFromIdV31(data.partner?.id!!)
                // If that fetch returns no data, the partner already known is kept.
                data.partner = userInfo.data ?: data.partner
                return@launch onDone(data)
            }
            return@launch onDone(data)
        }
    }


}
