package com.example.gchat.internalchat.minichat

import android.view.View
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import kotlin.jvm.functions.Function5

/**
 * Lambda showReactionUserList của actionMessageAdapter trong [MiniChatFragment]:
 * mở dialog danh sách người đã thả reaction cho [item].
 */
internal class ActionMessageReactionUserListLambda(
    private val fragment: MiniChatFragment,
    private val item: ReactionDTO
) : Function5<View?, Int, Int, List<ReactionUser>, String, Unit> {
    /**
     * Chỉ mở dialog khi có view.
     */
    override fun invoke(
        currentView: View?,
        position: Int,
        reactionId: Int,
        listReaction: List<ReactionUser>,
        messageId: String
    ) {
        // A null view means nothing happens and no dialog is shown.
        currentView?.let {
            // The dialog uses the reaction held by item, not the reactionId argument passed in.
            val reactionId = item.reaction
            fragment.showReactionUserDialog(reactionId, messageId, currentView, position, listReaction)
        }
    }
}
