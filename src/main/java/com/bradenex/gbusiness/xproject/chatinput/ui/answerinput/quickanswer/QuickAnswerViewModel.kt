/*
 * Loads quick-reply subjects and quick replies for the chat input, either as one-shot lists pushed
 * into LiveData or as a paged flow. Callers set pid and, if needed, selectedSubjectId first. Each
 * load reads those values when it runs, so changing the subject needs a new call to refresh. Both
 * list loads run in a coroutine and always publish a list: the repository data when the result is
 * not an error and has data, otherwise an empty list.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.Subjects
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class QuickAnswerViewModel(private val repository: ChatInputRepository) : BaseViewModel(),
    IQuickAnswerLocal, IQuickAnswerRemote {

    /**
     * Sent as the pid parameter on every reply query; it stays empty until a caller assigns it.
     */
    override var pid: String = ""

    /**
     * Zero or negative means no subject filter; any positive value is sent as the subject id.
     */
    private var mSelectedSubjectId = 0
    private val mListSubjectsLiveData = MutableLiveData<List<Subjects>>()
    private val mQuickRepliesLiveData = MutableLiveData<List<QuickResponseDTO>>()

    override var selectedSubjectId: Int
        get() = mSelectedSubjectId
        set(value) {
            mSelectedSubjectId = value
        }
    override fun getListSubjectsLiveData(): MutableLiveData<List<Subjects>> = mListSubjectsLiveData
    override fun getQuickRepliesLiveData(): MutableLiveData<List<QuickResponseDTO>> = mQuickRepliesLiveData

    override fun getFilterSubjects() {
        viewModelScopeExceptionHandler.launch {
            val data = repository.getFilterSubjects(RequestParam())
            // A null payload is handled like an error, so observers get an empty list rather than
            // keeping the previous subjects.
            if (data.status != Status.ERROR && data.data != null) {
                mListSubjectsLiveData.value = data.data
            } else {
                mListSubjectsLiveData.value = emptyList()
            }
        }
    }

    override fun getAllQuickReplies() {
        viewModelScopeExceptionHandler.launch {
            val requestParam = RequestParam()
            requestParam.addParam("pid", pid)
            // Only a positive subject narrows the query; with 0 the request carries just pid.
            if (mSelectedSubjectId > 0) {
                requestParam.addParam("subject_id", mSelectedSubjectId)
            }
            val data = repository.getAllQuickReplies(requestParam)
            if (data.status != Status.ERROR && data.data != null) {
                mQuickRepliesLiveData.value = data.data
            } else {
                mQuickRepliesLiveData.value = emptyList()
            }
        }
    }

    /**
     * Pages hold 40 items, and the subject goes as text such as "7", or null when unfiltered.
     * cachedIn keeps loaded pages for the ViewModel's lifetime. Each call builds a fresh flow, so
     * call again after changing pid or the subject.
     */
    override fun getQuickRepliesFlow(): Flow<PagingData<QuickResponseDTO>> {
        return repository.getQuickReplies(
            40, pid,
            if (mSelectedSubjectId > 0) mSelectedSubjectId.toString() else null
        ).cachedIn(viewModelScope)
    }
}
