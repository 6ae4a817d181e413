/*
 * Holds a group channel's share-link state for an invite screen and fetches or toggles that link
 * through the repository. Both methods run in the base view model's exception-handling scope and
 * publish the returned link into the same shareLink LiveData, so whichever call finishes last sets
 * the value observers see.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.repository.InviteGroupRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel

import kotlinx.coroutines.launch

class InviteGroupVM(private val repo: InviteGroupRepository) : BaseViewModel(), IInviteGroupVM {
    var shareLink : MutableLiveData<ShareLink> = MutableLiveData()
    var memberList : List<UserDTO>? = null
    var countMember : Int = 0
    var isEditLink : Boolean = false
    var channelId : String? = null
    var channelName : String? = null
    var channelAvatar : String? = null

    override fun enableShareGroupLink(enable: Boolean) {
        // A null channelId is not rejected here; it is passed to the repository as an empty
        // string.
        getViewModelScopeExceptionHandler().launch {  val res = repo.generateShareLinkGroup(channelId?:"", enable)
            // The result is assigned with value here, while getShareGroupLink uses postValue; a
            // null res.data is published as well.
            shareLink.value =res.data
        }
    }

    override fun getShareGroupLink() {
        getViewModelScopeExceptionHandler().launch {
            val res = repo.getShareLinkGroup(channelId?:"")
            shareLink.postValue(res.data)
        }
    }
}
