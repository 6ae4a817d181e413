/*
 * Turns off the actions of the fragment's QLTS view stub, if the stub exists.
 */
package com.example.gchat.internalchat.minichat

internal class ApproveQltsDisableAction(
    private val fragment: MiniChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.qltsViewStub?.enableAction(false)

    }
}
