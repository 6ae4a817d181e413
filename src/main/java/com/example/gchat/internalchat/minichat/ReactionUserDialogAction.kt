/*
 * Adapts a five-argument reaction callback to the fragment's showReactionUserDialog. It adds the
 * stored item's reaction and forwards the pid, view, x position and reacting users.
 */
package com.example.gchat.internalchat.minichat

import android.view.View
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO

class ReactionUserDialogAction(
    private val fragment: MiniChatFragment,
    private val item: ReactionDTO
) : (View?, Int, Int, List<ReactionUser>, String) -> Unit {

    override fun invoke(
        view: View?,
        downRawX: Int,
        downRawY: Int,
        reacts: List<ReactionUser>,
        pid: String
    ) {
        // A null view makes the call do nothing.
        if (view != null)
            fragment.showReactionUserDialog(
                item.reaction, pid,
                view, downRawX, reacts
            )
    }
}
