/*
 * Counts completions in a shared counter and fires onDone only when the count equals the data
 * size, for example on the third call for three items.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import kotlin.jvm.internal.Ref

class ShareContactCallback(
    private val count: Ref.IntRef,
    private val data: List<Any>,
    private val onDone: (() -> Unit)?
) : () -> Unit {
    override fun invoke() {
        count.element++
        if (count.element == data.size) onDone?.invoke()
    }
}
