/*
 * Bumps the shared counter and calls onDone on every invocation, without checking any total.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import kotlin.jvm.internal.Ref

class ShareContactDoneCallback(
    private val count: Ref.IntRef,
    private val onDone: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        count.element++
        onDone?.invoke()
    }
}
