/*
 * Suspends while collecting the search field's focus flow, passing each value to
 * SearchLocationFocusCollector until the coroutine is cancelled.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

class SearchLocationFocusObserver(private val fragment: SearchLocationDialogFragment) {
    suspend fun run() {
        fragment.binding.edtSearchLocationDlgSearch
            .onFocusEditText()
            .collect(SearchLocationFocusCollector(fragment))
    }
}
