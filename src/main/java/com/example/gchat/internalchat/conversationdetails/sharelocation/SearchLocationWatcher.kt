/*
 * Turns typing in the location search field into live results: text is debounced, deduplicated and
 * ignored without focus, then each query's result stream fills the adapter.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.extension.show
import com.example.gchat.internalchat.conversationdetails.searchlocation.addTextChange
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.transformLatest

internal class SearchLocationWatcher(private val fragment: ShareLocationFragmentV3) {
    @OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
    suspend fun watchSearchText() = with(fragment) {
        // Waits 500 ms after the last change, so 'cafe' typed quickly gives one search, not four.
        binding.edtSearchLocationDlgSearch.addTextChange()
            .debounce(500)
            .distinctUntilChanged()
            // Only search while the user is typing in the field
            .filter { binding.edtSearchLocationDlgSearch.hasFocus() }
            .transformLatest {
                // A new query cancels this block for the previous one, stopping outdated results;
                // the cursor first moves to the end.
                binding.edtSearchLocationDlgSearch.setSelection(it.length)
                binding.ivSearchLocationDlgSearchClear.show(it.isNotEmpty())
                 emitAll(
                     viewModel.searchLocationsAppointment(
                         it,
                         "search_map",
                         viewModel.TYPE_LOCATION_SHARES + ","
                                + viewModel.TYPE_WORDS_SHARES
                     )
                 )
            }
            .collect {
                binding.rcSearchLocationDlgSearch.show(true)
                // A null result list is replaced by an empty one, which clears the shown list.
                searchLocationAdapter.adapter.submitList(it?.toMutableList()?: mutableListOf())
            }
    }
}
