/*
 * Ignores the received SOS list and asks the fragment's SOS list dialog, if one is set, to load
 * more. Nothing happens when the dialog is null.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo

import java.util.ArrayList

class ShowPopupListSosCallback(private val conversation: ConversationDetailsV2Fragment) :
    (ArrayList<SOSMeInfo>?) -> Unit {
    override fun invoke(it: ArrayList<SOSMeInfo>?) {
        conversation.popupAllSosListDialog?.loadMore()
    }
}
