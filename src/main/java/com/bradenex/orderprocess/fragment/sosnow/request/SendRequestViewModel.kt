/*
 * Sends the support request through SOSRepository inside a coroutine, showing loading until it
 * finishes. The result decides which LiveData gets a value. An ERROR status posts its message to
 * errorLive, and any other status posts true to successLive. errorMode holds no logic here and is
 * read and set only by the dialog.
 */
package com.bradenex.orderprocess.fragment.sosnow.request

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.sosnow.SOSRepository

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class SendRequestViewModel(
    private val repository: SOSRepository
) : BaseViewModel(), ISendRequestLocal, ISendRequestRemote {
    override val errorLive = MutableLiveData<String>()
    private val successSendRequest = MutableLiveData<Boolean>()
    override val successLive: MutableLiveData<Boolean>
        get() = successSendRequest

    var errorMode = false

    override fun sendRequest() {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            repository.sendRequest().run {
                if (status == Status.ERROR) {
                    // postValue is safe from any thread. A null message becomes "APP_ERROR", so
                    // the dialog always gets non-null text to show.
                    errorLive.postValue(message ?: "APP_ERROR")
                } else {
                    successSendRequest.postValue(true)
                }
                // This runs only when repository.sendRequest returns. A thrown exception leaves
                // the block before reaching this line.
                hideLoading()
            }
        }
    }
}
