/*
 * Declares the callbacks that mini chat code uses for user actions and data changes. They cover
 * conversation and channel updates, message actions such as quoting, editing and opening
 * attachments, stepping through search results, calls, orders and packages, reports and colors,
 * and gold and greeting stickers. No member has a body, so an implementer must supply every one.
 * Callers may leave out only the two parameters that have defaults, in updateModeChatDetail and
 * updateChannelName.
 */
package com.example.gchat.internalchat.minichat

import android.net.Uri
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.model.SearchMessageResult
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.dto.StickerDto
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO
import com.bradenex.orderprocess.`object`.Package

open interface OnMessageActionEventListener {
    /**
     * Passes the conversation together with a tab index, an optional customer phone and a
     * Fragment, so the implementer gets the fragment reference directly.
     */
    fun updateChannelInfo(conversationInfo: Conversation, tabIndex: Int, customerPhone: String?, fragment: Fragment)

    fun subscribeSocketByChannel(conversationID: String?)

    fun chatUser(id: String?)

    fun updateTabChat(orders: String, listChannel: List<MoshopChannelDTO>, tel: String)

    fun back()

    fun sendImage(imageUrl: Uri)

    /**
     * Unlike updateChannelInfo, the tab index here is nullable and no fragment or phone is passed.
     */
    fun updateConversationInfo(conversationInfo: Conversation, tabIndex: Int?)

    fun reloadConversation(message: TextMessage)

    fun updateChannelCount(count: Int)

    fun showFile(file: Attachment)

    /**
     * The result is nullable, so implementers must accept null here and in onUpSearchMessage and
     * onResultSearchMessage.
     */
    fun onDownSearchMessage(searchResult: SearchMessageResult?)

    fun showBottomView(open: Boolean)

    fun showCallToCoD(hotline: String)

    fun updateBottomView(isShow: Boolean)

    fun joinToGroup(messageMini: String?)

    fun goToConversationDetails(channelId: String?)

    fun joinToGroupWithoutLink(messageId: String?)

    fun onLeaveChannel(channelId: String)

    fun onOpenAttachment(position: Int, document: CandidateDocument)

    fun onQuoteMessage(mess: TextMessage)

    fun onEditMessage(mess: TextMessage)

    /**
     * visiableAttachProductIcon defaults to null; overriding implementations inherit that default
     * and cannot declare their own.
     */
    fun updateModeChatDetail(stateChat: String, enable: Boolean, visiableAttachProductIcon: Boolean? = null)

    /**
     * A bare null argument resolves to this overload, because the Boolean version below takes only
     * non-null values.
     */
    fun onStartCall(user: UserDTO?)

    fun onStartCall(isClickCall: Boolean)

    fun checkIfCanRedirect(textMessage: TextMessage)

    /**
     * Coordinates arrive as strings, so any numeric parsing is left to the implementer.
     */
    fun showMySharingLocation(lat: String, long: String)

    fun onHideKeyboard()

    fun onTouchListMsg(event: MotionEvent)

    fun showDialogDetailLinkOrder(code: String, type: String)

    fun onContactAll(mess: String)

    fun updateReportInfo(listReport: List<ReportDTO>?, customerPhone: String?)

    fun showListReportImage(mess: TextMessage)

    fun showNotificationShop(mess: TextMessage)

    fun showCreateOrder(msg: TextMessage, action: String)

    /**
     * Carries two integers, a count and a mode value, so one callback can report selection counts
     * for more than one mode.
     */
    fun updateCountSelectionMsg(count: Int, typeMode: Int)

    fun updateColorInfo(listColor: List<ColorDTO>?, customerPhone: String?)

    fun setupRecyclerView(myView: RecyclerView)

    fun updatePackage(orderItem: Package?)

    fun onDoSearch(key: String?)

    fun onResultSearchMessage(searchResult: SearchMessageResult?)

    fun onSearchOrderByCode(order: String)

    fun showBookingCalendar(bookingSla: Appointment?)

    fun onResetSearchData(query: String)

    fun onShowImage(imageUrl: String)

    fun showAttachProduct(isTypingHere: Boolean, gSocketMessage: String?)

    fun updateAddressIcon(address: String?, phone: String?)

    fun onUpSearchMessage(searchResult: SearchMessageResult?)

    fun showIntroductionDialog()

    fun openChatInfo()

    /**
     * One method serves both directions, with isSubscribe choosing which one applies to every
     * listed poll id.
     */
    fun subcribePoll(listPollId: List<Long>, isSubscribe: Boolean)

    /**
     * conversationId defaults to null, so callers may pass only the name.
     */
    fun updateChannelName(channelName: String?, conversationId: String? = null)

    fun onUpdateStatusSosMeBottomView(sosInfo: SOSMeInfo?)

    fun onUpdateSosInfo(sos: SOSMeInfo?, creating: Boolean)

    fun onGetCurrentGold(data: GoldDTO)

    fun updateCountGold(price: Int)

    fun onShowDonateGold()
    fun showSayHiSticker(sticker: StickerDto)
    fun onShowInviteIGHTK(isJoin: Boolean)
    fun showSayHiInputView()
    fun showPartnerInfor(sender: UserDTO?, tag: String)
    fun showFriendProfile(sender: UserDTO?)
}
