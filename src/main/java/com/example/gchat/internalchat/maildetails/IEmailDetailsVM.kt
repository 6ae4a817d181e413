/*
 * Declares what a mail detail screen needs from its view model: deleting, trusting and
 * spam-marking a mail, opening a chat from it, and loading details by mail id or notification
 * message id.
 */
package com.example.gchat.internalchat.maildetails

import com.example.gchat.internalchat.emaillist.model.Email
import gchat.ghtk.gservice.service.v2.Resource

interface IEmailDetailsVM {
    fun deleteMailDetail(mailId: String, callback: (Resource<out Any>) -> Unit)
    fun trustMail(mail: Email, onResult: (Int) -> Unit)
    fun checkEmailSpam()
    fun createChat(mail: Email, onResult: (channelId: String) -> Unit)
    fun getMailDetails(mailId: String)
    fun getMailDetailFromNotification(msgId: String)
    fun spamMail(mail: Email, isSpam: Boolean, callback: (Boolean) -> Unit)
}
