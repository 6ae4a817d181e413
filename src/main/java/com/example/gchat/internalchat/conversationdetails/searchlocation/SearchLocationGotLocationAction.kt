/*
 * Once a location arrives, rebinds only the first suggestion row with a payload, leaving other
 * rows untouched.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

class SearchLocationGotLocationAction(private val fragment: SearchLocationDialogFragment) : () -> Unit {
    override fun invoke() {
        fragment.locationSuggestAdapter.adapter.notifyItemChanged(0, "PAYLOAD_DATA_LOCATION")
    }
}
