/*
 * Declares the conversation data operations. Two of them write and read stored text messages, and
 * the rest are suspend calls returning a Resource for channels, members, messages, share links,
 * orders and SOS entries. In ConversationRepositoryImpl the two stored-message calls go to
 * TextMessageDAO and every other call goes through BaseControllerV2.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.db.entity.TextMessageWithAttachment
import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.internalchat.conversationdetails.dto.QlttImageDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.EcomModels.Order
import gchat.ghtk.gservice.EcomModels.SimpleOrder
import gchat.ghtk.gservice.service.v2.Resource

interface ConversationRepository {
    suspend fun insertData(textMessageEntity: TextMessage)
    /**
     * Returns stored entities with their attachments directly, without a Resource wrapper.
     */
    suspend fun getListFailMessage(created: String, channelId: String, limit: Int): List<TextMessageWithAttachment>

    suspend fun chatUser(userId: String?): Resource<Conversation>
    suspend fun createNewConversation(partnerId: String?): Resource<String>
    suspend fun contactAll(order: String?): Resource<Conversation>
    suspend fun joinToGroup(code: String?): Resource<String>
    suspend fun getGroupLinkWithId(channelId: String?): Resource<List<ShareLink>>
    suspend fun getShareLink(): Resource<ShareLink>
    /**
     * Either id may be null; the implementation uses channelId when it is non-empty and otherwise
     * opens the direct channel with partnerId.
     */
    suspend fun getChannelInfo(channelId: String?, partnerId: String?): Resource<Conversation>
    /**
     * The message form delegates to the channel form, using the quoted message's channel id and a
     * limit of 20.
     */
    suspend fun checkIfCanRedirect(message: TextMessage): Resource<List<TextMessage>>
    suspend fun checkIfCanRedirect(channelId: String?, limit: Int): Resource<List<TextMessage>>
    suspend fun getListCskhInChannel(channelId: String?): Resource<List<UserDTO>>
    suspend fun getMemberForMention(mentionKey: String?, channelId: String?): Resource<List<UserDTO?>>
    suspend fun getCustomerInfo(userId: String?): Resource<UserDTO>
    suspend fun getPartnerInfo(partnerKey: String?): Resource<UserDTO>
    suspend fun sendMessageText(sendMessageDTO: SendMessageDTO?): Resource<TextMessage>
    /**
     * The implementation sends typingAction under the "type" key.
     */
    suspend fun sendTypingStateAction(channelId: String?, typingAction: Int): Resource<Any>
    suspend fun showNotificationShop(channelId: String?): Resource<String>
    suspend fun getMiniChatNotificationCount(key: String?): Resource<Int>
    suspend fun getListReportImage(messageId: String?): Resource<List<QlttImageDTO>>
    suspend fun searchOrderByCode(code: String?): Resource<List<SimpleOrder>>
    suspend fun searchPackageByOrder(term: String?): Resource<List<Order>>
    suspend fun getPackageLogOrder(order: Order): Resource<Order>
    suspend fun updateCandidateProfile(documentId: String?, filePaths: List<String>): Resource<Any>
    suspend fun getSosList(index: Int, userId: String?): Resource<SosInfoPage>
    /**
     * In the implementation a success echoes back the status that was sent, not a server value.
     */
    suspend fun changeStatusSOSMe(chatId: String?, status: String?): Resource<String>
}
