/*
 * Declares the suspend calls of the send-mail flow: uploading attachments, sending, saving a draft
 * and searching user emails by key. Each result is wrapped in a Resource.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.example.gchat.internalchat.sendemail.model.UserEmail
import gchat.ghtk.gservice.service.v2.Resource

/**
 * Repo flow send mail
 */
interface ISendEmailRepository {
    suspend fun addAttachment(mapFile: HashMap<String, String>): Resource<List<AttachmentEmail>>
    suspend fun sendEmail(param: HashMap<String, String>): Resource<Any?>
    /**
     * The payload is nullable, so a saved draft may come back without an Email.
     */
    suspend fun saveDraftMail(param: HashMap<String, String>): Resource<Email?>
    suspend fun search(keySearch: String?): Resource<List<UserEmail>>
}
