/*
 * Shows the search results list and submits each emitted result list to its adapter.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.extension.show
import kotlinx.coroutines.flow.FlowCollector

internal class SearchResultsCollector(

    private val fragment: ShareLocationFragmentV3

) : FlowCollector<List<Any>?> {

    override suspend fun emit(value: List<Any>?) {

        fragment.binding.rcSearchLocationDlgSearch.show(true)

        // A null result becomes an empty list, which clears the adapter; otherwise the items are
        // copied into a new ArrayList before submitting.
        fragment.searchLocationAdapter.adapter.submitList(value?.toCollection(ArrayList()) ?: ArrayList())

    }

}
