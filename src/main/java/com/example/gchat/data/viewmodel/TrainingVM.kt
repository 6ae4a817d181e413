/*
 * Loads a training for a class period, builds an answer request from its questions and submits
 * that request, showing loading around each call and an error message on failure. getTraining
 * stores the result in training and posts true on updateData. getAnswer returns null until a
 * training with a test id is loaded, so it must follow a successful load.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.model.Training
import com.example.gchat.data.remote.dto.AnswerRequestDto
import com.example.gchat.data.remote.dto.ResultRequestDto
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.training.TrainingRepository
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class TrainingVM(private val repo: TrainingRepository) : BaseViewModel() {
    var idPeriod: String? = null
    var idClass: String? = null
    var classPeriodId: String? = null
    var msgId: String? = null
    var training: Training? = null
    var updateData = MutableLiveData(false)
    var author: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

    fun getTraining() {
        // The non-null assertion below depends on this early return.
        if (classPeriodId.isNullOrEmpty()) return
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            val response = repo.getTraining(classPeriodId!!)
            if (response.status == Status.SUCCESS) {
                training = response.data
                // postValue lets the coroutine hand the flag to observers without being on the
                // main thread.
                updateData.postValue(true)
            } else {
                showError(response.message ?: "")
            }
            hideLoading()
        }
    }

    fun submitTest(answer: AnswerRequestDto, onResult: () -> Unit) {
        // Only idPeriod is checked; the answer is sent as given.
        if (idPeriod.isNullOrEmpty()) return
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            val response = repo.submitTest(answer)
            if (response.status == Status.SUCCESS) {
                onResult()
            } else {
                showError(response.message ?: "")
            }
            hideLoading()
        }
    }

    fun getAnswer(): AnswerRequestDto? {
        if (training?.testId.isNullOrEmpty()) return null
        val answer = AnswerRequestDto()
        answer.testId = training?.testId
        val listAnswer = ArrayList<ResultRequestDto>()
        // Questions must be non-null here; each becomes one result that pairs its id with its
        // chosen answer, in list order.
        for (question in training!!.questions!!) {
            val r = ResultRequestDto()
            r.questionId = question.id
            r.answer = question.getAnswer()
            listAnswer.add(r)
        }
        answer.result = listAnswer
        return answer
    }
}
