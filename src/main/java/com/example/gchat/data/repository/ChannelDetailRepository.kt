/*
 * Declares the data-access contract for a chat channel's detail screens: saved messages, members,
 * pins, galleries, notifications, admin and block actions, share links, channel creation and
 * customer addresses. Every method is a suspend function, so callers must invoke it from a
 * coroutine or another suspend function. Every result comes back wrapped in Resource rather than
 * as a bare value, so callers unwrap the Resource before using the payload. The methods share no
 * declared state and impose no required call order.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.UserChannel
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel

import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.utils.typing.TypingUser

import java.util.HashMap

import kotlin.Pair

interface ChannelDetailRepository {
    suspend fun getSaveMessage(channelId: String,
                               page : Int): Resource<List<SaveMessageModel>>

    suspend fun getListUserExtend(channelId: String
    ): Resource<List<UserDTO>>

    suspend fun getUserListAccessChannel(channelId: String
    ): Resource<List<TypingUser>>
    suspend fun getCountPinMsg(channelId: String
    ): Resource<Int>
    suspend fun getAppointmentMoShopCount(channelId: String, pid: String): Resource<Int>

    suspend fun getAppointmentCount(channelId: String
    ): Resource<Int>

    /**
     * Both path and name are nullable, so a caller can pass only the one it changes, and the
     * Conversation inside the Resource may itself be null.
     */
    suspend fun updateChannel(
        channelId: String,
        path: String?,
        name: String?
    ): Resource<Conversation?>


    /**
     * The query map defaults to null, so a plain skip-and-limit page request can leave it out.
     */
    suspend fun getMemberDetailList(
        channelId: String, currentSkip: Int,
        limit: Int,
        query: HashMap<String, String>? = null
    ): Resource<List<UserChannel>?>

    suspend fun getChannelInfo(
        channelId: String,
        pId: String,
    ): Resource<Conversation>


    suspend fun enableNotification(
        channelId: String, enable: Int, pId: String
    ): Resource<Boolean>


    suspend fun getGalleryList(
        limit: Int, skip: Int,
        channelId: String,
    ): Resource<List<GalleryDTO>>


    suspend fun leftGroup(
        id: String, channelId: String,
    ): Resource<Boolean>


    suspend fun removeUser(
        ids: String, channelId: String,
    ): Resource<Boolean>


    suspend fun blockUser(
        id: String,
    ): Resource<Boolean>

    suspend fun unBlockUser(
        id: String,
    ): Resource<Boolean>

    suspend fun getCountCommonGroup(
        partnerId: String,
    ): Resource<Int>


    suspend fun updateInOutChannel(
        channelId: String, isIn: Boolean,
    ): Resource<Boolean>

    suspend fun removeHistoryChat(
        channelId: String,
    ): Resource<Boolean>

    /**
     * The search text defaults to null, so paging without a filter needs only channelId,
     * currentSkip and limit.
     */
    suspend fun getMemberList(
        channelId: String, currentSkip: Int,
        limit: Int, search: String? = null,
    ): Resource<List<UserDTO>>


    suspend fun pinChannel(
        channelId: String,
        isPin: Boolean,
        pId: String,
    ): Resource<Boolean>

    suspend fun adminChannel(
        ids: String,
        channelId: String,
        isAdmin: Boolean,
    ): Resource<Boolean>


    suspend fun saveNoteMessage(
        channelId: String, pid: String,
        note: String,
    ): Resource<SaveMessageModel>

    suspend fun removeSaveMessage(
        channelId: String, pid: String,
        chatSaveId: String,
    ): Resource<Boolean>

    suspend fun updateSaveMessage(
        channelId: String, pid: String,
        note: String, chatSaveId: String,
    ): Resource<Boolean>

    /**
     * The Pair's String is nullable, so callers must handle a missing value alongside the Boolean.
     */
    suspend fun generateShareLinkGroup(
        channelId: String
    ): Resource<Pair<String?, Boolean>>

    /**
     * Only ids is required; type, mode and context default to null and can be left out.
     */
    suspend fun createNewChannel(
        ids: List<String>,
        type: String? = null, mode: String? = null,
        context: String? = null
    ): Resource<Conversation>

    /**
     * Callers using named arguments must spell this parameter as channeId.
     */
    suspend fun getCustomerAddressCount(
        channeId: String, pid: String,
    ): Resource<Int>

    suspend fun getListCustomerAddress(
        channelId: String, pid: String, page: Int
    ): Resource<List<CustomerAddressModel>>

}
