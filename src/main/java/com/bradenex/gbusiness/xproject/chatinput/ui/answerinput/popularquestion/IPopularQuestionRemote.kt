/*
 * Contract for the popular-question view model. Both actions return nothing, so the question list
 * and the positions of updated rows reach the screen only through the two LiveData fields.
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

/** What the view model does for its screen (PopularQuestionViewModel implements it). */
interface IPopularQuestionRemote {
    var pid: String
    val listQuestionLiveData: MutableLiveData<List<PopularQuestion>>
    val positionUpdateSuccessLiveData: MutableLiveData<Int>
    /**
     * Takes a row position and a follow flag. Any outcome is observed through
     * positionUpdateSuccessLiveData, not returned.
     */
    fun updateFaq(position: Int, isFollowing: Boolean)
    fun getAllQuestions()
}
