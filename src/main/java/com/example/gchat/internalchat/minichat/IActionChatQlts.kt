/*
 * Actions to approve or reject a Qlts, load its order detail, and get a list of RejectQlts
 * entries.
 */
package com.example.gchat.internalchat.minichat

import com.example.gchat.dialog.RejectQlts

interface IActionChatQlts {
    fun approveQlts(onResult: () -> Unit, onFail: () -> Unit)
    fun rejectQlts(reason: String, onResult: () -> Unit, onFail: () -> Unit)
    fun getQltsOrderDetail(conversationId: String?)
    fun getRejectQltsList(): ArrayList<RejectQlts>
}
