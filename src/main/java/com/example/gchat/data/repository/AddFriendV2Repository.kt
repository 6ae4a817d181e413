/*
 * Declares suspend lookups for channel info, share links, joining a group by code and order lists,
 * each returning its result wrapped in Resource, with every string argument nullable.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.ShareLink
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import gchat.ghtk.gservice.service.v2.Resource

interface AddFriendV2Repository {
    suspend fun getChannelInfo(subLink: String?): Resource<Conversation>
    suspend fun getShareLink(code: String?): Resource<ShareLink>
    suspend fun joinGroupFromShortLink(code: String?): Resource<String>
    /**
     * Unlike the other calls, the payload inside Resource is nullable here, so callers must handle
     * a null list.
     */
    suspend fun getMiniChatOrders(skip: Int, tel: String?, shopCode: String?): Resource<List<OrderModel>?>
}
