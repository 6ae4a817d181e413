/*
 * Callbacks for shared-contact message rows: join a group by its id, handle a long press, and show
 * the seen or reaction user lists. The last three have the same parameter types as their
 * IMessageAction counterparts, so one host can serve both.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import android.view.View
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IShareContactAction{
    fun joinGroup(groupId: String)
    fun onTouchLongMessage(view: View, msg: TextMessage, pos: Int, isMsgOut: Boolean)
    fun showSeenUserList(userList: List<UserSeenV3>, view: View, msgId: String)
    /**
     * itemPosition carries the message itself, and layoutPosition is the row index.
     */
    fun showReactionUserList(
        view: View,
        itemPosition: TextMessage,
        reaction: ReactionDTO,
        layoutPosition: Int
    )
}
