/*
 * Loads the question list for the stored pid and toggles one question's enable_menu flag through
 * ChatInputRepository, with both calls launched in viewModelScopeExceptionHandler. Results are
 * published for the fragment: the list through listQuestionLiveData and each toggle outcome
 * through positionUpdateSuccessLiveData. A toggle changes the list item in place rather than
 * emitting a new list.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.popularquestion

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.model.PopularQuestion
import com.bradenex.gbusiness.xproject.model.PopularQuestionRequest

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class PopularQuestionViewModel(private val repository: ChatInputRepository) :
    BaseViewModel(), IPopularQuestionLocal, IPopularQuestionRemote {

    /**
     * Set by the fragment before the first getAllQuestions call.
     */
    private var mPid: String = ""
    override var pid: String
        get() = mPid
        set(value) {
            mPid = value
        }

    private val mListQuestionLiveData = MutableLiveData<List<PopularQuestion>>()
    override val listQuestionLiveData: MutableLiveData<List<PopularQuestion>>
        get() = mListQuestionLiveData
    private val mPositionUpdateSuccessLiveData = MutableLiveData<Int>()
    override val positionUpdateSuccessLiveData: MutableLiveData<Int>
        get() = mPositionUpdateSuccessLiveData

    /**
     * Example: isFollowing true sends the item at position with enable_menu 1. On success, that
     * same item gets 1 and position is posted; on failure -1 is posted and the item is unchanged.
     * This requires a loaded list and an in-range position.
     */
    override fun updateFaq(position: Int, isFollowing : Boolean) {
        viewModelScopeExceptionHandler.launch {
            val listValue = mListQuestionLiveData.value!!
            val request = PopularQuestionRequest(listValue[position])
            request.enable_menu = if(isFollowing) 1 else 0
            val res = repository.updateFaq(request)
            if (res.status != Status.ERROR && res.data != null) {
                // Mutating in place keeps the list LiveData from re-emitting, so only the posted
                // position triggers a redraw.
                mListQuestionLiveData.value?.get(position)?.enable_menu = request.enable_menu
                mPositionUpdateSuccessLiveData.value = position
            } else {
                mPositionUpdateSuccessLiveData.value = -1
            }
        }
    }


    override fun getAllQuestions() {
        viewModelScopeExceptionHandler.launch{
            val param = RequestParam().apply {
                addParam("pid", mPid)
            }
            val res = repository.getAllQuestions(param)
            if (res.status != Status.ERROR && res.data != null) {
                mListQuestionLiveData.value = res.data!!
            } else {
                // A failed or empty response publishes an empty list, which the fragment shows as
                // the introduction layout.
                mListQuestionLiveData.value = listOf()
            }
        }
    }


}
