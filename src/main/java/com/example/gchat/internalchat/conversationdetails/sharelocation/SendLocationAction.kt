/*
 * Sends the captured location through the fragment when invoked, leaving search state as it is,
 * unlike SendLocationAndClearAction.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationDetail

internal class SendLocationAction(

    private val fragment: ShareLocationFragmentV3,

    private val location: LocationDetail

) : () -> Unit {

    override fun invoke() {

        fragment.sendLocation(location)

    }

}
