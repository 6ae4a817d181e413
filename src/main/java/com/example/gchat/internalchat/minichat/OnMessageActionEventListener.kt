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

/**
 * No member has a body, so an implementer must override every callback.
 */
open interface OnMessageActionEventListener {
    /**
     * This signature matches OnPackageChannelEventListener exactly, so a class implementing both
     * satisfies both with one override.
     */
    fun updateChannelInfo(
        conversation: Conversation,
        position: Int,
        order: String,
        fragment: Fragment
    )

    fun subscribeSocketByChannel(channelId: String)

    fun chatUser(order: String)

    fun updateTabChat(order: String?, chatChannels: List<MoshopChannelDTO>, phoneNumber: String)

    fun back()

    fun sendImage(imageUrl: Uri)

    fun updateConversationInfo(conversation: Conversation, position: Int?)

    fun reloadConversation(message: TextMessage)

    fun updateChannelCount(count: Int)

    fun showFile(file: Attachment)

    fun onDownSearchMessage(item: SearchMessageResult)

    fun showBottomView(open: Boolean)

    fun showCallToCoD(hotline: String)

    fun updateBottomView(isShow: Boolean)

    fun joinToGroup(channelId: String)

    fun goToConversationDetails(channelId: String)

    fun joinToGroupWithoutLink(channelId: String)

    fun onLeaveChannel(channelId: String)

    fun onOpenAttachment(type: Int, contentType: CandidateDocument?)

    fun onQuoteMessage(mess: TextMessage)

    fun onEditMessage(mess: TextMessage)

    /**
     * Callers may omit isOutMsg, which then arrives as null. Overrides inherit this default and
     * cannot restate it.
     */
    fun updateModeChatDetail(
        modeName: String,
        enable: Boolean,
        isOutMsg: Boolean? = null
    )

    /**
     * A bare null argument resolves to this overload, since the Boolean overload takes no null.
     */
    fun onStartCall(user: UserDTO?)

    fun onStartCall(isClickCall: Boolean)

    fun checkIfCanRedirect(textMessage: TextMessage)

    fun showMySharingLocation(lat: String, long: String)

    fun onHideKeyboard()

    fun onTouchListMsg(event: MotionEvent)

    fun showDialogDetailLinkOrder(
        order: String?,
        orderUrl: String
    )

    fun onContactAll(mess: String)

    /**
     * A mutable list is passed, so an implementation can change the caller's list in place.
     */
    fun updateReportInfo(result: MutableList<ReportDTO>, shopPhone: String)

    fun showListReportImage(mess: TextMessage)

    fun showNotificationShop(mess: TextMessage)

    fun showCreateOrder(mess: TextMessage?, url: String?)

    fun updateCountSelectionMsg(count: Int, typeMode: Int)

    /**
     * shopPhone may be null here, unlike in updateReportInfo.
     */
    fun updateColorInfo(colors: MutableList<ColorDTO>, shopPhone: String?)

    fun setupRecyclerView(myView: RecyclerView)

    fun updatePackage(newPkg: Package)

    fun onDoSearch(key: String?)

    fun onResultSearchMessage(messageList: SearchMessageResult)

    fun onSearchOrderByCode(key: String?)

    fun showBookingCalendar(selectedDate: Appointment)

    fun onResetSearchData(orderCode: String?)

    fun onShowImage(imageUrl: String)

    fun showAttachProduct(isInternalChat: Boolean, type: String)

    fun updateAddressIcon(address: String, tel: String)

    fun onUpSearchMessage(item: SearchMessageResult)

    fun showIntroductionDialog()

    fun openChatInfo()

    fun subcribePoll(listPollId: List<Long>, isSubscribe: Boolean)

    /**
     * ghfastId defaults to null when omitted, and overrides keep that default.
     */
    fun updateChannelName(channelName: String, ghfastId: String? = null)

    fun onUpdateStatusSosMeBottomView(sOSMeInfo: SOSMeInfo)

    fun onUpdateSosInfo(sOSMeInfo: SOSMeInfo, isEndConversation: Boolean)

    fun onGetCurrentGold(data: GoldDTO)

    fun updateCountGold(price: Int)

    fun onShowDonateGold()
    fun showSayHiSticker(sticker: StickerDto)
    fun onShowInviteIGHTK(isJoin: Boolean)
    fun showSayHiInputView()
    fun showPartnerInfor(sender: UserDTO, orderCode: String)
    fun showFriendProfile(sender: UserDTO)
}
