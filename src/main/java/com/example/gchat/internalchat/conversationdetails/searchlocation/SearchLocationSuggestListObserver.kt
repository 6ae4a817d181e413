/*
 * Applies each emitted suggestion list to the dialog, setting the suggestion list's visibility and
 * handing the items to the suggestion adapter.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.extension.show

import kotlinx.coroutines.flow.FlowCollector

class SearchLocationSuggestListObserver(private val fragment: SearchLocationDialogFragment) : FlowCollector<List<Any>> {
    override suspend fun emit(value: List<Any>) {
        // An empty list passes false to show, so no suggestion list is displayed.
        fragment.binding.rcSearchLocationDlgSuggest.show(value.isNotEmpty())
        fragment.locationSuggestAdapter.adapter.submitList(value)
    }
}
