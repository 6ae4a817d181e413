/*
 * Sends a re-return confirmation for an alias and pick address through the repository inside a
 * coroutine, then turns the result into a text message that the screen observes through
 * messageLiveData.
 */
package com.bradenex.orderprocess.fragment.sessionorder.orderreturn

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel

import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class DetailOrderReturnViewModel(private val detailOrderReturnRepository: DetailOrderReturnRepository) : BaseViewModel(),
    IDetailOrderReturnVM {

    private var _message = MutableLiveData<String>()
    val messageLiveData : LiveData<String> = _message

    /**
     * A success posts a fixed confirmation text, and a failure posts the repository's message; a
     * failure whose message is null posts nothing, so observers get no update.
     */
    override fun confirmReReturn(alias: String, pickAddId: String) {
        viewModelScopeExceptionHandler.launch {
            val value: Resource<*> = detailOrderReturnRepository.confirmReturn(alias, pickAddId)
            if (value.status == Status.SUCCESS) {
                _message.postValue("Gửi yêu cầu thành công!")
            } else {
                value.message?.let { _message.postValue(it) }
            }
        }
    }

}
