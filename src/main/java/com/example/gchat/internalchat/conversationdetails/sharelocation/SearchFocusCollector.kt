/*
 * Collects the search box's focus flow and hands each focus state to SearchVisibilityCollector;
 * invoke suspends until that flow completes.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.internalchat.conversationdetails.searchlocation.onFocusEditText

class SearchFocusCollector(private val fragment: ShareLocationFragmentV3) {

    suspend operator fun invoke() {

        fragment.binding.edtSearchLocationDlgSearch.onFocusEditText()
            .collect(SearchVisibilityCollector(fragment))

    }

}
