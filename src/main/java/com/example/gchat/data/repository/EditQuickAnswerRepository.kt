/*
 * Declares the contract for saving an edited or new quick reply from a request body string, and
 * for uploading a template answer's attachments.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.dto.QuickReplyDTO
import gchat.ghtk.gservice.service.v2.Resource

interface EditQuickAnswerRepository {
    suspend fun saveEditQuickReply(id: String, bodyRequest: String, isEditMode: Boolean): Resource<QuickReplyDTO>

    suspend fun uploadAttachments(it: TemplateAnswer): List<AttachmentDTO>
}
