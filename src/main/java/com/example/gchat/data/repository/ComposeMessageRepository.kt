/*
 * Declares the suspending operations used when composing outgoing messages. One method uploads the
 * attachments of a template answer. Two methods create campaigns: one from live message DTOs and
 * one from a JSON payload with a start time.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageLiveDTO

import gchat.ghtk.gservice.service.v2.Resource

interface ComposeMessageRepository {
    /**
     * The result is a nullable list rather than a Resource, so callers must handle null separately
     * from an empty list.
     */
    suspend fun uploadAttachments(it: TemplateAnswer): List<AttachmentDTO>?
    suspend fun createNewCampaignLive(
        messages: MutableList<SendMessageLiveDTO>,
        selectedUserIds: String,
        selectedChannelIds: String
    ): Resource<Any>
    /**
     * Unlike createNewCampaignLive, every argument here is nullable, and the messages arrive
     * already serialized as one JSON string.
     */
    suspend fun createNewCampaign(
        campaignJson: String?,
        timeStartCampaign: String?,
        selectedUserIds: String?,
        selectedChannelIds: String?,
        selectedBigDataGroupTypes: String?
    ): Resource<Any>

}
