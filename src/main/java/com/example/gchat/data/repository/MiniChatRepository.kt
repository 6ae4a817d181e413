/*
 * Declares the coroutine-based contract callers use to load and change conversations, messages,
 * pins, reactions, orders, packages, notifications, profiles and media uploads; only signatures
 * are given, so all behaviour comes from whichever class implements it. Every function is suspend
 * and must be called from a coroutine or another suspend function. All but getListSeenUser and
 * getPreviewOrder wrap their outcome in Resource, so callers inspect that wrapper for results.
 * Several calls come in near-duplicate pairs that take the same inputs but return differently
 * shaped data.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.Notification
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.remote.dto.ShareLocationDTO
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.dto.TrackingPackageDTO
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.fasterxml.jackson.core.JsonProcessingException
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import com.bradenex.sendrequireorder.model.PackageDetailsModel

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.ProgressRequestBody
import gchat.ghtk.gservice.service.v2.Resource

import java.util.ArrayList

import org.json.JSONException

/**
 * Kotlin default arguments declared here apply only to Kotlin callers; Java callers must pass
 * every parameter because no overloads are generated.
 */
interface MiniChatRepository {

    /**
     * Returns the concrete java.util.ArrayList, which callers can mutate, while loadMore returns a
     * read-only List; msgLimit is the requested batch size.
     */
    suspend fun getListMessages(
        conversationId: String,
        msgLimit: Int
        ): Resource<ArrayList<TextMessage>>

    /**
     * sortType and id are plain strings, so the implementation alone defines how they select the
     * next page relative to the messages already loaded.
     */
    suspend fun loadMore(
        conversationId:  String,
        sortType: String,
        id: String,
        msgLimit: Int
    ): Resource<List<TextMessage>>

    /**
     * Callers that pass only the first two arguments get isSocial as true; both conversationId and
     * src accept null, so implementations must handle missing identifiers.
     */
    suspend fun getChannelInfo(
        conversationId: String?,
        src: String?,
        isSocial: Boolean = true,
        refererScreen: String = ""
    ): Resource<Conversation>

    suspend fun getCurrentUserInfo(): Resource<GchatUserDTO>

    /**
     * The result is a bare List rather than a Resource, so there is no error state to check; skip
     * and limitUser page through the seen users of one message.
     */
    suspend fun getListSeenUser(
        skip: Int,
        conversationID: String?,
        msgId: String?,
        limitUser: Int
    ): List<UserSeenV3>

    suspend fun sendLastSeenMsg(
        conversationId: String,
        id: String,
    ) : Resource<Any?>

    /**
     * The parameter is nullable, so implementations must decide what a null send request produces.
     */
    suspend fun sendMessage(sendMessageDTO: SendMessageDTO?): Resource<TextMessage?>

    suspend fun sendSessionMessage(
        channelId: String,
        content: String
    ): Resource<TextMessage?>

    suspend fun buyerSavePackage(
        packageId: Int,
        username: String?,
        customerAcknowledged: Boolean
    ): Resource<Any?>

    suspend fun getPurchaseRequests(
        key: String,
        isDraft: Boolean
    ) : Resource<List<OrderModel?>?>

    @Throws(JSONException::class)
    suspend fun getPackageOrdersAppShop(
        tel: String?,
        shopCode: String?
    ): Resource<List<OrderModel>?>

    /**
     * Takes the same tel and shopCode as getPackageOrdersAppShop but returns the
     * ListMiniChatOrderDTO object instead of a nullable list of OrderModel.
     */
    suspend fun getPackageOrders(
        tel: String?,
        shopCode: String?
    ): Resource<ListMiniChatOrderDTO>

    suspend fun sendPackageDetailsMsg(
        feedbackId: String?,
        packageOrder: String?,
        conversationId: String?,
        content: String?
    ): Resource<Any?>

    suspend fun getOrderDetailNew(
        orderId: String
    ): Resource<PackageDetailsModel?>

    suspend fun hasMsgInChat(
        userId: String,
        channelId: String
    ): Resource<Boolean>


    suspend fun getConfigShop(): Resource<ShopConfigPolicyResponse?>


    suspend fun getCskhChannel(
        currentShopId: String
    ): Resource<List<ChannelDTO?>?>


    suspend fun getStandardPhoneNumber(
        customerPhoneNumber: String?
    ): Resource<String?>

    suspend fun getListPins(
        conversationId: String,
        pinLimit: Int,
        skip: Int
    ): Resource<List<TextMessage?>?>



    /**
     * ids is a single String rather than a list, so several identifiers travel in one value whose
     * format the implementation defines; the result is a nullable list of nullable strings, unlike
     * deleteMessage, which returns one TextMessage.
     */
    suspend fun deleteMessages(
        ids : String,
        conversationId: String
    ): Resource<List<String?>?>

    suspend fun getSmsInfo(): Resource<String?>

    suspend fun sendSmsMsg(
        customerPhone: String?,
        data: String?
    ): Resource<String?>

    /**
     * Beyond the request, the isPined flag is the only input, so one method serves both values of
     * the flag.
     */
    suspend fun createPinMessage(
        request:  SendMessageDTO,
        isPined : Boolean
    ): Resource<TextMessage?>

    suspend fun deleteMessage(
        msgId: String,
        conversationId: String
    ) : Resource<TextMessage?>

    suspend fun searchMessage(
        keyword: String,
        channelId: String,
        limit: Int
    ): Resource<List<TextMessage>>


    suspend fun getSocialChannel(
        customerPhoneNumber: String,
        parentID: String
    ): Resource<List<ChannelDTO?>?>

    suspend fun getEmailDetailFromChannel(
        mid: String?
    ): Resource<Email?>


    suspend fun getListCandidateDocument(
        textMessage: TextMessage
    ): Resource<List<CandidateDocument?>?>

    /**
     * Returns a non-null Conversation inside Resource, whereas the phone-number and resource-key
     * lookups below allow a null Conversation.
     */
    suspend fun getChannelFromOrder(
        orderId: String,
        isStartFromEz: Boolean
    ): Resource<Conversation>

    suspend fun getChannelFromPhoneNumber(
        userKey: String
    ): Resource<Conversation?>

    suspend fun getChannelFromResouceKey(
        resourceKey: String
    ): Resource<Conversation?>

    suspend fun getChannelFromSessionId(
        sessionId: String
    ): Resource<Conversation>


    suspend fun buyerConfirmPackage(
        packageId: Int,
        username: String
    ): Resource<Any?>

    suspend fun createLinkOrder() : Resource<String?>


    suspend fun cancelPackage(
        purchaseRequestId: Int,
        username: String?,
        reason: String?
    ): Resource<Any?>

    suspend fun shopConfirmRequest(
        packageId: Int,
        subTotal: String?,
        shipFee: String?,
        username: String?
    ): Resource<Any?>

    /**
     * skip and msgLimit work as an offset and a page size for paging through notifications.
     */
    suspend fun getListNotifications(
        skip: Int,
        msgLimit: Int
    ): Resource<List<Notification?>?>




    suspend fun sayHiFriend(
        conversationId: String,
        fromSource: Int
    ): Resource<Any?>

    suspend fun getProfiles(
        friendId: String
    ) : Resource<List<ProfileDTO?>?>

    suspend fun snapshotMessageList(
        channelIdSrc: String,
        channelIDTarget: String
    ) : Resource<Boolean?>

    suspend fun getListShareLocation(
        conversationId: String
    ) : Resource<List<ShareLocationDTO>>

    suspend fun getCurrentGold() : Resource<GoldDTO?>

    suspend fun createReportChannel(
        channelMode: String,
        channelType: String,
        resourceKey: String,
    ) : Resource<ChannelDTO?>

    /**
     * createReaction and removeReaction have identical parameters and result types, so only the
     * method chosen distinguishes the two calls for the same mid and type.
     */
    suspend fun createReaction(
        mid: String,
        type: String,
    ) : Resource<String?>


    suspend fun removeReaction(
        mid: String,
        type: String,
    ) : Resource<String?>

    /**
     * before is nullable, so a caller can omit it, while limit must always be given; entries in
     * the returned list may be null.
     */
    suspend fun getListUserReaction(
        type: String,
        pid: String,
        before: String?,
        limit: Int
    ): Resource<List<ReactionUser?>>

    suspend fun createReportWalletChannel(
        channelMode : String,
        channelType : String
    ): Resource<ChannelDTO>

    suspend fun chatSessionToCOD(
        ssId: String?,
        ssType: String?
    ): Resource<String>

    suspend fun chatDeliveryCOD(
        order: String,
        packageStatusId: String,
        conversationId: String
    ): Resource<String>

    suspend fun chatCSKHIssueC2C(
    ): Resource<String>

    @Throws(JSONException::class)
    suspend fun getBuyerColorInfo(
        phone: String,
        limit: Int
    ): Resource<List<ColorDTO?>?>

    suspend fun sendForwardMessageList(
        channelId: String,
        quoteMessageIds: String
    ) : Resource<Any?>

    suspend fun getRandomSticker() : Resource<StickerDto?>

    suspend fun sendLinkMessage(
        conversationID: String,
        data : String
    ) : Resource<Boolean?>

    /**
     * Returns a nullable list without a Resource wrapper, so callers must handle null directly
     * instead of checking an error state.
     */
    suspend fun getPreviewOrder(
        orders: List<String>
    ) : List<TrackingPackageDTO>?

    @Throws(JSONException::class)
    suspend fun getPrivacySettings(
        partnerUserKey: String? = null
    ) : Resource<Boolean?>?

    suspend fun blockFriend(
        id: String, isBlock: Boolean
        ) : Resource<Any?>

    /**
     * The callback is required here and uses ProgressRequestBody.UploadCallbacks, while
     * uploadAttachment takes an optional BodyWithProgress.UploadCallbacks; both checked exceptions
     * are declared for Java callers.
     */
    @Throws(JsonProcessingException::class, JSONException::class)
    suspend fun sendMedia(
        param: RequestParam,
        mediaPaths: MutableList<String>,
        callback: ProgressRequestBody.UploadCallbacks
    ): Resource<TextMessageDTO?>

    suspend fun sendMessageWithParam(
        requestParam: RequestParam
    ): Resource<TextMessage?>

    /**
     * Unlike the other send calls, this one reports only a Boolean rather than the resulting
     * message.
     */
    suspend fun sendDraftMessageChannel(
        channelId: String,
        content: String
    ): Resource<Boolean>

    suspend fun updateMess(
        requestParams: RequestParam
    ): Resource<TextMessage?>


    /**
     * Uploads one file path per call; for each call the result is a non-null list of AttachmentDTO
     * inside Resource.
     */
    suspend fun uploadAttachment(
        path: String,
        callback: BodyWithProgress.UploadCallbacks?
    ): Resource<List<AttachmentDTO>>

    /**
     * Takes the same inputs as getListMiniChatOrder but returns a nullable list of nullable
     * OrderModel, while getListMiniChatOrder returns the ListMiniChatOrderDTO object; skip gives
     * the paging offset for both.
     */
    suspend fun getMiniChatOrders(
        skip: Int,
        tel: String?,
        shopCode: String?
    ): Resource<List<OrderModel?>?>

    suspend fun getListMiniChatOrder(skip: Int, tel: String?, shopCode: String?): Resource<ListMiniChatOrderDTO>

    /**
     * The whole query is carried in RequestParam, so the fields that filter the user list are set
     * by the caller before this call.
     */
    suspend fun getUserListWithParam(
        requestParam: RequestParam
    ): Resource<List<UserDTO?>?>


}
