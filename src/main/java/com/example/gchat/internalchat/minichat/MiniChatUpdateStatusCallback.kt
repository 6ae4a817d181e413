/*
 * Function object that makes MiniChatFragment's account info adapter redraw one row with a status
 * payload, doing nothing when either reference is null.
 */
package com.example.gchat.internalchat.minichat

internal class MiniChatUpdateStatusCallback(private val fragment: MiniChatFragment): (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.updateAccountInfoAdapter?.adapter?.notifyItemChanged(position,
            "PAYLOAD_UPDATE_STATUS"
        )
    }

}
