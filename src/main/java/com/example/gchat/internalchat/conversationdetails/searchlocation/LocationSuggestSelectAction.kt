/*
 * Holds one LocationDetail and, when invoked, sends it to the fragment's callback with a null
 * room, then closes the dialog even if no callback is set.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

class LocationSuggestSelectAction(
    private val fragment: SearchLocationDialogFragment,
    private val detail: LocationDetail
) : () -> Unit {
    override fun invoke() {
        fragment.callback?.invoke(detail, null)
        fragment.dismissAllowingStateLoss()
    }
}
