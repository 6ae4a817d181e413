/*
 * A callback that jumps to the view model's currentMsgId and does nothing while that id is null.
 */
package com.example.gchat.internalchat.minichat

internal class ScrollToCurrentMsgOne(private val fragment: MiniChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.currentMsgId?.let { fragment.goToMsgPosition(it) }
    }
}
