/*
 * Declares the quick-answer state held locally: the pid, the selected subject id, and LiveData
 * holders for subject lists and quick replies.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput.quickanswer

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.model.QuickResponseDTO
import com.bradenex.gbusiness.xproject.model.Subjects

interface IQuickAnswerLocal {
    var pid: String
    var selectedSubjectId: Int

    fun getListSubjectsLiveData(): MutableLiveData<List<Subjects>>
    fun getQuickRepliesLiveData(): MutableLiveData<List<QuickResponseDTO>>
}
