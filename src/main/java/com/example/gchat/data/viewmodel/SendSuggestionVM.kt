/*
 * Sends a feedback request from the attached view. It shows a progress dialog and reads the
 * content and attachments from the view, then calls the repository in a coroutine and tells the
 * view when it succeeds.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope

import com.example.gchat.data.repository.SendFeedbackRepository
import com.example.gchat.internalchat.feedback.ISendFeedbackView
import com.bradenex.base.mvvm.BaseViewModel

import kotlinx.coroutines.launch

class SendSuggestionVM(private val repo: SendFeedbackRepository) : BaseViewModel(),
    ISendSuggestionVM {
    var isSent: Boolean = false

    override fun sendRequest() {
        (mainView as ISendFeedbackView).showProgressDialog()
        val content = (mainView as ISendFeedbackView).getContent()
        val attachmentList = (mainView as ISendFeedbackView).getAttachmentList()
        viewModelScope.launch {
            isSent = repo.sendRequest(content, attachmentList)
            // Only a true result reaches the view; on false, nothing here follows the progress
            // dialog shown above.
            if (isSent) (mainView as ISendFeedbackView).sendRequestSuccess()
        }
    }
}
