/*
 * Adapter that forwards the permissionTraining it receives to the fragment's bindActionTraining.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining

internal class BindActionTrainingAction(
    private val fragment: ConversationDetailsV2Fragment
) : (PermissionTraining) -> Unit {
    override fun invoke(it: PermissionTraining) {
        fragment.bindActionTraining(it)
    }
}
