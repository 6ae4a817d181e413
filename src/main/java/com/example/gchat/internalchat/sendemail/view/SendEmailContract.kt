/*
 * Declares the two sides of a mail-sending screen. The view hands over what the user entered:
 * attachments, images, a string map from createEmail and a state string. It also receives outcomes
 * such as an uploaded attachment, send success or failure, toasts, search results and an email
 * detail. The view model takes user actions such as sendMail, openAttachment and onBack.
 */
package com.example.gchat.internalchat.sendemail.view

import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.sendemail.model.AttachmentEmail
import com.example.gchat.internalchat.sendemail.model.UserEmail
import com.bradenex.base.mvvm.IBaseView
import java.util.HashMap

interface SendEmailContract {
    interface ISendEmailView : IBaseView {
        fun getAttachmentList(): List<AttachmentEmail>

        fun getImageList(): List<AttachmentEmail>

        fun createEmail(): HashMap<String, String>

        fun uploadedAttachment(attachment: AttachmentEmail?)

        fun openAttachment()

        fun sendSuccess()

        fun sendFail(msg: String?)

        fun stopSaveDraftMail()

        fun showToast(msg: String)

        fun getState(): String

        fun resetSearchList(list: List<UserEmail>)

        fun showEmailDetail(email: Email)
    }

    interface ISendEmailVM {
        fun openAttachment()

        fun sendMail()

        fun getSubtitle(): String

        fun getKeyName(): String

        fun onBack()

        fun getDetailEmail(id: String)
    }
}
