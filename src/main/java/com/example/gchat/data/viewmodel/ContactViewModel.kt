/*
 * Backs the contact screens by running ContactRepository calls in coroutines: friend search,
 * reports, paged local contacts, contact upload and seeding, friend details and an order lookup.
 * Most methods launch on viewModelScopeExceptionHandler and run the repository work on the IO
 * dispatcher. Results come back through a callback or, for friend details, the friendsDetails
 * LiveData. currentQueryValue is shared: fetchContacts writes it and searchFriends reads it, so
 * the query must be set before searching.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.repository.ContactRepository
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.shareprofile.contact.FilterFriendEnum
import com.example.gchat.internalchat.shareprofile.contact.IContactVM
import com.example.gchat.internalchat.shareprofile.model.Contact
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ContactViewModel(
    private val repository: ContactRepository
) : BaseViewModel(),
    IContactVM {

    companion object {
        const val DEFAULT_PAGE_SIZE = 20
        const val DEFAULT_PAGE_INDEX = 1
    }

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    var friends: List<FriendDTO> = ArrayList()
    var friendsRemote = ArrayList<FriendDTO>()

    /**
     * Holds the paging flow built for currentQueryValue, so fetchContacts can return it again for
     * a repeated query.
     */
    private var currentSearchResult: Flow<PagingData<Contact>>? = null

    var currentQueryValue: String? = null
    var currentFilter = 0

    var currentSyncDetailsPosition: Int = 0
    var loading: Boolean = false
    var friendsDetails: MutableLiveData<Resource<List<FriendDTO>>> = MutableLiveData()
    var filterTags: List<TagDTO> = emptyList()
    val visibleThreshold = 10 // To help load more result of list

    var fromScreenTag = ""

    /**
     * Filled only by getReports through putAll, so entries from earlier calls remain and a
     * repeated key is overwritten by the newer list.
     */
    val reports: HashMap<String, List<ReportDTO>> = HashMap()

    init {
        initFilterTags()
    }

    /**
     * Builds one tag per FilterFriendEnum value in declaration order and selects the first; this
     * throws if the enum has no values.
     */
    private fun initFilterTags() {
        filterTags = FilterFriendEnum.values().map {
            TagDTO(filter = it.filterName, filterBy = it.value, selected = false, id = it.id)
        }
        filterTags[0].selected = true
    }

    /**
     * @param callback: khi nhận được data thì callback
     * */
    fun searchFriends(callback: (data: List<FriendDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Each new search restarts the details sync position at zero.
            currentSyncDetailsPosition = 0
            val friends = repository.searchFriends(
                query = currentQueryValue ?: "",
                used = currentFilter
            )

            this@ContactViewModel.friends = friends
            callback(this@ContactViewModel.friends)
        }
    }

    fun getReports(friends: List<FriendDTO>?, callback: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // The callback is never called when there are no friends, no user ids, a failed status
            // or null data.
            if (friends.isNullOrEmpty()) return@launch
            val listUserId = friends.mapNotNull { it.userDTO?.userId }
            if (listUserId.isEmpty()) return@launch

            // For example, user ids a and b are sent as "a,b".
            val userIds = listUserId.joinToString(",")
            async(ioDispatcher) {
                repository.getListReport(userIds)
            }.await().takeIf { it.status == Status.SUCCESS && it.data != null }?.let {
                reports.putAll(it.data!!)
                callback()
            }
        }
    }

    fun fetchContacts(query: String): Flow<PagingData<Contact>> {
        val lastResult = currentSearchResult

        // An unchanged query returns the same cached flow, so collectors keep their loaded pages.
        // The first call always builds a new flow because lastResult is still null.
        if (query == currentQueryValue && lastResult != null) {
            return lastResult
        }

        currentQueryValue = query
        // cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
        // reloading from the database.
        return repository.letContactsFlowDb(query).cachedIn(viewModelScope).also {
            currentSearchResult = it
        }
    }

    override fun uploadContacts(list: List<Contact>) {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                val result = async(ioDispatcher) {
                    repository.uploadContacts(list)
                }.await()
                // The local contact list is updated only after the upload reports success.
                if (result.status == Status.SUCCESS) {
                    withContext(ioDispatcher) {
                        repository.updateListContacts(list)
                    }
                }
            }
        }
    }

    override fun initContacts(contacts: List<Contact>?, callback: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                async(ioDispatcher) {
                    repository.initContacts(contacts)
                }.await()
                // The callback waits until seeding has finished.
                callback()
            }
        }
    }

    override fun getFriendsDetails(friendKeys: List<String>?) {
        viewModelScopeExceptionHandler.launch {
            // Null or empty keys end the coroutine without a request, leaving friendsDetails
            // unchanged.
            val clientKeys =
                if (friendKeys.isNullOrEmpty()) return@launch else friendKeys.joinToString(
                    ","
                )
            val result = async(ioDispatcher) {
                repository.getFriendsDetails(friendKeys = clientKeys)
            }.await()

            // postValue publishes the result whatever its status, so observers must check it
            // themselves.
            friendsDetails.postValue(result)
        }
    }

    override fun getListOrders(username: String?, function: (orderId: String?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            if (username.isNullOrEmpty()) return@launch
            var tel = ""
            var shopCode = ""
            // When isIGHTK is true the username is sent as the shop code, otherwise as the phone
            // number. The other value stays empty.
            if(SharedPrefGChat.isIGHTK()){
                shopCode = username
            }else{
                tel = username
            }
            showLoading()
            coroutineScope {
                val response = async(ioDispatcher) {
                    repository.getMiniChatOrders(
                        0,
                        tel,
                        shopCode
                    )
                }.await()

                // Loading is hidden before the result is checked, so it closes on every outcome
                // that returns.
                hideLoading()

                // Success with empty data passes null. Otherwise the first item's order is passed,
                // and a null order means no call. An error also passes null, and any other status
                // calls nothing.
                if (response?.status == Status.SUCCESS) {
                    if (response?.data.isNullOrEmpty()) {
                        function(null)
                    } else {
                        response?.data?.get(0)?.order?.let {
                            function(it)
                        }
                    }
                } else if (Status.ERROR == response?.status) {
                    function(null)
                }
            }
        }
    }

}
