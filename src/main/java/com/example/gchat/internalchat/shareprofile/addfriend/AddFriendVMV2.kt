/*
 * Resolves a chat target from a phone number, a profile link or a scanned short link, then looks
 * up that user's first mini-chat order before signalling the screen to open a chat. A phone goes
 * through setCustomerPhone then checkUser, and a profile link through setCustomerLink then
 * checkUserProfile. Both end in the two-argument getListOrders, which posts loading states and
 * goToChat. Scanned links enter via detectLink, which routes to getChannel and the three-argument
 * getListOrders (ending in channelId or goToChat) or to handleJoinLink (ending in openChannel).
 * All flows write the shared userDTO, userId, userName and orderId fields, so whichever lookup
 * finishes last leaves its values.
 */
package com.example.gchat.internalchat.shareprofile.addfriend

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.TypeShareLink
import com.example.gchat.data.repository.AddFriendV2Repository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.QRCodeRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.internalchat.internalchatmodels.LoadingObject
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.shareprofile.interfaces.IAddFriendVM
import com.example.gchat.utils.DetectLinkUtils
import com.example.gchat.utils.PhoneUtils
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddFriendVMV2(
    val repository: AddFriendV2Repository,
    val qrRepository: QRCodeRepository,
    val miniChatRepository: MiniChatRepository,
    private val userRepo: UserRepository
) : BaseViewModel(), IAddFriendVM {
    /**
     * Overwritten by getChannel, checkUser and checkUserProfile; getChannel may set it back to
     * null when the partner lookup returns no data.
     */
    var userDTO:UserDTO?=null

    /**
     * Resolves the short link, asks the repository what kind of link it is, then dispatches on the
     * type; any other type returns with nothing posted. Failures go to the error callback when one
     * is given, otherwise to showError.
     */
    override fun detectLink(path: String, error: ((String) -> Unit)?) {

        val link = DetectLinkUtils.getShortLink(path)
        // An empty short link never reaches the network and is reported at once with the fixed
        // message.
        if (link.isNotEmpty()) {
            viewModelScopeExceptionHandler.launch {

                val resource = repository.getShareLink(link)
                resource.data .also {
                    // Success alone is not enough: a successful response with null data also falls
                    // to the error branch.
                    if (resource.status == Status.SUCCESS && it != null) {
                        when {
                            // getChannel starts its own coroutine, so this one does not wait for
                            // it; handleJoinLink is suspending and finishes inside this coroutine.
                            it.type == TypeShareLink.PROFILE.type -> getChannel(link)
                            it.type == TypeShareLink.SHARE_LINK.type -> handleJoinLink(link)
                        }

                    } else {
                        if (error != null) {
                            // An ERROR status reports the server message (empty if null); any
                            // other non-success status reports the fixed message.
                            error(if (resource.status == Status.ERROR) resource.message ?: "" else "QR không hợp lệ!")

                        } else {
                            showError(if (resource.status == Status.ERROR) resource.message ?: "" else "QR không hợp lệ!")

                        }

                    }

                }
            }
        } else {
            if (error != null) {
                error("QR không hợp lệ!")
            } else {
                showError("QR không hợp lệ!")

            }

        }
    }

    /**
     * Receives the channel string that handleJoinLink gets back after joining a group.
     */
    var openChannel = MutableLiveData<String>()


    /**
     * Fetches channel info for the short link, replaces its partner with the full user record when
     * that lookup succeeds, and hands the partner's id and type to the three-argument
     * getListOrders. The direct .value write means the call must come from the main thread.
     */
    override fun getChannel(subLink: String) {
        isLoading().value = true
        viewModelScopeExceptionHandler.launch {
            delay(500)
            coroutineScope {
                // tầng II
                val channel = async(ioDispatcher) {
                    repository.getChannelInfo(subLink)
                }.await()
                // A missing channel is reported through errorLive and ends the flow without any
                // order lookup.
                if (channel.data == null) {
                    errorPhone = false
                    errorLive.postValue(true)
                    isLoading().postValue(false)
                } else {

                    val users=userRepo.getUserInfoFromIdV31(channel.data?.partner?.id?:"","shop")
                    if (users.data!=null){
                        channel.data?.partner=users.data
                    }
                   // userDTO is replaced even when null, but userName and userId only change when
                   // a user was found, so a failed lookup passes on the userId left by an earlier
                   // flow.
                   userDTO = users.data
                    userDTO?.let {
                        userName = it.phoneNumber?:""
                        userId=it.userId?:""
                    }
                    // The userType passed here comes from the fetched user when it replaced the
                    // partner, otherwise from the channel's own partner.
                    getListOrders(
                        userId,
                        channel.data?.conversationID,
                        channel.data?.partner?.userType
                    )


                }
            }
        }
    }

    /**
     * Fed only by the three-argument getListOrders, carrying the conversation ID when the chat
     * opens by channel.
     */
    override fun goChatByChannel(): MutableLiveData<String> {
        return channelId
    }

    override var errorPhone = false
    override var errorProfileLink = false
    override var fromScreen: String = ""

    /**
     * Exposes the phone-flow loading state; loadingLink below does the same for the profile-link
     * flow.
     */
    override val loadingPhone: MutableLiveData<LoadingObject>
        get() = loadingView

    override val loadingLink: MutableLiveData<LoadingObject>
        get() = loadingViewLink

    override val error: MutableLiveData<Boolean>
        get() = errorLive

    /**
     * The phone is kept in userId, which checkUser validates and later overwrites with the
     * resolved user id.
     */
    override fun setCustomerPhone(phone: String) {
        userId = phone
    }

    override fun setCustomerLink(link: String) {
        this.link = link
    }

    private var link = ""
    override var userName = ""
    override var userId = ""
    /**
     * Only set when the first order has a non-null order value and never cleared here, so a lookup
     * with no orders keeps an earlier order.
     */
    override var orderId = ""
    private val goToChat = MutableLiveData<Boolean>()
    override fun goChat(): MutableLiveData<Boolean> {
        return goToChat
    }

    /**
     * The no-argument LoadingObject is posted when a lookup starts; (false, true) is posted on
     * failures and (false, false) on success.
     */
    private val loadingView = MutableLiveData<LoadingObject>()
    private val loadingViewLink = MutableLiveData<LoadingObject>()
    private val channelId = MutableLiveData<String>()
    private val errorLive = MutableLiveData<Boolean>()

    /**
     * An invalid phone number returns without posting any loading or error state. A valid one is
     * first standardised, then used to look up the user.
     */
    fun checkUser() {
        if (PhoneUtils.isValidPhoneNumber(userId)) {

            loadingView.value = LoadingObject()
            viewModelScopeExceptionHandler.launch {
                delay(500)
                coroutineScope {

                    // tầng I
                   val  sdt = async(ioDispatcher) {
                        miniChatRepository.getStandardPhoneNumber(userId)
                    }.await()

                    // The lookup role depends on the stored preference: shop when isIGHTK is true,
                    // buyer otherwise.
                    val userType=if (SharedPrefGChat.isIGHTK()) "shop" else "buyer"

                    // Only a successful standardisation continues; any other status posts the error state.
                    when (sdt.status) {
                        Status.SUCCESS -> {

                            // tầng II
                            val response = async(ioDispatcher) {
                                // Falls back to the raw input when standardisation succeeded but
                                // returned no number.
                                userRepo.getUserInfoFromPhoneNumber(sdt.data?:userId,userType)
                            }.await()


                            when (response.status) {
                                Status.SUCCESS -> {
                                    if (response.data == null) {
                                        errorPhone = true
                                        loadingView.postValue(LoadingObject(false, true))
                                        goToChat.postValue(false)
                                    } else {
                                        // A user with no conversation is accepted; only an
                                        // existing conversation in a mode other than buyer_shop is
                                        // rejected.
                                        if(response.data!!.conversation!=null){
                                            if (response.data!!.conversation?.channelMode!="buyer_shop"){
                                                errorPhone = true
                                                loadingView.postValue(LoadingObject(false, true))
                                                goToChat.postValue(false)
                                                // Nothing follows the coroutineScope block, so this
                                                // ends the coroutine without loading orders.
                                                return@coroutineScope
                                            }
                                        }
                                        errorPhone = false
                                        userDTO= response.data!!
                                        userName = userDTO?.username?:""
                                        userId=userDTO?.userId?:""
                                        // userName takes the account's username here, whereas the
                                        // link flows store a phone number in it.
                                        getListOrders(userDTO?.userId,userDTO?.userType)


                                    }

                                }
                                else -> {
                                    // errorPhone is left untouched on this path, so it keeps
                                    // whatever an earlier check set.
                                    loadingView.postValue(LoadingObject(false, true))
                                    goToChat.postValue(false)

                                }
                            }
                        }
                        else -> {
                            loadingView.postValue(LoadingObject(false, true))
                            goToChat.postValue(false)
                        }
                    }
                }
            }


        }

    }



    /**
     * Uses the last slash-separated segment as the short code; for "x/y/abc123" that is "abc123",
     * while a trailing slash yields an empty segment and an immediate error.
     */
    fun checkUserProfile() {
        if (link.isNotBlank() == true) {
            val subLink = link.split("/").lastOrNull()
            if (subLink.isNullOrEmpty()) {
                errorProfileLink = true
                loadingViewLink.postValue(LoadingObject(false, true))
                return
            }
            // Set with .value, so the main thread is required once past the early checks that use
            // postValue.
            loadingViewLink.value = LoadingObject()
            viewModelScopeExceptionHandler.launch {
                delay(500)
                coroutineScope {
                    // tầng II
                    val channel = async(ioDispatcher) {
                        repository.getChannelInfo(subLink)
                    }.await()
                    // Stricter than getChannel: a channel in any mode other than buyer_shop is
                    // rejected before any user lookup.
                    if (channel.data == null || channel.data?.channelMode != "buyer_shop") {
                        errorProfileLink = true
                        loadingViewLink.postValue(LoadingObject(false, true))
                    } else {
                        // The partner is always looked up as a shop, and a missing user is an
                        // error here, unlike in getChannel.
                        val users=userRepo.getUserInfoFromIdV31(channel.data?.partner?.id?:"","shop")
                        if (users.data==null) {
                            errorProfileLink = true
                            loadingViewLink.postValue(LoadingObject(false, true))
                        } else {
                            channel.data?.partner=users.data
                            userDTO=users.data!!
                            errorProfileLink = false
                            userName = channel.data?.partner?.phoneNumber?:""
                            userId=channel.data?.partner?.userId?:""
                            // A null userType becomes an empty string, which getListOrders treats
                            // as non-buyer and so searches by shop code.
                            getListOrders(userId,channel.data?.partner?.userType?:"")


                        }

                    }
                }
            }


        } else {
            errorProfileLink = true
            loadingViewLink.postValue(LoadingObject(false, true))

        }

    }


    /**
     * Shared by the phone and profile-link flows, so every outcome posts to both loadingView and
     * loadingViewLink. An empty username skips the order search and opens the chat with whatever
     * orderId is already stored.
     */
    fun getListOrders(username: String?, userType: String?) {
        viewModelScopeExceptionHandler.launch {
            if (username.isNullOrEmpty()) {
                loadingView.postValue(LoadingObject(false, false))
                loadingViewLink.postValue(LoadingObject(false, false))
                goToChat.value = true
                return@launch
            }
            // Buyers are looked up by phone, everyone else by shop code
            var phone = ""
            var shopCode = ""
            if ("buyer" != userType) {
                shopCode = username
            } else {
                phone = username
            }
            coroutineScope {
                // tầng I
                val response = async(ioDispatcher) {
                    // The call is waited on at once, so it runs on the IO dispatcher only to keep
                    // the network work off the launching thread.
                    repository.getMiniChatOrders(0, phone, shopCode)
                }.await()

                when (response?.status) {
                    Status.SUCCESS -> {
                        // Only the first returned entry is read; its order, if non-null, becomes
                        // orderId.
                        if (!response?.data.isNullOrEmpty()) {
                            response?.data?.get(0)?.order?.let {
                                orderId = it
                            }

                        }
                        loadingView.postValue(LoadingObject(false, false))
                        loadingViewLink.postValue(LoadingObject(false, false))
                        goToChat.postValue(true)
                    }

                    // Only ERROR counts as a failure; any other status posts nothing, leaving the
                    // loading states as they were.
                    Status.ERROR -> {
                        loadingView.postValue(LoadingObject(false, true))
                        loadingViewLink.postValue(LoadingObject(false, true))
                        goToChat.postValue(false)

                    }

                    else -> {}
                }
            }
        }
    }


    /**
     * Used only by getChannel and reports through isLoading and errorLive instead of the loading
     * objects. For the internal app type, no order search runs: a partner typed neither buyer nor
     * shop opens the channel directly, and a buyer or shop partner is an error.
     */
    fun getListOrders(username: String?, channel: String?, userType: String?) {
        viewModelScopeExceptionHandler.launch {
            if (SharedPrefGChat.isInternalType()){
                if("buyer" != userType&&"shop"!=userType){
                    isLoading().postValue(false)
                    channelId.postValue(channel ?: "")
                    return@launch
                }
                showError("Không tìm thấy thông tin!")
                errorLive.postValue(true)
                isLoading().postValue(false)
                return@launch

            }
            // With no user id, the conversation opens by channel instead of through goToChat.
            if (username.isNullOrEmpty()) {
                isLoading().postValue(false)
                channelId.postValue(channel ?: "")
                return@launch
            }
            var phone = ""
            var shopCode = ""
            if ("buyer" != userType) {
                shopCode = username
            } else {
                phone = username
            }
            coroutineScope {
                // tầng I
                val response = async(ioDispatcher) {
                    repository.getMiniChatOrders(0, phone, shopCode)
                }.await()

                // Failed searches are ignored here; the chat opens regardless, with orderId
                // unchanged.
                when (response?.status) {
                    Status.SUCCESS -> {
                        if (!response?.data.isNullOrEmpty()) {
                            response?.data?.get(0)?.order?.let {
                                orderId = it
                            }

                        }
                    }

                    else -> {}
                }
                isLoading().postValue(false)
                goToChat.postValue(true)


            }
        }
    }

    companion object {
        const val LIMIT = 20
    }

    /**
     * Used for each repository call made through async; the outer launches keep the context of
     * viewModelScopeExceptionHandler.
     */
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Joins the group behind the short code; a success carrying a non-empty channel string opens
     * it, and every other outcome shows the server message, or an empty string when it is null.
     */
    private suspend fun handleJoinLink(code: String) {
        val data = repository.joinGroupFromShortLink(code)

        if (data.status == Status.SUCCESS) {
            if (data.data.isNullOrEmpty()) {
                showError(data.message ?: "")

            } else {
                openChannel.postValue(
                    data.data
                )
            }
        } else {
            showError(data.message ?: "")

        }
    }

    /**
     * Returns the typed phone until a lookup succeeds, after which it returns the resolved user
     * id.
     */
    fun getCustomerPhone(): String {
        return userId
    }


}
