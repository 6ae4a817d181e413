/*
 * Implements the conversation operations on two sources: a local text-message DAO for storing and
 * reading failed messages, and BaseControllerV2 for every server call. Each remote method fills a
 * RequestParam, picks a domain, path and HTTP method, and turns the typed BaseResponseDTO into a
 * Resource with toResource. The lambda passed to toResource maps DTOs to domain models through
 * ServerDataMapper or GMappers and guards a null payload. Account state read from SharedPrefGChat
 * decides the channel mode of new direct channels and which member is hidden as the shop.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.db.dao.TextMessageDAO
import com.example.gchat.data.db.entity.TextMessageWithAttachment
import com.example.gchat.data.db.mapper.DatabaseDataMapper
import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.ShareLinkDTO
import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.QlttImageDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.EcomModels.Order
import gchat.ghtk.gservice.EcomModels.PackageLog
import gchat.ghtk.gservice.EcomModels.SimpleOrder
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.Resource
import com.example.gchat.data.remote.dto.UserDTO as RemoteUserDTO

class ConversationRepositoryImpl(
   private val baseControllerV2: BaseControllerV2,
   private val dao: TextMessageDAO
) : ConversationRepository {

   /**
    * Both mappers are created once per repository: databaseDataMapper for local entities,
    * serverDataMapper for remote DTOs.
    */
   private val databaseDataMapper = DatabaseDataMapper()
   private val serverDataMapper = ServerDataMapper()

   override suspend fun insertData(textMessage: TextMessage){
       // The domain message is converted to its database entity before the DAO insert.
       val entity = databaseDataMapper.convertToMessageEntity(textMessage)
       dao.insertTextMessage(entity)
    }

   override suspend fun getListFailMessage(created: String, channelId: String, limit: Int): List<TextMessageWithAttachment> {
       return dao.getListFailMessage(created,channelId , limit)
   }

   /** A direct channel with the given members, in the 3PL or internal mode of this account. */
   private suspend fun createDirectChannel(members: String?): BaseResponseDTO<ChannelDTO> {
       val param = RequestParam()
       param.addParam("members", members)
       param.addParam("channel_type", "direct")
       // The mode is read from preferences on every call, so the same members give a "3pl" or an
       // "internal" channel depending on the current account.
       param.addParam("channel_mode", if (SharedPrefGChat.is3PL()) "3pl" else "internal")
       return baseControllerV2.doRequest(TypeDomain.DOMAIN_GCHAT, "/api/v3/channels", TypeRequest.POST_METHOD, param)
   }

   override suspend fun chatUser(userId: String?): Resource<Conversation> =
       createDirectChannel(userId).toResource { it?.let { dto -> serverDataMapper.convertToDomain(dto) } }

   /**
    * Shares the channel request with chatUser but keeps only the conversation id of the mapped
    * channel.
    */
   override suspend fun createNewConversation(partnerId: String?): Resource<String> =
       createDirectChannel(partnerId).toResource { it?.let { dto -> serverDataMapper.convertToDomain(dto).conversationID } }

   override suspend fun contactAll(order: String?): Resource<Conversation> {
       val param = RequestParam()
       param.addParam("order", order)
       // Unlike the other channel calls this one is a GET on the "/api/gc/v3/channels" path, with
       // only the order value as parameter.
       return baseControllerV2.doRequest<ChannelDTO>(TypeDomain.DOMAIN_GCHAT, "/api/gc/v3/channels", TypeRequest.GET_METHOD, param)
           .toResource { it?.let { dto -> serverDataMapper.convertToDomain(dto) } }
   }

   override suspend fun joinToGroup(code: String?): Resource<String> {
       val param = RequestParam()
       param.addParam("resource_key", code)
       return baseControllerV2.doRequest<List<ChannelDTO>>(TypeDomain.DOMAIN_GCHAT, "/api/v3/share_link/members", TypeRequest.POST_METHOD, param)
           .toResource { it?.firstOrNull()?.channelId }
   }

   override suspend fun getGroupLinkWithId(channelId: String?): Resource<List<ShareLink>> {
       val param = RequestParam()
       param.addParam("channel_id", channelId)
       return baseControllerV2.doRequest<List<ShareLinkDTO>>(TypeDomain.DOMAIN_GCHAT, "api/v3/links", TypeRequest.GET_METHOD, param)
           .toResource { list -> list?.mapNotNull { GMappers.convertShareLinkDtoToShareLink(it) } }
   }

   override suspend fun getShareLink(): Resource<ShareLink> =
       baseControllerV2.doRequest<List<ShareLinkDTO>>(TypeDomain.DOMAIN_GCHAT, "/api/v3/share_link", TypeRequest.GET_METHOD, RequestParam())
           .toResource { GMappers.convertShareLinkDtoToShareLink(it?.firstOrNull()) }

   /** By channel id when there is one, else the direct channel with the partner. */
   override suspend fun getChannelInfo(channelId: String?, partnerId: String?): Resource<Conversation> {
       // An empty string counts like null here, so channelId "" with partnerId "42" becomes a POST
       // that opens the direct channel with user 42.
       if (channelId.isNullOrEmpty()) return chatUser(partnerId)
       val param = RequestParam()
       param.addParam("channel_id", channelId)
       return baseControllerV2.doRequest<ChannelDTO>(TypeDomain.DOMAIN_GCHAT, "/api/v3/channels/info", TypeRequest.GET_METHOD, param)
           .toResource { it?.let { dto -> serverDataMapper.convertToDomain(dto) } }
   }

   override suspend fun checkIfCanRedirect(message: TextMessage): Resource<List<TextMessage>> =
       checkIfCanRedirect(message.messageQuote?.chanelID, 20)

   /** The channel's messages load only for a member, so a success means the user may open it. */
   override suspend fun checkIfCanRedirect(channelId: String?, limit: Int): Resource<List<TextMessage>> {
       val param = RequestParam()
       param.addParam("channel_id", channelId)
       param.addParam("limit", limit)
       return baseControllerV2.doRequest<List<TextMessageDTO>>(TypeDomain.DOMAIN_GCHAT, "api/v3/messages", TypeRequest.GET_METHOD, param)
           .toResource { list -> list?.map { serverDataMapper.convertTextMessageToDomain(it) } }
   }

   override suspend fun getListCskhInChannel(channelId: String?): Resource<List<UserDTO>> {
       val param = RequestParam()
       param.addParam("channel_id", channelId)
       // If no user object is stored, shopId is null and only members whose userId is also null
       // are filtered out.
       val shopId = SharedPrefGChat.getUserGChatObj()?.getmShopID()
       return getMembers(param).toResource { list ->
           list?.map { serverDataMapper.convertUserDTO(it) }?.filter { it.userId != shopId }
       }
   }

   override suspend fun getMemberForMention(mentionKey: String?, channelId: String?): Resource<List<UserDTO?>> {
       val param = RequestParam()
       param.addParam("channel_id", channelId)
       param.addParam("keyword", mentionKey)
       // Skip 0 and limit 10 ask for the first ten members matching the keyword.
       param.addParam("limit", 10)
       param.addParam("skip", 0)
       return getMembers(param).toResource { list -> list?.map { serverDataMapper.convertUserDTO(it) } }
   }

   /**
    * Both member queries share this request and differ only in the parameters they add.
    */
   private suspend fun getMembers(param: RequestParam): BaseResponseDTO<List<RemoteUserDTO>> =
       baseControllerV2.doRequest(TypeDomain.DOMAIN_GCHAT, "/api/v3/channel/members", TypeRequest.GET_METHOD, param)

   override suspend fun getCustomerInfo(userId: String?): Resource<UserDTO> {
       val param = RequestParam()
       param.addParam("user_id", userId)
       return baseControllerV2.doRequest<RemoteUserDTO>(TypeDomain.DOMAIN_GCHAT, "api/inc/v3/bigdata/customer/detail", TypeRequest.GET_METHOD, param)
           .toResource { it?.let { dto -> serverDataMapper.convertUserDTO(dto) } }
   }

   override suspend fun getPartnerInfo(partnerKey: String?): Resource<UserDTO> {
       val param = RequestParam()
       param.addParam("partner_key", partnerKey)
       return baseControllerV2.doRequest<RemoteUserDTO>(TypeDomain.DOMAIN_GCHAT, "api/v3/users/info", TypeRequest.GET_METHOD, param)
           .toResource { it?.let { dto -> serverDataMapper.convertUserDTO(dto) } }
   }

   override suspend fun sendMessageText(sendMessageDTO: SendMessageDTO?): Resource<TextMessage> =
       baseControllerV2.doRequest<TextMessageDTO>(
           typeDomain = TypeDomain.DOMAIN_GCHAT, path = "api/v3/messages", method = TypeRequest.POST_JSON_METHOD, body = sendMessageDTO
       ).toResource { it?.let { dto -> serverDataMapper.convertTextMessageToDomain(dto) } }

   override suspend fun sendTypingStateAction(channelId: String?, typingAction: Int): Resource<Any> {
       val param = RequestParam()
       param.addParam("type", typingAction)
       param.addParam("channel_id", channelId)
       return baseControllerV2.doRequest<Any>(TypeDomain.DOMAIN_GCHAT, "/api/v3/realtime/typing_message", TypeRequest.POST_METHOD, param)
           .toResource { it }
   }

   override suspend fun showNotificationShop(channelId: String?): Resource<String> {
       val param = RequestParam()
       param.addParam("channel_id", channelId)
       // This call alone uses DOMAIN_X_NEW; the payload is reduced to its toString form, and a
       // null payload stays null.
       return baseControllerV2.doRequest<Any>(TypeDomain.DOMAIN_X_NEW, "v1/social/channel/notify", TypeRequest.POST_METHOD, param)
           .toResource { it?.toString() }
   }

   override suspend fun getMiniChatNotificationCount(key: String?): Resource<Int> {
       val param = RequestParam()
       param.addParam("key", key)
       return baseControllerV2.doRequest<Int>(TypeDomain.DOMAIN_GCHAT, "api/v3/notifications/count", TypeRequest.GET_METHOD, param)
           .toResource { it }
   }

   override suspend fun getListReportImage(messageId: String?): Resource<List<QlttImageDTO>> {
       val param = RequestParam()
       param.addParam("message_id", messageId)
       return baseControllerV2.doRequest<List<QlttImageDTO>>(TypeDomain.DOMAIN_GCHAT, "api/v3/messages/report_images", TypeRequest.GET_METHOD, param)
           .toResource { it }
   }

   override suspend fun searchOrderByCode(code: String?): Resource<List<SimpleOrder>> {
       val param = RequestParam()
       // The code is sent under the "order" key.
       param.addParam("order", code)
       return baseControllerV2.doRequest<List<SimpleOrder>>(TypeDomain.DOMAIN_ECOM, "/admin/AdUsers/searchPkgByOrder", TypeRequest.GET_METHOD, param)
           .toResource { it }
   }

   override suspend fun searchPackageByOrder(term: String?): Resource<List<Order>> {
       val param = RequestParam()
       param.addParam("term", term)
       return baseControllerV2.doRequest<List<Order>>(TypeDomain.DOMAIN_ECOM, "/admin/packages/searchOrderByUser", TypeRequest.GET_METHOD, param)
           .toResource { it }
   }

   /** The order comes back with its package logs filled in. */
   override suspend fun getPackageLogOrder(order: Order): Resource<Order> {
       val param = RequestParam()
       param.addParam("package_id", order.id)
       // The request goes by the order's id as package_id.
       return baseControllerV2.doRequest<List<PackageLog>>(TypeDomain.DOMAIN_ECOM, "/admin/api/getPackageLogsById", TypeRequest.POST_METHOD, param)
           .toResource { logs ->
               order.packageLogs = ArrayList(logs.orEmpty())
               order
           }
   }

   override suspend fun updateCandidateProfile(documentId: String?, filePaths: List<String>): Resource<Any> {
       val param = RequestParam()
       param.addParam("document_id", documentId)
       return baseControllerV2.doUploadFiles<Any>(
           TypeDomain.DOMAIN_GCHAT, "api/v3/candidates/documents", param, filePaths, filePaths.map { "files[]" }
       ).toResource { it }
   }

   override suspend fun getSosList(index: Int, userId: String?): Resource<SosInfoPage> {
       val param = RequestParam()
       // The page number is sent as given; which value is the first page is up to the server.
       param.addParam("page", index)
       param.addParam("user_id", userId)
       return baseControllerV2.doRequest<SosInfoPage>(TypeDomain.DOMAIN_ECOM, "/erp/sos/getListSos", TypeRequest.GET_METHOD, param)
           .toResource { it }
   }

   override suspend fun changeStatusSOSMe(chatId: String?, status: String?): Resource<String> {
       val param = RequestParam()
       param.addParam("new_value", status)
       // The chat id goes into the path itself, and the server payload is ignored in favour of the
       // requested status.
       return baseControllerV2.doRequest<Any>(TypeDomain.DOMAIN_ECOM, "/erp/sos/apiChangeStatusTicketByCreator/$chatId", TypeRequest.POST_METHOD, param)
           .toResource { status }
   }
}
