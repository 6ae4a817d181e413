/*
 * Suspends while collecting action events from the search field, keeping those that pass
 * filterTextActionTriggered, and forwards them to SearchLocationTextActionCollector.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

class SearchLocationTextActionObserver(private val fragment: SearchLocationDialogFragment) {
    suspend fun run() {
        fragment.binding.edtSearchLocationDlgSearch
            .addEditTextAction()
            .filterTextActionTriggered()
            .collect(SearchLocationTextActionCollector(fragment))
    }
}
