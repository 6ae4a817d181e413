/*
 * Defines the contract between the email composing screen and its view model. It covers the header
 * text, turning the body and inline images into HTML, saving a draft, sending, and loading an
 * existing email by id.
 */
package com.example.gchat.internalchat.sendemail.view

import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import gchat.ghtk.gservice.service.v2.Resource

interface ISendEmailVM {
    fun getSubtitle(): String
    fun getKeyName(): String
    fun convertStringToHtml(content: String, imageList: List<AttachmentEmail>) : String
    /**
     * The draft callback takes no arguments. The sendEmail callback below receives the Resource
     * result, so a caller can inspect its outcome.
     */
    fun sendDraftEmail(content: String,
                      subject: String,
                      attachmentList: List<AttachmentEmail>,
                      imageList: List<AttachmentEmail>,
                      ccIds: List<String>,
                      toIds: List<String>,
                      onResult: (() -> Unit)? = null)
    fun sendEmail(content: String,
                      subject: String,
                      attachmentList: List<AttachmentEmail>,
                      imageList: List<AttachmentEmail>,
                      ccIds: List<String>,
                      toIds: List<String>,
                      onResult: ((Resource<Any>) -> Unit)? = null)
    /**
     * Delivers the loaded Email through the callback rather than a return value.
     */
    fun getDetailEmail(id: String, callback: (Email) -> Unit)
}
