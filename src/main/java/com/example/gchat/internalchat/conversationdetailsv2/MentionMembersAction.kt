/*
 * Adapter that passes the list of mentioned members to the fragment's showMentionMembers for
 * display.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.internalchatmodels.UserDTO

internal class MentionMembersAction(
    private val fragment: ConversationDetailsV2Fragment
) : (List<UserDTO>) -> Unit {
    override fun invoke(mentionedMembers: List<UserDTO>) {
        fragment.showMentionMembers(
            mentionedMembers
        )
    }
}
