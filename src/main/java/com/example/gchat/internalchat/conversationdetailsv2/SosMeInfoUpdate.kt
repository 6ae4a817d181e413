/*
 * A function object that hands the SOS info it receives, null included, straight to the fragment's
 * updatedStatusSOS.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo

internal class SosMeInfoUpdate(private val conversation: ConversationDetailsV2Fragment): (SOSMeInfo?) -> Unit {
    override fun invoke(sosMeInfo: SOSMeInfo?) {
        conversation.updatedStatusSOS(sosMeInfo)
    }
}
