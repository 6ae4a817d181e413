/*
 * Backs a privacy settings screen: it loads a paged list of blocked users, their count and the
 * block-all-unknown-messages flag, and sends unblock and stranger-approval requests. Each action
 * launches in viewModelScopeExceptionHandler, runs its repository call on Dispatchers.IO, awaits
 * it, then reports back through a callback or LiveData. The calls that change settings show
 * loading before the request and hide it afterwards.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.example.gchat.data.remote.dto.UserDTO
import com.example.gchat.data.repository.PrivacyRepository
import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

class PrivacyChatVM(private val repository: PrivacyRepository) : BaseViewModel(),IPrivacyChatVM{
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    var channelId: String? = null
    var userInfo: UserDTO? = null
    val isBlockAllUnknownMessage = MutableLiveData<Boolean>()
    /**
     * Only getListBlockFriends assigns this, so reading it earlier throws
     * UninitializedPropertyAccessException; blockUsers likewise stays null until then.
     */
    lateinit var _blockUsersFlow : MutableLiveData<PagingData<UserDTO>>
    var blockUsers: LiveData<PagingData<UserDTO>>? =null
    var  itemCount = 0
    companion object {
        const val DEFAULT_PAGE_INDEX = 1
        const val DEFAULT_PAGE_SIZE = 30
    }
    override fun getListBlockFriends(): LiveData<PagingData<UserDTO>> {
        // cachedIn keeps loaded pages alive in the scope, so observers that resubscribe reuse them
        // instead of reloading. Each call builds a new LiveData and replaces the previous one.
        _blockUsersFlow = repository.getListBlockFriends()
                .cachedIn(viewModelScopeExceptionHandler)
                .asLiveData() as MutableLiveData<PagingData<UserDTO>>
        blockUsers = _blockUsersFlow
        return _blockUsersFlow
    }
    override fun approveMessageStrangeShop(approve: Boolean, callback: ((Boolean) -> Unit)) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            coroutineScope {
                val res = async(ioDispatcher) {
                    repository.setPrivacySettings(approve)
                }.await()
                // Loading is hidden only on SUCCESS or ERROR, and the callback fires only on
                // SUCCESS with a Boolean body. Any other status leaves the loading indicator
                // shown.
                if (res.status == Status.SUCCESS || res.status == Status.ERROR) {
                    hideLoading()
                    val body = res.data
                    if (res.status == Status.SUCCESS && body != null && body is Boolean)
                        callback.invoke(body)
                }
            }
        }
    }

    override fun unblockUser(item: UserDTO, onResult: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val result = coroutineScope{
                async(ioDispatcher) {
                    // With a null id the network call is skipped and result is null, so loading is
                    // hidden but onResult never runs.
                    val userId = item.id ?: return@async null
                    repository.unBlockFriend(userId)
                }.await()
            }
            hideLoading()

            result?.let { res ->
                if (res.status == Status.SUCCESS)
                    onResult.invoke()
            }

        }
    }

    override fun getCountBlockUser(callback: (Int) -> Unit){
        viewModelScopeExceptionHandler.launch {
            val data =  coroutineScope {
                async(ioDispatcher){
                    repository.getCountBlockUser()
                }.await().data
            }

            // A null count means the callback is not invoked.
            data?.let {
                callback.invoke(it)
            }
        }
    }


    override fun getPrivacySettings() {
        viewModelScopeExceptionHandler.launch {
            val data = coroutineScope {
                async(ioDispatcher) {
                    repository.getPrivacySettings()
                }.await()
            }

            // postValue is usable from any thread; a null data value is posted unchanged.
            isBlockAllUnknownMessage.postValue(data.data)


        }
    }
}
