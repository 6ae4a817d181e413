/*
 * Callbacks for approving or rejecting a Qltm conversation, loading its bill detail, and updating
 * bill status from message data.
 */
package com.example.gchat.internalchat.minichat

interface IActionChatQltm {
    fun approveQltm(conversationId: String?, onResult: () -> Unit, onFail: () -> Unit)
    fun rejectQltm(conversationId: String?, reason: String?, onResult: () -> Unit, onFail: () -> Unit)
    fun getQltmBillDetail(conversationId: String?)
    fun updateStatusBillQltmFromMessage(data: String?, onResult: () -> Unit)
}
