/*
 * Callback a message row calls to show the users tied to a message, given the tapped view.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2

import android.view.View
import com.example.gchat.internalchat.internalchatmodels.TextMessage

interface IAddMemberAction {
    fun showUserList(message: TextMessage, view: View)
}
