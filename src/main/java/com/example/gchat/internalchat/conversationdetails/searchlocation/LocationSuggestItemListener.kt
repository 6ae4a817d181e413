/*
 * Handles a tap on a suggested location by passing it to the dialog's callback with a null room,
 * if a callback is set, then dismissing the dialog.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

class LocationSuggestItemListener(private val fragment: SearchLocationDialogFragment) : (LocationDetail) -> Unit {
    override fun invoke(item: LocationDetail) {
        fragment.callback?.invoke(item, null)
        fragment.dismissAllowingStateLoss()
    }
}
