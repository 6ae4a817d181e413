/*
 * Turns the QLTS view stub's actions back on. Nothing happens when the stub is null.
 */
package com.example.gchat.internalchat.minichat

internal class RejectQltsEnableAction(
    private val fragment: MiniChatFragment
) : () -> Unit {
    override fun invoke() {
        fragment.qltsViewStub?.enableAction(true)

    }
}
