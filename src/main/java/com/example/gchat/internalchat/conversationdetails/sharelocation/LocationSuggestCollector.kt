/*
 * Submits each emitted suggestion list to the suggestion adapter and updates whether the list view
 * is shown.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import android.view.View
import com.example.gchat.extension.show
import kotlinx.coroutines.flow.FlowCollector

internal class LocationSuggestCollector(

    private val fragment: ShareLocationFragmentV3

) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {

        // The list stays shown only if it has items and was already visible; nothing here makes it
        // visible, so an empty list hides it.
        fragment.binding.rcSearchLocationDlgSuggest.show(

            value.isNotEmpty() && fragment.binding.rcSearchLocationDlgSuggest.visibility == View.VISIBLE

        )

        fragment.locationSuggestAdapter.adapter.submitList(value)

    }

}
