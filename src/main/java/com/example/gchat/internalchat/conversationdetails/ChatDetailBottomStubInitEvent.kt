/*
 * Function object whose invocation does nothing and returns Unit.
 */
package com.example.gchat.internalchat.conversationdetails

object ChatDetailBottomStubInitEvent : () -> Unit {
    override fun invoke() {

    }
}
