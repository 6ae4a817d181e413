package com.example.gchat.data.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.repository.CreateChatRepository
import com.example.gchat.data.repository.ListFriendRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.listfriend.ListFriendContractV2
import com.example.gchat.internalchat.listfriend.filter.model.FilterModel
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * View model for the friend list screen. It builds paged requests from the current filter and runs
 * repository calls in viewModelScopeExceptionHandler coroutines. It publishes the results through
 * the LiveData fields below.
 */
class ListFriendViewModel(
    private val repository: ListFriendRepository,
    private val createChatRepository: CreateChatRepository
) : BaseViewModel(), ListFriendContractV2.ListFriendVM {
    /**
     * Mixed list for the screen, filled only by initData. Group suggestions come first, then
     * friends, so each element is either a GroupCustomer or a FriendDTO.
     */
    val dataMutableLiveData = MutableLiveData<List<Any?>>()
    /**
     * Holds the group suggestions that initData receives; each initData call appends to it.
     */
    val groupFriendList: MutableList<GroupCustomer> = mutableListOf()

    /**
     * First page of friends. loadMoreData reads its current value to find the paging cursor.
     */
    val friends = MutableLiveData<Resource<ArrayList<FriendDTO>>>()
    val groupFriends = MutableLiveData<Resource<List<GroupCustomer>>>()
    /**
     * Reports as the repository returns them. This is set only when the report request succeeds.
     */
    val reports = MutableLiveData<Map<String, List<ReportDTO>>>()
    /**
     * Count from the last count request, returned by getTotalCount. It stays 0 until a non-empty
     * count list arrives.
     */
    private var totalCount = 0
    /**
     * Later pages are published here and not in friends, so friends keeps holding only the first
     * page.
     */
    val loadMoreFriends = MutableLiveData<Resource<ArrayList<FriendDTO>>>()

    /**
     * Read by every request builder. The keyword and selected tags become the keyword and tag_ids
     * parameters.
     */
    var filter = FilterModel()

    var updateCount = MutableLiveData<Int>()
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    companion object {
        /**
         * Page size, sent as limit in every friend request.
         */
        const val LIMIT = 20
    }

    /**
     * Current user, parsed from the stored JSON at construction. initData and
     * getAllBuyerFromGroupCustomer parse it again if it is null.
     */
    private var author = Gson().fromJson(
        SharedPrefGChat.getCurrentUserInfor(),
        GchatUserDTO::class.java
    )

    override fun initData() {
        if (author == null) {
            author = Gson().fromJson(
                SharedPrefGChat.getCurrentUserInfor(),
                GchatUserDTO::class.java
            )
        }

        viewModelScopeExceptionHandler.launch {
            // Falls back to the shop id when no user info is stored
            val authorId = if (author != null) author.userId else SharedPrefGChat.getUserGChatObj().getmShopID()

            friends.postValue(Resource.loading(null))

            // fromTime and toTime run from the start of the current day to now, so the suggestion
            // window covers only today.
            val fromTime =
                TimeUtils.convertLongToString(
                    TimeUtils.getStartOfDay(Calendar.getInstance()).time,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

            val toTime = TimeUtils.convertLongToString(
                Calendar.getInstance().timeInMillis, "yyyy-MM-dd'T'HH:mm:ss"
            )

            // Group suggestions and the friend page both start with async on the IO dispatcher, so
            // the two requests run at the same time. Awaiting friends first does not delay the
            // suggestion call.
            val groupCustomerDeferred = async(ioDispatcher) {
                createChatRepository.getGroupCustomSuggestion(authorId, fromTime, toTime)
            }

            val paramRequest = RequestParam()
                .apply {
                    addParam("limit", LIMIT)
                    // skip 0 always asks for the first page. Later pages use the after cursor in
                    // loadMoreData and not skip.
                    addParam("skip", 0)

                }
            filter.keyword.let {
                if (it.isNotEmpty()) {
                    paramRequest.addParam("keyword", filter.keyword)
                }
            }

            // Only tags with isSelected set are sent, joined with commas: selected tags with ids 3
            // and 7 give tag_ids "3,7". With no tag selected, the parameter is left out.
            filter.listTag.filter { it.isSelected }.let {
                if (it.isNotEmpty()) {
                    paramRequest.addParam(
                        "tag_ids",
                        TextUtils.join(",", it.map { tag -> tag.tagId })
                    )
                }
            }


            val listFriendsDeferred = async(ioDispatcher) {
                repository.getListFriends(paramRequest)
            }

            val friendResource = listFriendsDeferred.await()

            val groupCustomerResource = groupCustomerDeferred.await()

            // Groups are added before friends, which fixes the order seen in dataMutableLiveData.
            val data = mutableListOf<Any>()
            groupCustomerResource.data?.let {
                data.addAll(it)
                groupFriendList.addAll(it)
            }

            friendResource?.data?.let {
                data.addAll(it)
            }

            dataMutableLiveData.postValue(data)

            friends.postValue(friendResource)
            // The count uses the same parameters as the page, so it counts under the same keyword
            // and tag filter. It runs after the page is posted, so friends can appear before the
            // count is known.
            val countResource = repository.getListFriendsCount(paramRequest)

            countResource?.data?.let { list ->
                if (list.isNotEmpty()) {
                    totalCount = list[0].countFriend
                    updateCount.value = totalCount
                }
            }
        }
    }

    /**
     * Fetches today's buyers of the given group type for the current user and passes them to
     * onDone. onDone is not called when the result has no data.
     */
    override fun getAllBuyerFromGroupCustomer(type: String, onDone: (List<UserDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            if (author == null) {
                author = Gson().fromJson(
                    SharedPrefGChat.getCurrentUserInfor(),
                    GchatUserDTO::class.java
                )
            }

            val fromTime =
                TimeUtils.convertLongToString(
                    TimeUtils.getStartOfDay(Calendar.getInstance()).time,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

            val toTime = TimeUtils.convertLongToString(
                Calendar.getInstance().timeInMillis, "yyyy-MM-dd'T'HH:mm:ss"
            )
            val userResource =
                createChatRepository.getAllBuyerFromGroup(author!!.userId, type, fromTime, toTime)

            userResource.data?.let {
                onDone(it)
            }
        }
    }

    /**
     * Creates a group conversation from the selected users; a user with a null id is sent as an
     * empty string. onDone gets the conversation only on SUCCESS with non-null data; otherwise
     * onFail gets the resource message.
     */
    fun createGroup(
        selectionList: List<UserDTO>,
        onDone: (conversation: Conversation) -> Unit,
        onFail: (message: String?) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            val resource = createChatRepository.createNewGroup(selectionList.map { it.id ?: "" }.toMutableList())
            if (resource.status == Status.SUCCESS && resource.data != null) {
                onDone(resource.data!!)
            } else {
                onFail(resource.message)
            }
        }
    }

    /**
     * Reloads the first page and the count with the current filter. Unlike initData, it leaves
     * group suggestions and dataMutableLiveData untouched.
     */
    override fun getListFriends() {
        viewModelScopeExceptionHandler.launch {
            val paramRequest = RequestParam()
                .apply {
                    addParam("limit", LIMIT)
                    addParam("skip", 0)
                }
            filter.keyword.let {
                if (it.isNotEmpty()) {
                    paramRequest.addParam("keyword", filter.keyword)
                }
            }

            filter.listTag.filter { it.isSelected }.let {
                if (it.isNotEmpty()) {
                    paramRequest.addParam(
                        "tag_ids",
                        TextUtils.join(",", it.map { tag -> tag.tagId })
                    )
                }
            }
            friends.postValue(Resource.loading(null))

            val listFriendsDeferred = async(ioDispatcher) {
                repository.getListFriends(paramRequest)
            }

            val resource = listFriendsDeferred.await()
            friends.postValue(resource)

            val countResource = repository.getListFriendsCount(paramRequest)
            countResource?.data?.let {
                if (it.isNotEmpty()) {
                    totalCount = it[0].countFriend
                    updateCount.value = totalCount
                }
            }
        }
    }

    /**
     * Asks for the page after the last friend in friends, using that friend's lastActionTime as
     * the after cursor in place of skip.
     */
    override fun loadMoreData() {
        viewModelScopeExceptionHandler.launch {
            val paramRequest = RequestParam()
                .apply {
                    addParam("limit", LIMIT)
                }
            friends.value?.data?.let {
                // If the last friend has no lastActionTime, the launch returns without posting
                // anything. If friends holds no data, the request is sent without an after cursor.
                if (it.last().lastActionTime?.isNotEmpty() == true) {
                    paramRequest.addParam("after", it.last().lastActionTime)
                } else return@launch
            }
            filter.keyword.let {
                if (it.isNotEmpty()) {
                    paramRequest.addParam("keyword", filter.keyword)
                }
            }

            filter.listTag.filter { it.isSelected }.let {
                if (it.isNotEmpty()) {
                    paramRequest.addParam(
                        "tag_ids",
                        TextUtils.join(",", it.map { tag -> tag.tagId })
                    )
                }
            }
            loadMoreFriends.postValue(Resource.loading(null))

            val resource = async(ioDispatcher) { repository.getListFriends(paramRequest) }.await()
            loadMoreFriends.postValue(resource)
        }
    }

    override fun getFilterData(): FilterModel {
        return filter
    }

    /**
     * Replaces only the keyword, keeps the selected tags, then reloads the first page.
     */
    override fun refreshData(keyword: String) {
        filter.keyword = keyword
        getListFriends()
    }

    override fun getTotalCount(): Int {
        return totalCount
    }

    /**
     * Copies the keyword and the tag list reference from filterModel into the existing filter
     * object, so anyone holding filter sees the change, then reloads.
     */
    override fun updateFilter(filterModel: FilterModel) {
        filter.keyword = filterModel.keyword
        filter.listTag = filterModel.listTag
        getListFriends()
    }

    /**
     * Collects customer ids from the shown items and requests their reports in one comma-joined
     * call. A FriendDTO adds its user id when present, and a GroupCustomer adds every buyer, with
     * null ids as empty strings. Other item types are ignored.
     */
    override fun getReports(friends: List<Any?>?) {
        viewModelScopeExceptionHandler.launch {
            try {
                coroutineScope {
                    val customerIds = mutableListOf<String>()
                    friends?.forEach {
                        when (it) {
                            is FriendDTO -> {
                                it.userDTO?.id?.let { id -> customerIds.add(id) }
                            }

                            is GroupCustomer -> {
                                it.buyerList?.forEach { buyer ->
                                    customerIds.add(buyer.id ?: "")
                                }
                            }
                        }
                    }

                    // With no ids, no report request is made and reports keeps its old value.
                    if (customerIds.isEmpty()) return@coroutineScope

                    val resourceDeferred = async(ioDispatcher) {
                        repository.getListReport(customerIds.joinToString(","))
                    }

                    val resource = resourceDeferred.await()

                    // On a failed status, reports is left unchanged. Exceptions thrown inside are
                    // caught and dropped, so errors leave no trace in the LiveData.
                    if (resource.status == Status.SUCCESS) {
                        reports.postValue(resource.data)
                    }
                }
            } catch (_: Exception) { }
        }
    }

    /**
     * A null keyword is stored as empty, which removes the keyword parameter from the next
     * request.
     */
    override fun search(keyword: String?) {
        filter.keyword = keyword ?: ""
        getListFriends()
    }
}
