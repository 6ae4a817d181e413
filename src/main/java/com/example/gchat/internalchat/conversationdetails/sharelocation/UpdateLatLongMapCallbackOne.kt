/*
 * A (String) -> Unit callback that ignores its argument and does nothing.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

internal object UpdateLatLongMapCallbackOne : (String) -> Unit {

    override fun invoke(s: String) {}

}
