/*
 * Re-enables the action on the fragment's optional view stub and does nothing when the stub is
 * null.
 */
package com.example.gchat.internalchat.minichat

class ApproveBillQltmEnableAction(private val fragment: MiniChatFragment) : () -> Unit {

    override fun invoke() {
        fragment.qltmViewStub?.enableAction(true)
    }
}
