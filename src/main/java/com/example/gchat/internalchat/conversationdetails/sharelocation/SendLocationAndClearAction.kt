/*
 * Sends the captured location through the fragment, then clears the fragment's search data.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

internal class SendLocationAndClearAction(

    private val fragment: ShareLocationFragmentV3,

    private val detail: LocationDetail

) : () -> Unit {

    override fun invoke() {

        fragment.sendLocation(detail)

        // If sendLocation throws, this clearing step is skipped.
        fragment.clearSearchData()

    }

}
