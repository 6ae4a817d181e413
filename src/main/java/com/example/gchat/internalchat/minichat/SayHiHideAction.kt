/*
 * Sends the hi message with a callback that notifies the adapter, then hides the say-hi layout
 * without waiting for the send.
 */
package com.example.gchat.internalchat.minichat

import android.view.View

internal class SayHiHideAction(
    private val fragment: MiniChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.sendHiMessage(SayHiAdapterNotify(fragment))
        fragment.sayHiStub?.sayHiBinding?.root?.visibility = View.GONE
    }
}
