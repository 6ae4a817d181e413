/*
 * Declares what the mini chat view model offers its screen: loading a conversation and its
 * messages, handling socket events passed in as JSONObject, sending and sharing many kinds of
 * content, and order, delivery and SOS lookups. Only isFocusInputMessage and initReactionData hand
 * back a value directly. Every other method returns Unit and reports its outcome through lambdas
 * the caller supplies. Many of those lambdas pair a String tag, named type in some signatures,
 * with a TextMessage, so one handler can serve several message methods.
 */
package com.example.gchat.internalchat.minichat

import android.net.Uri
import android.view.View

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.belmerel.fbreaction.ReactButton

import java.io.File
import java.util.ArrayList

import org.json.JSONObject

interface IMiniChatVM {
    /**
     * updateTabCallback receives the loaded MoshopChannelDTO list, so the caller decides how to
     * show it.
     */
    fun initConversationData(updateTabCallback: (List<MoshopChannelDTO>) -> Unit)

    /**
     * The callback defaults to null, so a caller that needs no completion signal can call this
     * with no arguments.
     */
    fun getConversationData(callback: (() -> Unit)? = null)

    fun getCurrentUserInfo(callback: () -> Unit)

    fun getUserListIntoChannel()

    fun getMessages()

    fun getRandomSticker(callback: (StickerDto?) -> Unit)

    fun getRecentlyImage(onDone: (Uri?) -> Unit)

    fun getListNotifications()

    fun sendListMessage(sendMessages: List<SendMessageDTO>)

    /**
     * Takes the raw socket payload as JSONObject and reports the affected message with a String
     * tag through param.
     */
    fun handleReactMessage(data: JSONObject, param: (String, TextMessage) -> Unit)

    /**
     * The callback's View, Int, Int slots match emotionView, reactImg and position by type. Its
     * user list is nullable, so the receiver must handle a missing result.
     */
    fun getListUserReaction(
        emotionView: View,
        reactImg: Int,
        position: Int,
        item: ReactionDTO,
        callback: (View, Int, Int, List<ReactionUser>?, String) -> Unit
    )

    fun sendHiMessage(callback: ((String, TextMessage) -> Unit)?)

    /**
     * The button, the message and the message handed to the callback are all nullable, so the
     * implementation and the callback must both tolerate null.
     */
    fun unReactionMessage(
        reactButton: ReactButton?,
        msg: TextMessage?,
        callback: (String, TextMessage?) -> Unit
    )

    fun reactionMessage(
        reactButton: ReactButton?,
        msg: TextMessage?,
        callback: (String, TextMessage?) -> Unit
    )

    fun notifySeenLastMessage(mess: TextMessage)

    /**
     * Only callback is required. The three hooks for channel count, leaving a channel and the pin
     * layout default to null.
     */
    fun handleMessage(
        mess: TextMessage,
        callback: (String, TextMessage) -> Unit,
        updateChannelCount: ((Int) -> Unit)? = null,
        leftChannel: (() -> Unit)? = null,
        handlePinLayout: (() -> Unit)? = null
    )

    /**
     * Results arrive two ways: as a batch of messages with a String, and as single tagged messages
     * through msgCallback.
     */
    fun getMissingMessage(
        callback: (List<TextMessage>, String) -> Unit,
        msgCallback: (String, TextMessage) -> Unit
    )

    /**
     * msgCallback defaults to null, unlike the batch callback, which every caller must pass.
     */
    fun loadMore(
        sortType: String,
        fromSearch: Boolean,
        callback: (List<TextMessage>, String) -> Unit,
        msgCallback: ((String, TextMessage) -> Unit)? = null
    )

    /**
     * Both callbacks are nullable. One receives Attachment objects and the other plain strings.
     */
    fun shareFile(
        attachmentList: List<Attachment>,
        startDownload: ((List<Attachment>) -> Unit)?,
        shareAttachment: ((List<String>) -> Unit)?
    )

    /**
     * pinCallback has a default yet comes before the required removeCallback and messageCallBack.
     * A caller that omits it must name the later arguments.
     */
    fun curdRelocation(
        data: JSONObject,
        typeReLocation: String,
        pinCallback: ((TextMessage) -> Unit)? = null,
        removeCallback: (Int) -> Unit,
        messageCallBack: (String, TextMessage) -> Unit,
        updateChannelInfo: ((String, String, String) -> Unit)? = null
    )

    fun updateActionRead(data: JSONObject)

    fun updateActionTyping(data: JSONObject)

    /**
     * removeCallback defaults to null, while function is always required.
     */
    fun handleRemoveUser(
        data: JSONObject,
        function: () -> Unit,
        removeCallback: ((Int) -> Unit)? = null
    )

    /**
     * Takes two CharSequences and returns two Strings through function.
     */
    fun detectEmoji(
        headSequence: CharSequence,
        tailSequence: CharSequence,
        function: (String, String) -> Unit
    )

    fun loadMoreNotifications()

    fun isFocusInputMessage(): Boolean

    /**
     * data is nullable, so an empty socket event can still be passed in.
     */
    fun handleUserAccessChannelFromSocket(data: JSONObject?)

    fun getUserListFromIds(ids: List<String>, onResult: (List<Author>) -> Unit)

    fun getUserInfoFromId(id: String, onResult: (UserDTO) -> Unit)

    fun initReactionData(): MutableList<ReactButton>

    fun checkIsShowHiLayout()

    fun updateMessageData(
        listMessages: List<TextMessage>,
        callback: (String, TextMessage) -> Unit
    )

    fun getEmailDetailFromChannel(email: Email?, callback: (Email) -> Unit)

    fun shareContacts(
        users: List<UserDTO>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)? = null
    )

    fun loadToFirstMessageSearchPosition(msgId: String)

    fun getChannelFromResouceKey(resourceKey: String, callback: (UserDTO) -> Unit)

    fun getChannelFromSessionId(callback: (String) -> Unit)

    fun getFriendProfiles(friendId: String)

    fun blockFriend(callback: () -> Unit)

    fun unBlockFriend(callback: (Boolean) -> Unit)

    fun sayHiFriend(callback: () -> Unit)

    fun getChannelFromOrder()

    fun getChannelCskh(onDone: (Conversation) -> Unit)

    /**
     * onResult takes Conversation?, so a null result must be handled.
     */
    fun createChannelCskhSupportCodAndShop(reason: String, onResult: (Conversation?) -> Unit)

    fun createNewChannel(id: String, userType: String, onDone: (Conversation?) -> Unit)

    fun sharePackage(orderModel: OrderModel, message: String?, callback: ((type: String, message: TextMessage) -> Unit)?)

    fun getPreviewOrder(
        messages: List<TextMessage>,
        callback: ((String, TextMessage) -> Unit)?
    )

    fun confirmTicket(
        status: Int,
        ticketDesDTO: TicketDesDTO,
        callback: (String) -> Unit
    )

    fun checkIfShowCallToCoD(
        order: String?,
        callback: (String) -> Unit
    )

    /**
     * All four callbacks are required. Color and report results each come with a sessionId string.
     */
    fun getStandardPhoneNumber(
        updateColor: ((List<ColorDTO>, sessionId: String) -> Unit),
        updateReport: (reports: List<ReportDTO>, sessionId: String) -> Unit,
        updateAddress: ((String, String) -> Unit),
        updateTabCallback: (String, List<MoshopChannelDTO>, String?) -> Unit
    )

    /**
     * Both callbacks take a String: showPackage with a package code and redirectChannel with a
     * result.
     */
    fun chatDeliveryCOD(order: String, packageStatusId: String, showPackage: (String) -> Unit, redirectChannel: (String) -> Unit)

    fun chatSessionToCOD(ssId: String, ssType: String, showPackage: (String) -> Unit, redirectChannel: (String) -> Unit)

    fun handlePackage(aPackage: com.bradenex.orderprocess.`object`.Package)

    fun chatCSKHIssueC2C(showPackage: Function1<String, Unit>, redirectChannel: Function1<String, Unit>)

    fun handlerOrderDelay(aPackage: com.bradenex.orderprocess.`object`.Package, type: Int)

    fun getPartnerInfo()

    fun getPackageChannel(
        channelId: String?,
        showPackage: (code: String) -> Unit,
        redirectChannel: (result: String) -> Unit
    )

    /**
     * The message given to sendSuccess is nullable, and updateAppointment defaults to null.
     */
    fun sendAppointmentMessage(
        appointment: Appointment,
        sendSuccess: (status: String, textMsg: TextMessage?) -> Unit,
        updateAppointment: ((Int) -> Unit)? = null
    )

    fun sendPollMessage(poll: Poll, sendSuccess: (String, TextMessage) -> Unit)

    fun getPreviewLink(
        listMessages: List<TextMessage>,
        callback: ((String, TextMessage) -> Unit)?
    )

    fun sendPackageDetailsMsg(feedbackId: String?, packageOrder: String?, content: String?)

    fun inOutChannel(channelId: String?, isIn: Boolean)

    //region Send Attachments
    fun sendAttachments(
        mediaPaths: List<String>?,
        callback: (TextMessage) -> Unit,
        startWorkerCallback: (String, Array<Long>) -> Unit
    )

    /**
     * Takes path strings and File objects as two separate lists. The signature does not require
     * them to be the same size.
     */
    fun sendMedia(
        mediaPaths: List<String>,
        mediaFiles: List<File>,
        uniqueCode: String
    )

    /**
     * Requires java.util.ArrayList specifically, so a read-only List must be copied before it is
     * passed.
     */
    fun sendPosts(
        selectedPosts: ArrayList<PostInputModel>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)? = null
    )

    fun sendProducts(
        selectedMoshopProducts: ArrayList<ProductSettingModel>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)? = null
    )

    /**
     * Both callbacks are required and both receive a TextMessage.
     */
    fun sendAttachmentWithIds(
        mediaPaths: List<String>?,
        callback: (TextMessage) -> Unit,
        successCallback: (TextMessage) -> Unit
    )
    //endregion

    fun createSosIncident(ticketId: String, onResult: (SOSMeInfo?) -> Unit)

    /**
     * Both channelId and the SOSMeInfo result are nullable.
     */
    fun getSosInfoByChannelId(channelId: String?, onResult: (info: SOSMeInfo?) -> Unit)

}
