package com.example.gchat.data.viewmodel

import com.esafirm.imagepicker.model.Image
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.conversationdetailsv2.BottomFragmentEnum
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.model.remote.ewallet.transaction.ReceiveOrderData
import com.zhihu.matisse.internal.model.SelectedItemCollection
import java.util.ArrayList
import java.util.HashMap

import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Holds the conversation screen's state as plain mutable properties. Changing one does not notify
 * observers, so the screen must read values again after writing them.
 */
class ConversationDetailsV2VM() : BaseViewModel(), IConversationDetailsV2VM {
    var bottomCenterHeaderX: Float = 0F
    var bottomCenterHeaderY: Float = 0F
    var bottomHeaderStartX: Float = 0F
    var selectedCollection: SelectedItemCollection? = null
    var tagMembers: ArrayList<UserDTO> = ArrayList()
    var iGHTKRequestIDSelection: String = ""
    var isShowInviteIGHTK: Boolean = false
    var isSendIssue: Boolean = false
    var sosInfoPage: SosInfoPage? = null
    var issueId: String? = null
    var feedbackId: String? = null
    var packageId: String? = null
    /**
     * The list reference is fixed because it is a val. Clear it or change its contents instead of
     * replacing it.
     */
    val memberSelectedList: ArrayList<Any> = arrayListOf()
    var previousSystemUiVisibility = 0x00000000
    var customerName: String = ""
    var shopCode: String? = null
    var userKey: String? = null
    var walletTransactionId: String = ""
    var targetHeight = 0
    var bottomSheetHeight = 0
    var keypadHeight = 0
    /**
     * This map instance stays for the life of the ViewModel. Stale keys remain until they are
     * removed or overwritten.
     */
    val positionType: HashMap<Int, ConversationDetailsV2Fragment.TAB> = HashMap()
    var stateChat: String = ""
    var conversationIdOriginal: String = ""
    var isSharingLocation: Boolean = false
    var currentMessageId: String? = null
    var currentLocation: LatLng? = null
    var isWatchingKeyboard: Boolean = false
    var conversation: Conversation? = null
    var isStartFromEz: Boolean = false
    var feedbackRefundData: String? = null
    var displayCurrentUser: UserDTO? = null
    var listUrlInQuickReply: ArrayList<String> = ArrayList()
    var isStartRequest: Boolean = false
    var userId: String? = null
    var sessionId: String? = null
    var sessionType: Int? = null
    var totalNewOrderMoshop: Int = 0
    /**
     * getTotalOrder adds this value to the stored total, so changing it alone changes the reported
     * count.
     */
    var totalRequestOrder: Int = 0
    var isOpenRequestChat: Boolean = false

    /**
     * This stores only the base count. For example, setTotalOrder(5) with totalRequestOrder 2
     * makes getTotalOrder return 7. Passing that 7 back into setTotalOrder would count the request
     * orders twice.
     */
    private var totalOrder: Int = 0
    fun setTotalOrder(total: Int) {
        totalOrder = total
    }

    // Includes pending request orders in the reported total
    fun getTotalOrder(): Int {
        return totalOrder + totalRequestOrder
    }

    var isOpenReviewsInChat: Boolean = false
    var listReport: ArrayList<ReportDTO> = ArrayList()

    var colorDTO: ColorDTO? = null
    var author: UserDTO? = null
    var goldDTO: GoldDTO? = null

    var inviteLink: String = ""
    var isLockInputSelectedImage: Boolean = false
    var sosMeInfo: SOSMeInfo? = null
    var handleAction: Int? = null

    var currentPickFilePosition: Int = 0
    var isGrantPermission: Boolean = false
    var pathsOrderIssue: ArrayList<Image> = ArrayList()
    var userList: ArrayList<UserDTO> = ArrayList()
    var mentions: ArrayList<String> = ArrayList()
    var customerPhoneNumber: String? = null
    var fromSendRequest: Boolean = false

    var uriDataPassIntentList: ArrayList<String> = ArrayList()
    var listPathFile: ArrayList<FileAttachtToMessage> = ArrayList()
    var uriCaptureImage: ArrayList<String> = ArrayList()

    var lastBottomEnum: BottomFragmentEnum? = null
    var currentBottomEnum: BottomFragmentEnum? = null

    var chatTicketObjects: ArrayList<ChatTicketObject>? = null

    var packageChannel: Conversation? = null
    var listMemberForMention: ArrayList<UserDTO> = ArrayList()
    var displayTags: List<Tag> = emptyList()
    var isHideBottomView: Boolean = false
    var currentDocument: CandidateDocument? = null

    var packageChat: String? = null

    var lastChatTimeSocialCustomer: String = ""
    var groupMember: Int = 0
    var shopId: String? = null
    /**
     * The payload type is unknown here because of the star projection, so values read from it are
     * typed as Any?.
     */
    var receiveOrderData: ReceiveOrderData<*>? = null

    var listOrders: ArrayList<OrderModel> = ArrayList()
    var packageOrder: String? = null

    var lastSeenMsgId: String? = null

    var miniChatUnreadCountNotification: Int = 0
    var positionGPSLatLng: LatLng? = null

    var sessionWorkShift: String? = null
    var isShowingQuotes: Boolean = false
}
