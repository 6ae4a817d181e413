/*
 * Pages through a channel's saved messages, sending first-load results to listSaveMessageRefresh
 * and later pages to listSaveMessageLoadMore. currentSavePage carries the last accepted page
 * between calls. Every path through getListSaveMessages ends by clearing the loading flag and
 * posting true to updateLoadMore, including a missing channelId, so the screen can stop its
 * refresh or load-more indicator.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData

import com.example.gchat.data.repository.ListSavedChatsRepository
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.internalchat.listsavedchats.ListSavedChatsContract
import com.bradenex.base.mvvm.BaseViewModel

import kotlinx.coroutines.launch

class ListSavedChatsViewModel(private val repository: ListSavedChatsRepository) :
    BaseViewModel(),ListSavedChatsContract {
    var channelId: String? = null
    var currentSavePage = 0
    var listSaveMessageRefresh : MutableLiveData<List<SaveMessageModel>> = MutableLiveData()
    var listSaveMessageLoadMore : MutableLiveData<List<SaveMessageModel>> = MutableLiveData()
    val updateLoadMore : MutableLiveData<Boolean> = MutableLiveData()

    override fun getListSaveMessages(firstLoad: Boolean) {
        getViewModelScopeExceptionHandler().launch {
            // Only a first load turns the loading indicator on; later pages load without it.
            if (firstLoad) isLoading().value = true
            val uuid =channelId
            if(uuid == null) {
                isLoading().value = false
                updateLoadMore.postValue(true) // dù gì cũng commit để ko xoay vòng vòng
                return@launch
            }
            // Pages count from 0. A first load resets to 0, and each later call that returns items
            // advances by one: 0, 1, 2.
            val page = if (firstLoad) 0 else currentSavePage + 1
            val res = repository.getSaveMessage(uuid, page)
            res.data?.let {
                // An empty later page leaves currentSavePage unchanged, so the next call asks for
                // the same page again: at page 2, an empty page 3 keeps 2, and the next call
                // requests 3.
                if (firstLoad || it.isNotEmpty()) currentSavePage = page
                if (firstLoad) listSaveMessageRefresh.postValue(it)
                else listSaveMessageLoadMore.postValue(it)
            }
            // Runs even when res.data is null, in which case nothing is posted to either list.
            isLoading().value = false
            updateLoadMore.postValue(true)
        }
    }
}
