/*
 * Runs the location search from the search field: focused text changes are debounced for 500 ms
 * and deduplicated, and each one starts a view-model search whose results fill the result list.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.extension.show
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest

internal suspend fun SearchLocationDialogFragment.observeSearchInput() {

    // Equal text is dropped only while the result list is shown, so the same query searches again
    // once the list is hidden.
    val onSearchFlow =
        binding.edtSearchLocationDlgSearch.addTextChange()
            .debounce(500)
            .distinctUntilChanged { old, new ->
                old == new && binding.rcSearchLocationDlgSearch.isShown
            }
    onSearchFlow
        // Only react to text changes made while the search field is focused
        .filter { binding.edtSearchLocationDlgSearch.hasFocus() }
        .flatMapLatest {
            val text = it
            binding.edtSearchLocationDlgSearch.setSelection(text.length)
            binding.ivSearchLocationDlgSearchClear.show(text.isNotEmpty())
            // Under flatMapLatest, newer text cancels this search.
            viewModel.searchLocationsAppointment(
                query = text,
                types = "${viewModel.TYPE_LOCATION},${viewModel.TYPE_WORDS}"
            )
        }
        .collect {
            binding.rcSearchLocationDlgSearch.show(!it.isNullOrEmpty())
            // Null results clear the list.
            searchLocationAdapter.adapter.submitList(it?.toMutableList() ?: mutableListOf())
        }
}
