/*
 * Searches users by keyword and loads later pages of that search. Each user is marked selected
 * when its id equals currentUserId. A new search replaces the list and returns it as a flow, and
 * each later page is added to the list and emitted through a state flow.
 */
package com.example.gchat.data.viewmodel.offerhr

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.repository.offerhr.OfferHrRepository
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.flowOf

class SearchUserOfferHrVM(private val repo: OfferHrRepository) : BaseViewModel() {

    var currentUserId: String? = null

    var keySearch: String? = null
    var userList = arrayListOf<Author>()
    private val _updateUserListFlow = MutableStateFlow<List<Author>?>(null)
    val updateUserListFlow: SharedFlow<List<Author>?> = _updateUserListFlow

    val limit = 10

    private var page = -1

    suspend fun getUserList(keyword: String?): Flow<List<Author>?> {
        keySearch = keyword
        userList.clear()
        // Resets paging so that getUserList_2 goes on from page 1 with the same keySearch.
        page = 0
        val dto = repo.getUserList(keyword, limit, 0)
        dto.data?.forEach {
            it.isSelected = it.id == currentUserId
        }
        userList.addAll(dto.data ?: listOf())
        return flowOf(userList)
    }


    /**
     * Loads the next page for the last keyword in the view model scope. It emits only the newly
     * fetched users, which may be null, and not the whole list.
     */
    fun getUserList_2() {
        getViewModelScopeExceptionHandler().launch {

            page += 1
            val dto = repo.getUserList(keySearch, limit, page)
            dto.data?.forEach {
                it.isSelected = it.id == currentUserId
            }
            userList.addAll(dto.data ?: listOf())

            _updateUserListFlow.emit(dto.data)
        }
    }
}
