/*
 * Records the fragment's current search-field text as a words-type history location on each
 * emission; the emitted Int itself is ignored.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import kotlinx.coroutines.flow.FlowCollector

class HistoryLocationCollector constructor(
    private val fragment: SearchLocationDialogFragment
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        fragment.viewModel.addHistoryLocation(
            nameAddress = fragment.binding.edtSearchLocationDlgSearch.text.toString(),
            type = fragment.viewModel.TYPE_WORDS
        )
    }
}
