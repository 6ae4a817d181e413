/*
 * Loads the friend count through the repository in a view-model coroutine and keeps only the count
 * from the first returned entry.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.data.remote.dto.CountDTO
import com.example.gchat.data.repository.SyncFriendRepository
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class SyncFriendsVM (private val repository: SyncFriendRepository): BaseViewModel(), ISyncFriendVM{
    /**
     * Stays -1 until a response holds a non-empty list; an empty or missing list leaves the
     * previous value unchanged.
     */
    var friendCount = -1

    override fun getFriendCount() {
        getViewModelScopeExceptionHandler().launch{
            val response = repository.getListFriendsCount()
            val list = response?.data as? ArrayList<CountDTO>
            list?.let {listCount ->
                if (listCount.isNotEmpty()) {
                    friendCount = listCount[0].countFriend
                }
            }
        }
    }
}
