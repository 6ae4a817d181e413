/*
 * Forwards three kinds of request to two repositories, each inside a coroutine launched from
 * getViewModelScopeExceptionHandler(). Counts and channel ids come back through caller callbacks.
 * Received wishes are paged: each page is appended to receivedWishList and also pushed to
 * updateReceivedWishListFlow.
 */
package com.bradenex.ghtk1001.data.viewmodel.bouquet

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.TypeWomenDay
import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.data.repository.womenday.WomenDayRepository

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class BouquetWomenDayVM(private val womenDayRepo: WomenDayRepository,
                        private val postListRepo: PostListRepository) : BaseViewModel(),
    IBouquetWomenDay {

    var countReceive: Int = 0
    var receivedWishList: ArrayList<WishWomenDay> = arrayListOf()

    private val _updateReceivedWishListFlow: MutableStateFlow<List<WishWomenDay>?> =
        MutableStateFlow(null)
    /**
     * Starts at null, then holds only the last page fetched, or null when a fetch returned no
     * data; the accumulated list lives in receivedWishList.
     */
    val updateReceivedWishListFlow: SharedFlow<List<WishWomenDay>?> =
        _updateReceivedWishListFlow

    val limit = 20


    override fun getCountWish(type: String, onResult: ((count: Int) -> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val res = womenDayRepo.getCountWish(type)
            // A missing count is reported as 0, and a null callback is simply not invoked.
            onResult?.invoke(res.data ?: 0)
        }
    }

    override fun getWishListReceived() {
        getViewModelScopeExceptionHandler().launch {
            // Page from the last received wish already loaded
            val after = receivedWishList.lastOrNull()?.id

            // The first call passes null as before, and each later call pages past the wishes
            // already held.
            val res = womenDayRepo.getWishList(
                type = TypeWomenDay.RECEIVER.value,
                limit = limit,
                before = after)
            res.data?.let { receivedWishList.addAll(it) }
            _updateReceivedWishListFlow.emit(res.data)
        }
    }

    override fun getChannelFromUserIdInternalChat(id: String, onResult: (channelId: String) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val res = postListRepo.getChannelFromUserIdInternalChat(id)
            if (res.status == Status.SUCCESS && res.data != null){
                // The callback runs only on success with a channel id; any other result shows the
                // response message, or an empty string.
                onResult(res.data!!)
            }else{
                showError(res.message?: "")
            }
        }
    }

}
