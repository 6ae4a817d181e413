/*
 * TimerTask that, when run, re-enables loading more search results in both directions on the
 * fragment's view model.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.data.model.SearchMessageResult

import java.util.TimerTask

class SearchLoadMoreTask(
    private val searchMessageResult: SearchMessageResult,
    private val fragment: ConversationDetailsV2Fragment
) : TimerTask() {
    override fun run() {
        // Any other size, including fewer than 20, leaves both flags unchanged.
        if (searchMessageResult.searchData.size == 20) {
            fragment.viewModel.isAscLoadMore = true
            fragment.viewModel.isDescLoadMore = true
        }
    }
}
