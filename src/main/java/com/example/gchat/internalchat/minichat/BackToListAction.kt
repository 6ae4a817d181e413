/*
 * Calls back() on the fragment's listener, doing nothing when it is null.
 */
package com.example.gchat.internalchat.minichat

class BackToListAction(
    private val fragment: PackageChatFragment
) : () -> Unit{
    override fun invoke() {
        fragment.onMessageAcEventListener?.back()
    }

}
