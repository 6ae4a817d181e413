/*
 * Callback run for a sent text message: it clears the view model's mentions and tagMembers, then
 * passes the message's uniqueCode and the message to updateStatusSendMess.
 */
package com.example.gchat.data.viewmodel

import com.example.gchat.internalchat.internalchatmodels.TextMessage

class DoSendTextMessageLambda(
    private val vm : ConversationDetailsV2VM,
    private val updateStatusSendMess: (uniqueCode: String, TextMessage) -> Unit
) : (TextMessage) -> Unit {
    override fun invoke(it: TextMessage) {
        vm.mentions.clear()
        vm.tagMembers.clear()
        updateStatusSendMess(it.uniqueCode, it)
    }

}
