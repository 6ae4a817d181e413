/*
 * A callback run with updated SOS info. It forwards that info, with false, to the event listener,
 * then sets swiping on the fragment's touch helper when that helper is an
 * InternalItemTouchHelperCallback.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.internalchat.conversationdetails.adapter.InternalItemTouchHelperCallback
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.internalchatmodels.Conversation

internal class SosInfoSwipeListener(
    private val fragment: MiniChatFragment,
    private val conversation: Conversation,
) : (
    SOSMeInfo?,
) -> Unit {
    override fun invoke(sosInfo: SOSMeInfo?) {
        // Swiping is disabled when isBlock is 1 or the view model's stored sosInfo has status 3.
        // The check uses that stored value, not the argument.
        fragment.onMessageAcEventListener?.onUpdateSosInfo(sosInfo, false)
        (
            fragment.callback as? InternalItemTouchHelperCallback
        )?.setIsEnableToSwipe(
            !(
                conversation.permission.isBlock == 1 ||
                    fragment.viewModel.sosInfo?.statusId == 3
            ),
        )
    }
}
