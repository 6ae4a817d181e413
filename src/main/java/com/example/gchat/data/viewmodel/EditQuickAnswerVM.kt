/*
 * Filters a list of template answers, uploads files for image/video answers that have none yet,
 * then serializes every kept answer to JSON and saves it through the repository. saveQuickReply is
 * the entry point. It takes the upload path through editQuickReply only when needed, and both
 * paths end in saveEditQuickReply, which hides loading and posts the result to quickReplyDTO.
 * dataList, quickReplyId and isEditMode must be set before saving.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.model.getSendMessageDtos
import com.example.gchat.data.remote.dto.QuickReplyDTO
import com.example.gchat.data.repository.EditQuickAnswerRepository
import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.Gson

import gchat.ghtk.gservice.service.v2.Resource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class EditQuickAnswerVM(private val repo: EditQuickAnswerRepository) : BaseViewModel(), IEditQuickAnswerVM {
    var dataList: MutableList<TemplateAnswer> = mutableListOf()
    var quickReplyId: String = ""
    var isEditMode: Boolean = false
    var quickReplyDTO = MutableLiveData<Resource<QuickReplyDTO>>()
    private val ioDispatcher = Dispatchers.IO

    override fun editQuickReply() {

        // Keeps every non-text answer, but keeps text answers only when quickContent is non-empty;
        // for example, three answers with one blank text yield two.
        val tempDataList = mutableListOf<TemplateAnswer>()
        dataList.forEach {
            if (it.quickType == CategoryAnswerType.INPUT_NORMAL) {
                if (!it.quickContent.isNullOrEmpty()) {
                    tempDataList += it
                }
            } else {
                tempDataList += it
            }
        }
        showLoading()
        // Image/video answers without attachments yet need their files uploaded first
        val attachmentMessages = tempDataList
            .filter { it.quickType == CategoryAnswerType.IMAGE_VIDEO && it.imageAndVideoAttachments!!.size == 0 }

        // Uploads run concurrently on the IO dispatcher, one per answer, and an answer whose
        // upload returns null keeps its attachment list unchanged.
        viewModelScopeExceptionHandler.launch {
            val deferedList = attachmentMessages.map { dto ->
                async(ioDispatcher) { dto to repo.uploadAttachments(dto) }
            }
            // All uploads are awaited before saving, so the saved JSON includes the appended
            // attachments.
            deferedList.awaitAll().toMap().forEach { (key, value) ->
                value?.let { key.imageAndVideoAttachments = key.imageAndVideoAttachments?.plus(it) }
            }
            saveEditQuickReply(tempDataList)

        }

    }

    override fun saveEditQuickReply(dataList: List<TemplateAnswer>) {
        // One answer may expand into several send-message DTOs, so they are flattened into a
        // single list sent as one JSON body.
        val sendMessageDtos = dataList.flatMap { it.getSendMessageDtos() }
        val content = Gson().toJson(sendMessageDtos)
        viewModelScopeExceptionHandler.launch {
            val job = async(ioDispatcher) {
                repo.saveEditQuickReply(
                    id = quickReplyId,
                    bodyRequest = content,
                    isEditMode = isEditMode
                )
            }
            val result = job.await()
            hideLoading()
            // postValue delivers the result to observers from the coroutine without assuming it
            // runs on the main thread.
            quickReplyDTO.postValue(result)
        }
    }

    override fun saveQuickReply() {

        // If any image/video answer lacks attachments, the whole list goes through the upload
        // path, which applies the same text filtering.
        if (dataList.filter { it.quickType == CategoryAnswerType.IMAGE_VIDEO && it.imageAndVideoAttachments!!.size == 0 }.isNotEmpty()) {
            editQuickReply()
        } else {
            val tempDataList = mutableListOf<TemplateAnswer>()
            dataList.forEach {
                if (it.quickType == CategoryAnswerType.INPUT_NORMAL) {
                    if (!it.quickContent.isNullOrEmpty()) {
                        tempDataList += it
                    }
                } else {
                    tempDataList += it
                }
            }
            saveEditQuickReply(tempDataList)
        }


    }
}
