/*
 * Builds and saves a batch of quick-reply templates. createQuickReply uploads the image/video
 * attachments of dataList items in parallel and appends each upload result to its item. It then
 * hands the whole list to saveQuickReply, which puts every item's send-message DTOs into one JSON
 * array and saves it through the repository. Loading shows at the start and hides once the save
 * returns.
 */
package com.example.gchat.data.viewmodel

import com.bradenex.shopservice.data.model.campaign.CategoryAnswerType
import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.model.getSendMessageDtos
import com.example.gchat.data.repository.CreateNewQuickAnswerRepository
import com.bradenex.base.mvvm.BaseViewModel
import com.google.gson.Gson

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

class CreateNewQuickAnswerVM(
    private val repo: CreateNewQuickAnswerRepository
) : BaseViewModel(), ICreateNewQuickAnswerVM {
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Must be filled before createQuickReply is called, and its items are changed in place when
     * their uploads return.
     */
    var dataList: MutableList<TemplateAnswer> = mutableListOf()

    override fun createQuickReply(callback: () -> Unit) {
        showLoading()
        val imageVideos = dataList.filter { it.quickType == CategoryAnswerType.IMAGE_VIDEO }
        viewModelScopeExceptionHandler.launch {
            // Upload image/video attachments in parallel before saving the replies
            val imageVideo = imageVideos.map { item ->
                async(ioDispatcher) {
                    item to repo.uploadAttachments(item)
                }
            }.awaitAll().toMap()
            imageVideo.forEach {
                // A null upload result leaves the item unchanged. A null existing attachment list
                // also stays null, because plus is only reached through the safe call.
                it.value?.let {value->
                    it.key.imageAndVideoAttachments = it.key.imageAndVideoAttachments?.plus(value)
                }
            }
            saveQuickReply(dataList,callback)
        }
    }

    override fun saveQuickReply(dataList: List<TemplateAnswer>, callback: () -> Unit) {
        val list = arrayListOf<Any>()
        dataList.forEach { item ->
            list.addAll(item.getSendMessageDtos())
        }
        val quickReplyJSON = Gson().toJson(list)
        viewModelScopeExceptionHandler.launch {
            val result = async(ioDispatcher) {
                repo.saveQuickReply(quickReplyJSON)
            }.await()
            hideLoading()

            // An ERROR without a message shows nothing, and any status other than ERROR or SUCCESS
            // is ignored, so the callback runs only on SUCCESS.
            when (result.status) {
                Status.ERROR -> {
                    result.message?.let { showError(it) }
                }
                Status.SUCCESS -> {
                    callback()
                }
                else -> {}
            }
        }
    }
}
