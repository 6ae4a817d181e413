/*
 * Drives a friend-lookup screen: each request launches a coroutine in the view model's
 * exception-handled scope, usually posts a loading Resource, runs a repository call on the IO
 * dispatcher and posts the result to one LiveData. State shared between methods is
 * currentQueryValue, which both friend-list requests send as the keyword, and the current contents
 * of friends and recentVerticalLookupFriends, which drive paging. getListFriends should fill
 * friends before loadMoreFriends pages by time, and getRecentVerticalLookupFriend must fill its
 * list first or loadMoreRecentSearch does nothing.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.LookupDTO
import com.example.gchat.data.remote.dto.RecentLookupFriendDTO
import com.example.gchat.data.repository.LookupRepository
import com.example.gchat.internalchat.lookup.ILookupVM
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class LookupViewModel(private val repository: LookupRepository) : BaseViewModel(), ILookupVM {

    /**
     * LIMIT is the page size for friend lists and the vertical recent list; LIMIT_SUGGEST sizes
     * the short recent-suggestion request.
     */
    companion object {
        const val LIMIT = 20
        const val LIMIT_SUGGEST = 10
    }

    var isShowAllSuggestion = false

    // dữ liệu cho gợi ý gần đây
    internal val recentLookupFriends = MutableLiveData<Resource<List<RecentLookupFriendDTO>>>()

    // danh sách bạn bè
    internal val friends = MutableLiveData<Resource<ArrayList<FriendDTO>>>()

    // additional friends
    internal val loadMoreFriends = MutableLiveData<Resource<ArrayList<FriendDTO>>>()

    //Danh sách những từ khóa gần đây
    internal val recentKeySearchs = MutableLiveData<Resource<List<LookupDTO>>>()

    // dữ liệu cho danh sách gần đây theo chiều dọc
    internal val recentVerticalLookupFriends =
        MutableLiveData<Resource<ArrayList<RecentLookupFriendDTO>>>()

    // dữ liệu cho từ khóa tìm kiếm
    internal var currentQueryValue: String = ""

    /**
     * Repository calls run here, away from the dispatcher of the launching scope.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    override fun loadMoreFriends() {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = RequestParam()
            requestParam.addParam("limit", LIMIT)

            // Time-based paging: when friends already holds data, the next page is requested after
            // the lastActionTime of its last item; with no data the request carries no "after" and
            // fetches from the start.
            val result = friends.value?.data
            // kiểm tra phân trang
            if (result != null) {
                // A null or empty lastActionTime on the last item is taken as the end of the list,
                // so no request is sent and loadMoreFriends is not set to loading.
                if (result.last().lastActionTime.isNullOrEmpty())
                    return@launch
                // set thời gian để phân trang
                requestParam.addParam(
                    "after",
                    result.last().lastActionTime
                )
            }
            // lấy danh sách bạn bè theo kiểu chọn, I-GHTK hoặc Người mua hàng
            if (SharedPrefGChat.isIGHTK()) {
                requestParam.addParam(
                    "type", "shop"
                )
            } else {
                requestParam.addParam(
                    "type", "buyer"
                )
            }
            // Uses the same keyword as getListFriends so the extra page matches the current
            // search.
            requestParam.addParam("keyword", currentQueryValue)
            loadMoreFriends.postValue(Resource.loading(null))
            val data = async(ioDispatcher) {
                repository.getListFriends(requestParam)
            }.await()
            // New pages go to loadMoreFriends, not into friends; a null result leaves it in the
            // loading state.
            if (data != null) {
                loadMoreFriends.postValue(data)
            }
        }
    }

    /**
     * On SUCCESS only the callback runs; any other status shows the repository's message, or an
     * empty string when it has none.
     */
    override fun addFriend(friendDTO: FriendDTO, callback: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            async(ioDispatcher) {
                repository.addFriend(friendDTO.friendKey)
            }.await().apply {
                if (status == Status.SUCCESS) {
                    // gọi callback nếu thành công
                    callback()
                } else {
                    showError(message ?: "")
                }
            }
        }
    }

    /**
     * The repository result is posted as is, whatever its status.
     */
    override fun getRecentKeySearch() {
        getViewModelScopeExceptionHandler().launch {
            recentKeySearchs.postValue(Resource.loading(null))
            recentKeySearchs.postValue(
                async(ioDispatcher) {
                    repository.getRecentKeySearch()
                }.await()
            )
        }
    }

    /**
     * Always asks for the first page (skip 0) and replaces friends, which also moves the cursor
     * loadMoreFriends reads.
     */
    override fun getListFriends() {
        getViewModelScopeExceptionHandler().launch {
            val requestParam = RequestParam()
            requestParam.addParam("limit", LIMIT)
            requestParam.addParam("skip", 0)
            requestParam.addParam("keyword", currentQueryValue)
            // lấy danh sách bạn bè theo kiểu chọn, I-GHTK hoặc Người mua hàng
            if (SharedPrefGChat.isIGHTK()) {
                requestParam.addParam(
                    "type", "shop"
                )
            } else {
                requestParam.addParam(
                    "type", "buyer"
                )
            }
            // đưa về loading
            friends.postValue(Resource.loading(null))
            // A null result leaves friends in the loading state.
            async(ioDispatcher) {
                repository.getListFriends(requestParam)
            }.await()?.apply {
                friends.postValue(this)
            }
        }
    }

    /**
     * Same repository call as the vertical list but capped at LIMIT_SUGGEST (10) instead of LIMIT
     * (20).
     */
    override fun getRecentLookupFriend() {
        getViewModelScopeExceptionHandler().launch {
            recentLookupFriends.postValue(Resource.loading(null))
            val requestParam = RequestParam()
            requestParam.addParam("limit", LIMIT_SUGGEST)
            requestParam.addParam("skip", 0)

            recentLookupFriends.postValue(
                async(ioDispatcher) {
                    repository.getRecentLookupFriend(requestParam)
                }.await()
            )
        }
    }

    override fun getRecentVerticalLookupFriend() {
        getViewModelScopeExceptionHandler().launch {
            recentVerticalLookupFriends.postValue(Resource.loading(null))
            val requestParam = RequestParam()
            requestParam.addParam("limit", LIMIT)
            requestParam.addParam("skip", 0)


            recentVerticalLookupFriends.postValue(
                async(ioDispatcher) {
                    repository.getRecentLookupFriend(requestParam)
                }.await()
            )
        }
    }

    /**
     * Offset paging: skip is the count already loaded, so with 20 items the request uses skip 20;
     * with no loaded items it returns before calling either lambda.
     */
    override fun loadMoreRecentSearch(
        error: () -> Unit,
        callback: (additionalCount: Int?, data: List<RecentLookupFriendDTO>?) -> Unit,
    ) {
        getViewModelScopeExceptionHandler().launch {
            if (recentVerticalLookupFriends.value?.data.isNullOrEmpty()) {
                return@launch
            }
            val requestParam = RequestParam()
            requestParam.addParam("limit", LIMIT)
            requestParam.addParam("skip", recentVerticalLookupFriends.value?.data?.size ?: 0)
            async(ioDispatcher) {
                repository.getRecentLookupFriend(requestParam)
            }.await().apply {
                // If the call succeeds but data is null, neither the callback nor error is called.
                if (status == Status.SUCCESS) {
                    data?.apply newData@{
                        // tải thêm dữ liệu sang recentVerticalLookupFriends
                        var mapIds =
                            recentVerticalLookupFriends.value?.data?.distinctBy { it.friend?.id }
                                ?.map { it.friend?.id }?.toSet()
                        callback(this.filter { mapIds?.contains(it.friend?.id) != true }.size,
                            recentVerticalLookupFriends.value?.data?.apply {
                                addAll(this@newData)
                            })
                    }
                } else {
                    // Any status other than SUCCESS only triggers the error lambda; the list is
                    // left unchanged.
                    error()
                }
            }
        }
    }

    /**
     * These getters return the MutableLiveData objects themselves, not read-only views.
     */
    fun getFriends() = friends

    fun getLoadMoreFriends() = loadMoreFriends

    fun getRecentLookupFriends() = recentLookupFriends

    fun getRecentKeySearchs() = recentKeySearchs

    fun getCurrentQueryValue() = currentQueryValue

    /**
     * Set this before getListFriends or loadMoreFriends, since both read it when building their
     * request.
     */
    fun setCurrentQueryValue(value: String) {
        currentQueryValue = value
    }

    fun getRecentVerticalLookupFriends() = recentVerticalLookupFriends
}
