/*
 * Turns the actions of the fragment's QLTM view stub back on, if the stub exists.
 */
package com.example.gchat.internalchat.minichat

internal class RejectQltmEnableAction(
    private val fragment: MiniChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.qltmViewStub?.enableAction(true)

    }
}
