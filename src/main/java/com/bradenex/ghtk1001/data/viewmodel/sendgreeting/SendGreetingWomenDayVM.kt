/*
 * Backs the women's day greeting screens: it pages through greetings the user has sent, counts
 * greetings, searches female users at the current station, sends a greeting and finds a chat
 * channel for a user. Each call runs in a coroutine on the view model's exception-handling scope
 * and reports back through a callback, a returned flow or the sent-list state flow.
 * getCurrentStation fills station, which searchUser then reads, so it should run before searching.
 */
package com.bradenex.ghtk1001.data.viewmodel.sendgreeting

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

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

class SendGreetingWomenDayVM(
    private val womenDayRepo: WomenDayRepository,
    private val userRepo: UserRepository,
    private val postListRepo: PostListRepository,
) : BaseViewModel(), ISendGreetingWomenDay {
    /**
     * Set only by getCurrentStation; until then searchUser passes a null station ref.
     */
    var station: Station1001? = null
    var user: Author? = null
    var author: Author? = null
    var countSend = 0
    var isAnonymous = false
    private val _updateSentWishListFlow = MutableStateFlow<List<WishWomenDay>?>(null)
    val updateSentWishListFlow: SharedFlow<List<WishWomenDay>?> = _updateSentWishListFlow

    /**
     * Holds every page fetched so far; its last id is the cursor for the next page.
     */
    var sentWishList = arrayListOf<WishWomenDay>()
    val limit = 20

    override fun getWishListSent() {
        viewModelScopeExceptionHandler.launch {
            // Null on the first call, so the repository returns the first page.
            val wishLastSent = sentWishList.lastOrNull()?.id
            val rs = womenDayRepo.getWishList(TypeWomenDay.SENDER.value, limit, wishLastSent)
            rs.data?.let { sentWishList.addAll(it) }
            // Emits only the newly fetched page, or null, not the whole accumulated list.
            _updateSentWishListFlow.emit(rs.data)
        }
    }

    override fun getCountWish(type: String, onResult: ((Int) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            val rs = womenDayRepo.getCountWish(type)
            // A missing count is reported as 0.
            onResult?.invoke(rs.data ?: 0)
        }
    }

    override suspend fun searchUser(keyword: String): Flow<List<Author>?> {
        val rs = userRepo.getUsers(station?.ref, Gender.FEMALE.value, keyword)
        // Yields a single value, after the request has already finished.
        return flowOf(rs.data)
    }

    override fun sendWish(
        receiverId: String,
        content: String,
        isAnonymous: Boolean,
        onResult: ((WishWomenDay) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            // The isAnonymous parameter is passed through directly; the class field of the same
            // name is not read or changed.
            val rs = womenDayRepo.sendWish(receiverId, content, isAnonymous)
            val data = rs.data
            if (data != null) {
                onResult?.invoke(data)
            } else showError(rs.message ?: "")
        }
    }

    override fun getChannelFromUserIdInternalChat(
        id: String,
        onResult: (channelId: String) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            val rs = postListRepo.getChannelFromUserIdInternalChat(id)
            val data = rs.data
            // Both a SUCCESS status and non-null data are needed before the callback runs.
            if (rs.status == Status.SUCCESS && data != null) {
                onResult.invoke(data)
            } else showError(rs.message ?: "")
        }
    }

    override fun getCurrentStation(onResult: ((station: Station1001) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            author = GMappers.convertJsonToAuthor(SharedPrefGChat.getCurrentUserInfor())

            // The cached profile is used only if it has both a station id and a gender.
            if (author?.stationId.isNullOrEmpty() || author?.gender.isNullOrEmpty()) {
                // Locally cached profile is incomplete, load it from the server instead
                viewModelScopeExceptionHandler.launch {
                    author = womenDayRepo.getUserInfo().data
                    // The station id fills both the first and the third argument.
                    station = Station1001(author?.stationId, author?.stationName, author?.stationId)
                    onResult?.invoke(station!!)
                }
                // Skips the cached path, so the callback runs once, from the inner coroutine.
                return@launch
            }

            station = Station1001(author?.stationId, author?.stationName, author?.stationId)
            onResult?.invoke(station!!)
        }
    }
}
