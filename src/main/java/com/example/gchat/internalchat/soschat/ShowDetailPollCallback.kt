/*
 * Redraws one message row with an update payload when given a valid adapter position.
 */
package com.example.gchat.internalchat.soschat

internal class ShowDetailPollCallback(
    private val fragment: BaseMiniChatFragment<*>
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // A negative index, such as -1, skips the redraw.
        if (index > -1) {
            fragment.messageAdapter?.notifyItemChanged(
                index,
                "PAYLOAD_UPDATE_MESSAGE_API"
            )
        }
    }
}
