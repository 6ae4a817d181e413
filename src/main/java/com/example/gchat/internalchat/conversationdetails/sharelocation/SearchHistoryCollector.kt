/*
 * For each emitted action, saves the search field's current text into the view model's history as
 * a words-type entry, ignoring the emitted value.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import kotlinx.coroutines.flow.FlowCollector

internal class SearchHistoryCollector(private val fragment: ShareLocationFragmentV3) : FlowCollector<Int> {
    override suspend fun emit(value: Int): Unit = with(fragment) {
        viewModel.addHistoryLocation(
            binding.edtSearchLocationDlgSearch.text.toString(),
            type = viewModel.TYPE_WORDS_SHARES
        )
    }
}
