/*
 * Declares the suspend operations for creating a quick reply: uploading a template answer's
 * attachments and saving the reply from a request body string.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.dto.QuickReplyDTO

import gchat.ghtk.gservice.service.v2.Resource

interface CreateNewQuickAnswerRepository {
    suspend fun uploadAttachments(it: TemplateAnswer): List<AttachmentDTO>
    suspend fun saveQuickReply(bodyRequest: String?): Resource<QuickReplyDTO>
}
