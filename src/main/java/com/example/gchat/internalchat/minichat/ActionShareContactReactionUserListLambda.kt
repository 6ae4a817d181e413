package com.example.gchat.internalchat.minichat

import android.view.View
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import kotlin.jvm.functions.Function5

/**
 * Lambda showReactionUserList của actionShareContact trong [MiniChatFragment]:
 * mở dialog danh sách người đã thả reaction cho [item].
 */
internal class ActionShareContactReactionUserListLambda(
    private val fragment: MiniChatFragment,
    private val item: ReactionDTO
) : Function5<View?, Int, Int, List<ReactionUser>, String, Unit> {
    /**
     * Chỉ mở dialog khi có view.
     */
    override fun invoke(
        currentView: View?,
        currentRVPosition: Int,
        reactionId: Int,
        listReaction: List<ReactionUser>,
        currentMsgId: String
    ) {
        // A null view skips the dialog and nothing else is done.
        currentView?.let {
            // The reaction held by item is used instead of the reactionId argument. The message id
            // and list position come from the caller.
            val reactionId = item.reaction
            fragment.showReactionUserDialog(
                reactionId,
                currentMsgId,
                currentView,
                currentRVPosition,
                listReaction
            )
        }
    }
}
