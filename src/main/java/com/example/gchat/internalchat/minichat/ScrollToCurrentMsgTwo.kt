/*
 * Behaves exactly like ScrollToCurrentMsgOne: it jumps to currentMsgId when that id is non-null.
 */
package com.example.gchat.internalchat.minichat

internal class ScrollToCurrentMsgTwo(private val fragment: MiniChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.currentMsgId?.let { fragment.goToMsgPosition(it) }
    }
}
