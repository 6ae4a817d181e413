/*
 * Handles each focus change of the search box: on focus it may load default results, then shows or
 * hides the results list and logs the search.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.extension.show
import kotlinx.coroutines.flow.FlowCollector
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener

internal class SearchVisibilityCollector(

    private val fragment: ShareLocationFragmentV3

) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {

        // Focused with an empty query: load the default shared locations and words
        if (fragment.binding.edtSearchLocationDlgSearch.text.isNullOrEmpty() && value) {

            // An empty query, the search_map source and a comma-joined pair of type constants
            // request the defaults; emit waits until that flow completes.
            fragment.viewModel.searchLocationsAppointment(

                "",

                "search_map",

                "${fragment.viewModel.TYPE_LOCATION_SHARES},${fragment.viewModel.TYPE_WORDS_SHARES}"

            ).collect(SearchResultsCollector(fragment))

        }

        // Losing focus hides the results list; gaining focus shows it.
        fragment.binding.rcSearchLocationDlgSearch.show(value)

        if (value) {

            OnSingleClickListener.addActionLog(fragment.view, 2, "search_map_schedule")

            // Setting the same text again makes the box's text listeners fire with it.
            fragment.binding.edtSearchLocationDlgSearch.setText(fragment.binding.edtSearchLocationDlgSearch.text.toString())

        }

    }

}
