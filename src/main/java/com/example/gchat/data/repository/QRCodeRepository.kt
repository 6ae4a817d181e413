/*
 * Declares suspend calls returning Resource: a page of mini-chat orders chosen by skip, tel and
 * shopCode, and a Conversation looked up by subLink.
 */
package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

interface QRCodeRepository {
    suspend fun getMiniChatOrders(skip: Int, tel: String?, shopCode: String?): Resource<List<OrderModel?>>
    suspend fun getChannelInfo(subLink: String?): Resource<Conversation?>
}
