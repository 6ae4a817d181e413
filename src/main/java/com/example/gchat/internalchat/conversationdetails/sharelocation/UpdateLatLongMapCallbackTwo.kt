/*
 * A (String) -> Unit callback that ignores its argument and has no effect.
 */
package com.example.gchat.internalchat.conversationdetails.sharelocation

internal object UpdateLatLongMapCallbackTwo : (String) -> Unit {

    override fun invoke(s: String) {}

}
