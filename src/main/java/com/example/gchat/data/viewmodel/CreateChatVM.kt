/*
 * Loads and pages the lists a create-chat screen shows (group suggestions, chat history, contacts
 * and friend search results) through the repository in view-model coroutines, then builds a group
 * from the selected users. Each list only grows by appending, and after each load the matching
 * LiveData is posted with the (start, end) index range of the new items. History pages by offset
 * (the current list size), while contacts and search page by the lastActionTime of the last item
 * held. The enableLoadMore flags go false while a request runs and come back true only when a full
 * page of limit items arrives. selectionList is read when marking search results, creating a group
 * and filtering buyers.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.repository.CreateChatRepository
import com.example.gchat.internalchat.createchats.model.PersonalChat
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.utils.TimeUtils
import com.google.gson.Gson
import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CreateChatVM constructor(
    private val repo: CreateChatRepository
) : BaseViewModel(), ICreateChatVM {

    var loadSuggest = MutableLiveData<Boolean>()
    var loadMoreHistory = MutableLiveData<Pair<Int, Int>>()
    var loadMoreSuggest = MutableLiveData<Pair<Int, Int>>()
    var loadMoreContact = MutableLiveData<Pair<Int, Int>>()
    var loadMoreSearch = MutableLiveData<Pair<Int, Int>>()
    var historyList = mutableListOf<PersonalChat>()
    var contactList = mutableListOf<PersonalChat>()
    var suggestList = mutableListOf<GroupCustomer>()
    var selectionList = mutableListOf<UserDTO>()
    var searchList = mutableListOf<PersonalChat>()
    /**
     * Parsed once, when the view model is built, from the current-user JSON in shared preferences;
     * its userId feeds the suggestion and buyer requests.
     */
    private val author = Gson().fromJson(
        SharedPrefGChat.getCurrentUserInfor(),
        GchatUserDTO::class.java
    )
    var keySearch: String? = null
    var enableLoadMoreContact = true

    var enableLoadMoreHistory = true
    private var searchJob: Job? = null

    /**
     * Starts three independent coroutines, so suggestions, history and contacts may post in any
     * order; each posts a range starting at 0.
     */
    override fun initData() {

        getViewModelScopeExceptionHandler().launch {
            // The window runs from the start of today to now, formatted without a time zone;
            // getAllBuyerFromGroupCustomer builds the same window.
            val timeStart = TimeUtils.convertLongToString(
                TimeUtils.getStartOfDay(Calendar.getInstance()).time,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            val timeEnd = TimeUtils.convertLongToString(
                Calendar.getInstance().timeInMillis,
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            val userId = author.userId

            val response = repo.getGroupCustomSuggestion(userId, timeStart, timeEnd)
            response.data?.let {
                suggestList.addAll(it)
                loadMoreSuggest.postValue(Pair(0, suggestList.size))
            }
        }

        getViewModelScopeExceptionHandler().launch {
            val response = repo.getHistoryList(historyList.size, limit)
            response.data?.let {
                // A full page (20 of 20) means more may exist; a short page such as 12 stops
                // further history loads.
                enableLoadMoreHistory = it.size >= limit
                historyList.addAll(it)
                loadMoreHistory.postValue(Pair(0, historyList.size))
            }
        }

        getViewModelScopeExceptionHandler().launch {
            val response = repo.getFriendList(null, limit, keySearch)
            response.data?.let {
                enableLoadMoreContact = it.size >= limit
                contactList.addAll(it)
                loadMoreContact.postValue(Pair(0, contactList.size))
            }
        }
    }

    override fun getHistoryChatList() {
        // Cleared before launching so repeated triggers do not fetch the same offset twice; it is
        // restored only after the response.
        enableLoadMoreHistory = false
        // Captured before launch so the posted range starts where this page's items begin.
        val start = historyList.size
        getViewModelScopeExceptionHandler().launch {
            val response = withContext(Dispatchers.IO) {
                repo.getHistoryList(start, limit)
            }
            response.data?.let {
                historyList.addAll(it)
            }
            loadMoreHistory.postValue(Pair(start, historyList.size))
            // A null response counts as size 0, so history paging stays off after a failed load.
            enableLoadMoreHistory = (response.data?.size ?: 0) >= limit
        }
    }

    override fun getContactChatList() {
        enableLoadMoreContact = false
        val start = contactList.size
        getViewModelScopeExceptionHandler().launch {
            val response = withContext(Dispatchers.IO) {
                // The first contact page passes a null cursor; later pages pass the lastActionTime
                // of the last contact already held.
                repo.getFriendList(
                    contactList.lastOrNull()?.lastActionTime,
                    limit,
                    null
                )
            }
            response.data?.let {
                contactList.addAll(it)
            }
            loadMoreContact.postValue(Pair(start, contactList.size))
            enableLoadMoreContact = (response.data?.size ?: 0) >= limit
        }
    }

    override fun search(key: String) {
        searchJob?.cancel()
        // Clearing first makes start always 0, so a fresh search posts (0, n).
        searchList.clear()
        val start = searchList.size
        keySearch = key
        // The job is kept so the next search or cancelSearch can cancel it before its result is
        // appended.
        searchJob = getViewModelScopeExceptionHandler().launch {
            val response = withContext(Dispatchers.IO) {
                repo.getFriendList(
                    null,
                    limit,
                    keySearch
                )
            }
            response.data?.let {
                searchList.addAll(it)
            }
            loadMoreSearch.postValue(Pair(start, searchList.size))
        }
    }

    override fun loadMoreSearch() {
        val start = searchList.size
        val key = keySearch
        getViewModelScopeExceptionHandler().launch {
            val response = withContext(Dispatchers.IO) {
                repo.getFriendList(
                    searchList.lastOrNull()?.lastActionTime,
                    limit,
                    key
                )
            }
            // This job is not stored in searchJob, so cancelSearch does not stop it; instead the
            // page is dropped if keySearch changed while it ran.
            if (key != keySearch) return@launch
            response.data?.let {
                searchList.addAll(it)
            }
            // Mark search results whose user is already selected
            run {
                // Walks the whole list, not just the new page, and only ever sets the flag to
                // true.
                searchList.forEach { friend ->
                    if (selectionList.any { it.id == friend.user?.id }) {
                        friend.isSelected = true
                    }
                }
            }
            loadMoreSearch.postValue(Pair(start, searchList.size))
        }
    }

    override fun cancelSearch() {
        searchJob?.cancel()
        searchJob = null
    }

    override fun createGroup(onDone: (Conversation) -> Unit, onFail: (String?) -> Unit) {
        // With nothing selected, it returns without calling either callback.
        if (selectionList.isEmpty()) return

        getViewModelScopeExceptionHandler().launch {
            // A selected user with a null id is sent as an empty string.
            val result = repo.createNewGroup(selectionList.map { it.id ?: "" }.toMutableList())
            // onDone runs only on SUCCESS with non-null data; any other result calls onFail with
            // the repository message.
            if (result.status == Status.SUCCESS && result.data != null) {
                onDone(result.data!!)
            } else onFail(result.message)
        }
    }


    override fun getAllBuyerFromGroupCustomer(type: String, onDone: (List<UserDTO>) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val timeStart = TimeUtils.convertLongToString(
                TimeUtils.getStartOfDay(Calendar.getInstance()).time,
                "yyyy-MM-dd'T'HH:mm:ss"
            )
            val timeEnd = TimeUtils.convertLongToString(
                Calendar.getInstance().timeInMillis,
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            val userId = author.userId

            val response = repo.getAllBuyerFromGroup(userId, type, timeStart, timeEnd)
            response.data?.let {
                // Drops buyers whose id is already in selectionList; when data is null, onDone is
                // never called.
                val filteredList = it.filter { fUser ->
                    selectionList.none { sUser ->
                        sUser.id == fUser.id
                    }
                }

                onDone(filteredList)
            }
        }
    }

    /**
     * Page size for every request here, and the threshold the load-more flags compare against.
     */
    private val limit = 20

}
