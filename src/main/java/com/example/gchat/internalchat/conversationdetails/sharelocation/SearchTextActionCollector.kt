/*
 * Collects the search box's editor-action flow, filtered by filterSearchTextAction, and passes
 * each remaining event to SearchTextActionConsumer; invoke suspends while collecting.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.internalchat.conversationdetails.searchlocation.addEditTextAction

internal class SearchTextActionCollector(

    private val fragment: ShareLocationFragmentV3,

    ) {

    suspend operator fun invoke() {

        fragment.binding.edtSearchLocationDlgSearch.addEditTextAction().filterSearchTextAction()

            .collect(SearchTextActionConsumer(fragment))

    }

}
