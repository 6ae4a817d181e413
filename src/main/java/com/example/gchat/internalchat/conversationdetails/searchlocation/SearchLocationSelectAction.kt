/*
 * Bound to one LocationDetail, it reports that location with a null room to the fragment's
 * callback, when one is set, and then dismisses the dialog.
 */
package com.example.gchat.internalchat.conversationdetails.searchlocation

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

class SearchLocationSelectAction(
    private val fragment: SearchLocationDialogFragment,
    private val detail: LocationDetail
) : () -> Unit {
    override fun invoke() {
        fragment.callback?.invoke(detail, null)
        fragment.dismissAllowingStateLoss()
    }
}
