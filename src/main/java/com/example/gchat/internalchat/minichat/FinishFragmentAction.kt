/*
 * A no-argument callback that closes the mini chat fragment when invoked.
 */
package com.example.gchat.internalchat.minichat



internal class FinishFragmentAction(private val fragment: MiniChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.finishCurrentFragment()
    }
}
