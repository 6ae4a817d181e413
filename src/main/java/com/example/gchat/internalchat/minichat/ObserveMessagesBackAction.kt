/*
 * Asks the fragment's message listener to go back; does nothing without a listener.
 */
package com.example.gchat.internalchat.minichat

internal class ObserveMessagesBackAction(private val fragment: MiniChatFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.onMessageAcEventListener?.back()
    }
}
