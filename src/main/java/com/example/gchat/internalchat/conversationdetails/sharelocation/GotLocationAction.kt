/*
 * Refreshes the first row of the suggestion list, passing a location payload so the adapter can
 * update that row partially.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

internal class GotLocationAction(

    private val fragment: ShareLocationFragmentV3

) : () -> Unit {

    override fun invoke() {

        fragment.locationSuggestAdapter.adapter.notifyItemChanged(0, "PAYLOAD_DATA_LOCATION")

    }

}
