/*
 * Callbacks a chat message row sends to its host screen. They cover link, phone, email and map
 * taps, long press and double-tap reaction, selection, and cancelling an upload. They also start a
 * direct chat, show channel info, jump to a root message, and list seen or reacting users. Methods
 * taking a View receive the view the user touched, along with the data the host needs.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import android.view.View
import com.example.gchat.data.model.Attachment
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO

interface IMessageAction {
    fun onClickLink(url: String)
    fun onTouchLongMessage(view: View, msg: TextMessage, pos: Int, isMsgOut: Boolean)
    fun chatWithTypeDirect(contact: UserDTO)
    fun onSelectionMsg()
    fun onCancelUploadView(refId: String, attachment: Attachment)
    fun onClickEmailMsg(email: Email)
    fun onClickPhone(view: View, phone: String)
    fun doubleClickReaction(msg: TextMessage)
    fun showSeenUserList(userList: List<UserSeenV3>, view: View, msgId: String)
    fun showReactionUserList(reactionView: View, msg: TextMessage, item: ReactionDTO, pos: Int)
    fun openGoogleMap(msg: TextMessage)
    /**
     * Takes the full message, unlike the appointment variant, which takes a nullable string.
     */
    fun goToRootMessage(msg: TextMessage)
    fun showChannelInfo(userDTO: UserDTO, typeConversation: String)
}
