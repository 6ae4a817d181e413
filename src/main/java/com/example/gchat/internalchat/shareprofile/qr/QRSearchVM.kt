/*
 * Turns a scanned QR sub-link into a chat destination and reports the outcome through LiveData.
 * getChannel loads the channel and refreshes its partner from the user repository, then passes the
 * username, conversation ID and user type to getListOrders. getListOrders uses the SharedPrefGChat
 * app-type flags and the partner type to choose one outcome: an error, a channel ID on
 * goToChannel, or a true on goToChat after reading the first orders page into orderId. userName,
 * phoneNumber and orderId are filled during this flow, so observers should read them only after an
 * event fires.
 */
package com.example.gchat.internalchat.shareprofile.qr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.QRCodeRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.shareprofile.interfaces.IQRSearchVM
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class QRSearchVM constructor(
    private val repository: QRCodeRepository,
    private val userRepo: UserRepository
) : BaseViewModel(), IQRSearchVM {

    companion object{
        const val LIMIT = 20
    }

    private var from: String? = null
    var userDTO: UserDTO? = null

    private val goToChat = MutableLiveData<Boolean>()
    private val goToChannel = MutableLiveData<String>()
    override val error: MutableLiveData<Boolean> = MutableLiveData()

    override var userName = ""
        private set
    private var phoneNumber = ""
    override var orderId = ""
        private set

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override val msgErr = MutableLiveData<String>()

    override fun getChannel(subLink: String) {
        isLoading().value = true
        getViewModelScopeExceptionHandler().launch {
            // Loading is already on, so the spinner shows for at least this 500 ms before the
            // request starts.
            delay(500)
            coroutineScope {

                val conversationDeferred = this.async(ioDispatcher) {
                    return@async repository.getChannelInfo(subLink)
                }

                val result = conversationDeferred.await()
                // With no channel data, the error flag, loading-off and server message are all
                // posted, and the order step is skipped, so neither navigation LiveData fires.
                if (result.data == null) {
                    showError(if (SharedPrefGChat.isIGHTK()) "Không tìm thấy thông tin shop!" else "Không tìm thấy thông tin khách hàng!")
                    error.postValue(true)
                    isLoading().postValue(false)
                    msgErr.postValue(result.message)
                    return@coroutineScope
                }

                // An absent partner ID is sent as an empty string. A non-null lookup result
                // replaces the partner, so later fields come from it. userDTO is assigned even
                // when the lookup returns null.
                with(userRepo.getUserInfoFromIdV31(result.data?.partner?.id ?: "")) {
                    if (data != null) {
                        result.data?.partner = data
                    }
                    userDTO = data
                }
                userName = result.data?.partner?.username ?: ""
                phoneNumber = result.data?.partner?.phoneNumber ?: ""
                // Loading stays true here; getListOrders clears it on every path it takes.
                getListOrders(userName, result.data?.conversationID ?: "", result.data?.partner?.userType ?: "")
            }

        }

    }

    override fun getListOrders(username: String, channel: String, userType: String) {
        getViewModelScopeExceptionHandler().launch {
            // Internal builds open the channel directly unless the partner is a buyer or a shop.
            if (SharedPrefGChat.isInternalType()) {
                if (userType == "buyer" || userType == "shop") {
                    showError("Không tìm thấy thông tin!")
                    error.postValue(true)
                    isLoading().postValue(false)
                    return@launch
                }
                isLoading().postValue(false)
                goToChannel.postValue(channel)
            } else {
                // An empty username skips the type check and falls back to opening the channel.
                if (username.isNullOrEmpty()) {
                    isLoading().postValue(false)
                    goToChannel.postValue(channel)
                    return@launch
                }
                // IGHTK builds accept only shops and other builds accept only buyers; for example,
                // a non-IGHTK build scanning a "shop" ends in an error.
                if (SharedPrefGChat.isIGHTK()) {
                    if (userType != "shop") {
                        showError("Không tìm thấy thông tin!")
                        error.postValue(true)
                        isLoading().postValue(false)
                        return@launch
                    }
                } else {
                    if (userType != "buyer") {
                        showError("Không tìm thấy thông tin!")
                        error.postValue(true)
                        isLoading().postValue(false)
                        return@launch
                    }
                }
                // A buyer's username is sent as the phone filter, and any other accepted username
                // is sent as the shop code.
                val telNumber = if (userType == "buyer") username else ""
                val shopCode = if (userType == "buyer") "" else username
                coroutineScope {
                    val ordersDeferred = this.async(ioDispatcher) {
                        return@async repository.getMiniChatOrders(0, telNumber, shopCode)
                    }
                    val ordersResult = ordersDeferred.await()
                    // orderId is set only from the first item of a successful, non-empty page;
                    // otherwise it keeps its earlier value. goToChat still fires.
                    if (ordersResult?.status == Status.SUCCESS) {
                        if (!ordersResult.data.isNullOrEmpty()) {
                            ordersResult.data?.get(0)?.order?.let { orderId = it }
                        }
                    }
                    isLoading().postValue(false)
                    goToChat.postValue(true)
                }
            }

        }
    }

    override fun goChatByChannel(): MutableLiveData<String> {
        return goToChannel
    }

    override fun goChat(): MutableLiveData<Boolean> {
        return goToChat
    }

    /**
     * Returns the phone number captured in getChannel, or an empty string before that.
     */
    override val userId: String
        get() = phoneNumber

    /**
     * Reads as an empty string until a value is set.
     */
    override var fromScreen: String
        get() = from ?: ""
        set(value) {
            from = value
        }

}
