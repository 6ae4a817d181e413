/*
 * Declares what the conversation details screen asks of its view model: messaging, order lists,
 * SOS lists, members, tags and customer or partner info. Results come back through callback
 * parameters rather than return values, and several callbacks take nullable types for an absent
 * result. Only the four Boolean getters return a value directly; every other member returns Unit.
 * This means an implementation decides on which thread each callback fires, and callers must not
 * assume it runs before the call returns.
 */
package com.example.gchat.internalchat.conversationdetailsv2

import android.view.View

import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO

import gchat.ghtk.gservice.EcomModels.Order
import gchat.ghtk.gservice.EcomModels.SimpleOrder

import java.util.ArrayList

import org.json.JSONObject

import vn.bradenex.gmap.service.model.location.LatLng

interface IConversationDetailsV2VM {

    fun changeStatusSOSMe(typeProcess: String, function: (SOSMeInfo?) -> Unit)

    fun chatUser(id: String?, callback: (String?) -> Unit)

    fun checkIfCanRedirect(message: TextMessage, function: () -> Unit)

    fun contactAll(order: String, callback: (String?) -> Unit)

    fun createLinkOrder()

    fun doSearch(code: String, callback: (orderModel: Order) -> Unit)

    /**
     * Takes the same callback pair as requestGetAllSosList, which also takes a nullable channel
     * id; setReadyCallBack gets the readyGroup view together with a non-null page.
     */
    fun getAllSOSList(
        readyGroup: View?,
        getSosCallback: (SosInfoPage?) -> Unit,
        setReadyCallBack: (View?, SosInfoPage) -> Unit
    )

    fun getChannelProperties(channelId: String, conversationId: String, callback: (List<Property>?) -> Unit)

    /**
     * The callback defaults to null, so callers may omit it and an implementation must cope with
     * nobody to notify.
     */
    fun getCustomerInfo(
        customerId: String,
        needEstimate: Boolean,
        callback: ((UserDTO?) -> Unit)? = null
    )

    fun getInviteLink(finishCall: (Boolean) -> Unit)

    fun getListCskhInChannel(callback: (listCskh: List<UserDTO>) -> Unit)

    fun getMemberForMention(keyword: String?, callback: (List<UserDTO?>?) -> Unit)

    fun getMiniChatNotificationCount(conversationId: String, callback: (count: Int) -> Unit)

    fun getPackageOrders(callback: (Int) -> Unit)

    fun getPartnerInfo(customerID: String, callback: (item: UserDTO) -> Unit)

    fun getTotalNewOrderMoshop(onLoadEmpty: () -> Unit)

    fun goToConversationDetails(partnerId: String?, callback: (String?) -> Unit)

    fun initData()

    fun isFocusInputMessage(): Boolean

    fun isShowAddTag(): Boolean

    fun isShowChannelFragment(): Boolean

    fun isTicketOnly(): Boolean

    fun joinToGroup(mess: String?, callback: (reason: String) -> Unit)

    fun joinToGroupWithoutLink(conversationId: String?, callback: (String) -> Unit)

    /**
     * Both order-list loaders, this and refreshListOrder, report two Int counts named sub and
     * added, then a title string when the request completes.
     */
    fun loadMoreListOrder(onListOrderCallback: (sub: Int, added: Int) -> Unit, onCompleteResponse: (title: String) -> Unit)

    fun loadMoreSosList(callback: (ArrayList<SOSMeInfo>?) -> Unit)

    fun refreshListOrder(
        onNewOrderLoadedCallback: (sub: Int, added: Int) -> Unit,
        onRequestCompleteCallback: (title: String) -> Unit
    )

    fun requestGetAllSosList(
        readyGroup: View?,
        channelId: String?,
        getSosCallback: (SosInfoPage?) -> Unit,
        setReadyCallBack: (View?, SosInfoPage) -> Unit
    )

    fun requestLoadMoreAllSosList(channelId: String?, function: (ArrayList<SOSMeInfo>?) -> Unit)

    fun resetState()

    fun searchOrderByCode(code: String, callback: (SimpleOrder?) -> Unit)

    /**
     * netSeconds here is an Int handed to updateMess, while sendMessage takes a Boolean of the
     * same name.
     */
    fun sendGallery(
        imagePaths: java.util.ArrayList<String>?,
        updateMess: (message: TextMessage, netSeconds: Int, clientMessageId: String) -> Unit,
        sendDataImage: (String, List<String>) -> Unit
    )

    /**
     * Recipients arrive both as UserDTO objects and as id strings, and either list may be null.
     * The parameter named channelId is a callback taking a string and a string list, the same
     * shape as sendDataImage in sendGallery.
     */
    fun sendMessage(
        userDTOList: MutableList<UserDTO>?,
        uidList: MutableList<String>?,
        mess: String?,
        netSeconds: Boolean,
        channelId: (String, List<String>) -> Unit,
        onRequestCompleteCallbackPortal: (messSending: TextMessage, action: Int, notice: String?) -> Unit,
        onRequestCompleteCallbackPortalShowError: (error: String, message: TextMessage) -> Unit
    )

    fun sendMessageQueue(listener: (TextMessage) -> Unit)

    fun sendTypingStateAction(conversationId: String?, type: Int)

    fun shareCurrentLocation(
        latLng: LatLng,
        format: String?,
        format2: String?,
        invoke: (TextMessage) -> Unit
    )

    fun showListReportImage(imageReport: TextMessage?, callback: (List<String>) -> Unit)

    fun showNotificationShop(message: TextMessage, callback: (String?) -> Unit)

    fun updateActionTyping(data: JSONObject?)

    fun updateCandidateProfile(documentId: String?, filePaths: List<String>)

    fun updateNewTags(newTags: List<Tag>)

    fun updateSelectedSosList(it: SOSMeInfo?)
}
