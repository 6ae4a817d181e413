/*
 * Backs a women's-day wish screen. It pages sent and received wishes from the repository, keeps
 * each kind in its own growing list and publishes every newly fetched page through a state flow
 * for the UI. It also loads the current author and station, first from locally stored user info
 * and otherwise from the server. getAuthor should run before searchUser, which reads the station's
 * ref. Sending a wish and resolving a chat channel report success through callbacks and failures
 * through showError.
 */
package com.bradenex.ghtk1001.data.viewmodel.womenday

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.UserRepository
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.Gender
import com.bradenex.ghtk1001.data.model.Station1001
import com.bradenex.ghtk1001.data.model.TypeWomenDay
import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.data.repository.womenday.WomenDayRepository

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf

class WomenDayVM(private val womenDayRepo: WomenDayRepository,private val userRepo: UserRepository,private val postListRepo: PostListRepository) : BaseViewModel(),IWomenDayVM {
    var countSend = 0
    var countReceive = 0
    var isAnonymous = false
    var user : Author? = null
    var author : Author? = null
    var station : Station1001? = null

    var sentWishList = ArrayList<WishWomenDay>()
    /**
     * Holds only the most recently fetched page, not the accumulated list, and stays null until
     * the first load.
     */
    private val _updateSentWishListFlow = MutableStateFlow<List<WishWomenDay>?>(null)
    val updateSentWishListFlow: SharedFlow<List<WishWomenDay>?> = _updateSentWishListFlow

    var receivedWishList = ArrayList<WishWomenDay>()
    private val _updateReceivedWishListFlow = MutableStateFlow<List<WishWomenDay>?>(null)
    val updateReceivedWishListFlow: SharedFlow<List<WishWomenDay>?> = _updateReceivedWishListFlow

    /**
     * Page size sent with every getWishList call for both sent and received wishes.
     */
    val limit = 20

    override fun getWishListReceived() {
        viewModelScopeExceptionHandler.launch {
            // the id of the last loaded wish is the paging cursor
            val wishItem = receivedWishList.lastOrNull()
            val wishId = wishItem?.id
            val response = womenDayRepo.getWishList(TypeWomenDay.RECEIVER.value,limit,wishId)
            // When data is null, the list stays unchanged and null is emitted. For example, after
            // one full page of 20, the next call passes the 20th wish's id.
            response.data?.let { receivedWishList.addAll(it) }
            _updateReceivedWishListFlow.emit(response.data)
        }
    }

    override fun getWishListSent() {
        viewModelScopeExceptionHandler.launch {
            val wishItem = sentWishList.lastOrNull()
            val wishId = wishItem?.id
            // Same paging as the received list, but with the SENDER type and its own list as the
            // cursor source.
            val response = womenDayRepo.getWishList(TypeWomenDay.SENDER.value,limit,wishId)
            response.data?.let { sentWishList.addAll(it) }
            _updateSentWishListFlow.emit(response.data)
        }
    }

    override fun getCountWish(type : String,onResult: ((Int) -> Unit)?){
        viewModelScopeExceptionHandler.launch {
            val response = womenDayRepo.getCountWish(type)
            // A missing count is reported as 0.
            onResult?.invoke(response.data ?: 0)
        }
    }

    override fun getAuthor(onResult: (() -> Unit)?){
        author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())
        // the cached user is enough when it has both station and gender; otherwise reload it
        if(!author?.stationId.isNullOrEmpty() && !author?.gender.isNullOrEmpty()){
            // On this path, onResult runs synchronously. stationId fills both the first and third
            // constructor arguments.
            station = Station1001(author?.stationId,author?.stationName,author?.stationId)
            onResult?.invoke()
        }else{
            viewModelScopeExceptionHandler.launch {
                // On this path, onResult runs only after the server reply, so callers must not
                // rely on author being set right after getAuthor returns.
                val response = womenDayRepo.getUserInfo()
                author = response.data
                station = Station1001(author?.stationId,author?.stationName,author?.stationId)
                onResult?.invoke()
            }
        }
    }

    override suspend fun searchUser(keyword: String?): Flow<List<Author>?> {
        // If getAuthor has not set station, a null ref is passed to the search.
        val response = userRepo.getUsers(station?.ref,Gender.FEMALE.value,keyword)
        return flowOf(response.data)
    }

    override fun sendWish(receiverId : String,content : String,isAnonymous : Boolean, onResult: ((WishWomenDay) -> Unit)?){
        viewModelScopeExceptionHandler.launch {
            val response = womenDayRepo.sendWish(receiverId,content,isAnonymous)
            val wish = response.data
            if (wish != null) {
                onResult?.invoke(wish)
            } else {
                // On failure, onResult is never called, and a null message shows as an empty
                // string.
                showError(response.message ?: "")
            }
        }
    }

    override fun getChannelFromUserIdInternalChat(id: String, onResult: (String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val res = postListRepo.getChannelFromUserIdInternalChat(id)
            val channelId = res.data
            // Both a SUCCESS status and non-null data are required; anything else goes to
            // showError instead of the callback.
            if (res.status == Status.SUCCESS && channelId != null) {
                onResult.invoke(channelId)
            } else {
                showError(res.message?:"")
            }

        }

    }
}
