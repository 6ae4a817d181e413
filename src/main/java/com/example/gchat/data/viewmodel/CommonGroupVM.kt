/*
 * Pages conversations shared with one partner: each getChannelList call asks the repository for up
 * to 20 items after the last channel's score and posts them to loadMore. The cursor comes from
 * channelList, which this code reads but never writes.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.MutableLiveData
import com.example.gchat.data.repository.CommonGroupRepository
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.bradenex.base.mvvm.BaseViewModel
import kotlinx.coroutines.launch

class CommonGroupVM(private val repo: CommonGroupRepository) : BaseViewModel(), ICommonGroupVM {

    var partnerId: String? = null
    var channelList: List<Conversation> = mutableListOf()
    var loadMore = MutableLiveData<List<Conversation>>()
    var enableLoadMore = true
    private val limit = 20

    override fun getChannelList() {
        if (partnerId.isNullOrEmpty()) return

        viewModelScopeExceptionHandler.launch {
            // The score of the last loaded channel is the paging cursor; without one there is nothing more to load
            val lastElement = if (channelList.isNullOrEmpty()) null else channelList.last()
            val lastScore = lastElement?.score
            if (lastScore.isNullOrEmpty() && lastElement != null) return@launch

            // With an empty channelList the cursor is null, so the first page is requested.
            val data = repo.getChannelList(partnerId!!, lastScore, limit).data

            data?.also {
                // A full page of 20 leaves paging on and a shorter page turns it off; the count
                // uses the raw size, before nulls are filtered.
                enableLoadMore = it.size >= limit
                loadMore.postValue(it.filterNotNull())
            }
        }
    }
}
