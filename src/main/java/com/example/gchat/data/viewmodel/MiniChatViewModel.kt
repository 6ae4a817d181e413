package com.example.gchat.data.viewmodel

import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequest
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.Notification
import com.example.gchat.data.model.SearchMessageResult
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.model.qltm.QltmBill
import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.remote.dto.ShareLocationDTO
import com.example.gchat.data.remote.dto.TrackingPackageDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.repository.AssignTagRepository
import com.example.gchat.data.repository.ChannelDetailRepository
import com.example.gchat.data.repository.CodEventRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.SOSRepository
import com.example.gchat.data.repository.UserRepository
import com.example.gchat.data.repository.appointment.BookingCalendarRepository
import com.example.gchat.data.repository.bookmark.BookmarkRepository
import com.example.gchat.data.repository.poll.PollRepository
import com.example.gchat.data.repository.previewlink.PreviewLinkRepository
import com.example.gchat.data.repository.qltm.QltmRepository
import com.example.gchat.data.repository.qlts.QltsRepository
import com.example.gchat.data.repository.training.TrainingRepository
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.TicketType
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.internalchat.minichat.IActionChatQltm
import com.example.gchat.internalchat.minichat.IActionChatQlts
import com.example.gchat.internalchat.minichat.IActionChatTraining
import com.example.gchat.internalchat.minichat.IActionMessage
import com.example.gchat.internalchat.minichat.IAppointmentMessage
import com.example.gchat.internalchat.minichat.IMiniChatVM
import com.example.gchat.internalchat.minichat.IPollMessage
import com.example.gchat.internalchat.minichat.IPurchaseRequest
import com.example.gchat.internalchat.minichat.ISearchMessage
import com.example.gchat.internalchat.minichat.ISendMessage
import com.example.gchat.utils.AMRAudioRecorder
import com.example.gchat.utils.previewlink.MetaData
import com.example.gchat.utils.previewlink.PreviewLinkUtil
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.`object`.Package
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.utils.typing.TypingUser
import gchat.ghtk.gservice.utils.typing.TypingUserController
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import kotlin.Pair
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Shared view model for the mini chat screen. Each repository covers one feature and is passed in
 * from outside.
 */
open class MiniChatViewModel(
    private val repository: MiniChatRepository,
    internal val pollRepo: PollRepository,
    private val userRepo: UserRepository,
    protected val sosMeRepo: SOSRepository,
    internal val channelRepo: ChannelDetailRepository,
    internal val tagRepo: AssignTagRepository,
    internal val gchatDatabase: GchatDatabase,
    private val appointmentRepo: BookingCalendarRepository,
    private val previewLinkRepo: PreviewLinkRepository,
    private val qltsRepo: QltsRepository,
    private val qltmRepo: QltmRepository,
    internal val bookmarkRepo: BookmarkRepository,
    internal val trainingRepo: TrainingRepository,
    private val codRepository: CodEventRepository
): BaseViewModel(), IMiniChatVM, ISearchMessage, IPurchaseRequest,
    IPollMessage, ISendMessage, IActionMessage, IAppointmentMessage, IActionChatQlts,
    IActionChatQltm, IActionChatTraining{

    var currentPackage: Package? = null
    var refererScreen: String = ""
    var iGHTKRequestIDSelection: String = ""
    /**
     * Starts at -1, not 0.
     */
    var pageIndex: Int = -1
    /**
     * Nullable but starts at -1, so readers must treat both null and -1 as unset.
     */
    var packageType: Int? = -1
    /**
     * Starts empty, not null, so reads need no null check until null is set.
     */
    var textMessageCache: String? = ""
    /**
     * Same as packageType: both null and -1 can occur.
     */
    var currentTabIndex: Int? = -1
    private var packageChats: String = ""
    var isShowInviteIGHTK: Boolean = false
    private var feedbackRefund: String = ""

    /**
     * Paging starts at offset 0, with msgLimit messages per page.
     */
    internal var skip = 0
    private var msgLimit = 40
    internal var pinLimit = 100
    private val maxPersonHaveSeenStatus = 20
    private val maxSearchResult = 20
    internal var isLoadingMoreItems = false
    private val delayTimeSeenMsg = 2
    private var issueId = ""
    private var sessionWorkShip = ""
    private var channelName = ""
    private var shopId = ""
    var lastSeenMsgId: String? = null
    private var goToCurrentPosition = false
    var parentID: String? = null
    var currentMsgId: String? = null
    var chatWithTabCskh = false
    var channelType: String? = null
    private var show_refund_ticket: Boolean = false
    private var feedbackId: String = ""
    /**
     * Only this class can change the count; readers outside get a snapshot.
     */
    var currentTotalPinCount: Int = 0
        private set
    private var updateInfoAccountList: ArrayList<UpdateInfoAccount>? = null
    private var ticketType: String = ""
    var isNeedRefreshData = false
    var recyclerStatePosition: Parcelable? = null
    var isBlockUser: Boolean = false
    var isStartFromC2C: Boolean = false
    private var isShowProductRefund: Boolean = false
    private var searchResultMessage : SearchMessageResult? = null
    /**
     * Writable only inside this class; subclasses can read it but not set it.
     */
    var isShowInMoshopChat: Boolean = false
        private set
    var isStartFromEz: Boolean = false
    var orderId: String? = null
    var codOrder: String? = null
    private var orderQltsDetail: OrderQlts? = null
    /**
     * Direction keys for loading messages.
     */
    private val desc = "desc"
    private val asc = "asc"
    private val middle = "middle"
    var isDescLoadMore = false
    var isAscLoadMore = false
    private var editMessage: TextMessage? = null
    private var quoteMessage: TextMessage? = null

    private var handleAction: Int = 0

    var groupMember = 0

    var uId: String? = null
    var conversationId: String? = null
    var userId: String? = null
    var sessionId: String? = null
    var sessionType: Int? = null
    var customerPhoneNumber: String? = null
    private var sosInfo: SOSMeInfo? = null
    private var internetConnected = false
    private var mTypingUserController: TypingUserController? = null
    private val pinMsgs: ArrayList<TextMessage> = ArrayList()

    /**
     * List data livedata
     */
    private val messages: MutableLiveData<Resource<ArrayList<TextMessage>>> =
        MutableLiveData()

    /**
     * Read-only view of messages; only this class posts to it.
     */
    val messagesLiveData: LiveData<Resource<ArrayList<TextMessage>>>
        get() = messages

    private val notifications: MutableLiveData<Resource<List<Notification>>> =
        MutableLiveData()

    val notificationLiveData: LiveData<Resource<List<Notification>>>
        get() = notifications

    private val loadMoreNotifications: MutableLiveData<Resource<List<Notification>>> =
        MutableLiveData()

    val loadMoreNotificationLiveData: LiveData<Resource<List<Notification>>>
        get() = loadMoreNotifications

    private val loadMoreMessages: MutableLiveData<Resource<List<TextMessage>>> = MutableLiveData()

    val messageLoadMoreLiveData: LiveData<Resource<List<TextMessage>>>
        get() = loadMoreMessages

    private val conversation: MutableLiveData<Resource<Conversation>> =
        MutableLiveData()

    val conversationLiveData: LiveData<Resource<Conversation>>
        get() = conversation

    private val pins: MutableLiveData<Resource<List<TextMessage>>> =
        MutableLiveData()

    val pinsMessageLiveData: LiveData<Resource<List<TextMessage>>>
        get() = pins

    private val shareLocationUsers  = MutableLiveData<Resource<ArrayList<ShareLocationDTO>>>()
    /**
     * Typed as MutableLiveData, so holders of this reference can post to it as well.
     */
    val shareLocationUsersLiveData: MutableLiveData<Resource<ArrayList<ShareLocationDTO>>>
        get() = shareLocationUsers

    private val goldDTO: MutableLiveData<Resource<GoldDTO>> = MutableLiveData()
    val goldDTOLiveData: MutableLiveData<Resource<GoldDTO>>
        get() = goldDTO

    private val scrollToIndexMessage: MutableLiveData<Pair<String, Int>> =
        MutableLiveData()

    val scrollToIndexMessageLiveData: LiveData<Pair<String, Int>>
        get() = scrollToIndexMessage

    private val resetSearchMessage: MutableLiveData<Pair<Int, List<TextMessage>>> =
        MutableLiveData()

    val loadFirstSearchMessageLiveData: LiveData<Pair<Int, List<TextMessage>>>
        get() = resetSearchMessage

    /**
     * The property and the getter below are the same object, and both are public and writable.
     */
    val isBlockAllUnknownMessage = MutableLiveData<Pair<Boolean, Boolean>>()
    val isBlockAllUnknownMessageLiveData: MutableLiveData<Pair<Boolean, Boolean>>
        get() = isBlockAllUnknownMessage

    val isWattingsPartnerMessage = MutableLiveData<Boolean>()
    val isWattingsPartnerMessageLiveData: MutableLiveData<Boolean>
        get() = isWattingsPartnerMessage

    private val profiles: MutableLiveData<Resource<List<ProfileDTO>>> = MutableLiveData()

    /**
     * This getter and ticketLiveData return the same profiles object, so observers of either see
     * the same values.
     */
    val profilesLiveData: MutableLiveData<Resource<List<ProfileDTO>>>
        get() = profiles

    val ticketLiveData: LiveData<Resource<List<ProfileDTO>>>
        get() = profiles

    /**
     * Typed as read-only List, so nothing can be added through this property.
     */
    val listChatTicket: List<TextMessage> = ArrayList()

    /**
     * Fixed to Dispatchers.IO; it is not passed in through the constructor.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Send Message
     */
    private var author: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
    /**
     * FIFO: messages leave in the order they were queued.
     */
    private var sendMessageQueue: Queue<SendMessageDTO> = LinkedList()
    private var jobXfast: Job? = null
    var packageOrder: String? = null
    private var packageChannel: Conversation? = null
    /**
     * Send Message
     */

    /**
     * Audio recorder
     */
    private var isStartingRecord = false
    var userKey: String? = null
    private var recorder: AMRAudioRecorder? = null
    private var timeWhenStopped: Long = 0
    /**
     * Audio recorder
     */


    /**
     * Poll
     */
    private var mapPollIdMessage = HashMap<Long, String>()
    /**
     * Jobs leave in the order they were added.
     */
    private var queueEventPollSocketList: Queue<Job> = LinkedList()

    /**
     * Poll
     */

    /**
     * Appointment
     */
    private var mapAppointmentIdMessage = HashMap<String, ArrayList<String>>()

    /**
     * Appointment
     */

    private var userAccessChannelList: ArrayList<TypingUser> = ArrayList()
    /**
     * Starts at false, so observers never see null on their first value.
     */
    private var userAccessChannelLiveData: MutableLiveData<Boolean> = MutableLiveData(false)


    /**
     * Preview link
     */
    private var previewLinkUtil: PreviewLinkUtil? = null
    /**
     * Preview link
     */

    private var loadMoreAscListener= MutableLiveData<Boolean>(false)

    /**
     * Create purchase
     */
    var showRate = false
    var purchaseRequestId: Int? = null
    /**
     * Create purchase
     */

    private var state: String? = null

    var isSearching = false

    private var uploadWorkerMap: HashMap<String, OneTimeWorkRequest>? = null
    private var uploadWorker: OneTimeWorkRequest? = null

    private var isWattingResponse = false

    private var updateOrderQltsDetail = MutableLiveData<Resource<*>?>(null)
    private var updateBillQltmDetail = MutableLiveData<Resource<*>?>(null)
    var currentTicketType: TicketType? = null
    var isFromSearch: Boolean = false


    private var billQltmDetail: QltmBill? = null

    /**
     * With no replay and no buffer, values emitted while nothing is collecting are dropped, and a
     * late collector never sees past values.
     */
    private val _updateMeetingCreateNewestFlow = MutableSharedFlow<Int>()

    /**
     * Exposed as read-only SharedFlow so only this class can emit.
     */
    val updateMeetingCreateNewestFlow: SharedFlow<Int> = _updateMeetingCreateNewestFlow

    private val _updateMeetingStateMessageFlow = MutableSharedFlow<Pair<Int, String>>()

    val updateMeetingStateMessageFlow: SharedFlow<Pair<Int, String>> = _updateMeetingStateMessageFlow

    private val routeXfastDto = MutableLiveData<RouteXfastDto>()

    val routeXfastDtoLiveData: MutableLiveData<RouteXfastDto>
        get() = routeXfastDto

    private var previewOrderMap: HashMap<String, TrackingPackageDTO> = HashMap()

    private var previewLinkMap: HashMap<String, MetaData> = HashMap()


    fun setShowProductRefund(isShowProductRefund: Boolean) {
        this.isShowProductRefund = isShowProductRefund
    }

    fun isShowProductRefundEnabled(): Boolean {
        return this.isShowProductRefund
    }

    fun setgoToCurrentPosition(goToCurrentPosition: Boolean) {
        this.goToCurrentPosition = goToCurrentPosition
    }

    fun getPinLimit(): Int {
        return pinLimit
    }

    fun setPackageChannelInfo(conversation: Conversation?){
        this.packageChannel = conversation
    }

    fun getCurrentConversation(): Conversation? {
        return this.packageChannel
    }

    /**
     * Holds the user parsed from shared preferences once, when the view model was built; it can be
     * null.
     */
    fun getAuthor(): UserDTO? {
        return this.author
    }

    fun setIsStartingRecord(start: Boolean) {
        this.isStartingRecord = start
    }

    fun setPreviewLinkUtil(previewLinkUtil: PreviewLinkUtil) {
        this.previewLinkUtil = previewLinkUtil
    }


    /**
     * The map is created on the first call even when nothing is stored. An entry is kept only when
     * both label and worker are non-null, and a repeated label replaces the earlier request.
     * uploadWorker always takes the argument, so a call with a null worker clears it.
     */
    fun setUploadWorker(label: String?, uploadWorker: OneTimeWorkRequest?) {
        val uploadWorkerMap = this.uploadWorkerMap ?: HashMap()
        if (label != null && uploadWorker != null) uploadWorkerMap[label] = uploadWorker
        this.uploadWorkerMap = uploadWorkerMap
        this.uploadWorker = uploadWorker
    }

    fun getBillQltmDetail(): QltmBill? {
        // Returns the stored bill, or null when none has been set.
        return if (billQltmDetail == null) null else billQltmDetail
    }

    fun setBillQltmDetail(bill: QltmBill?) {
        this.billQltmDetail = bill
    }

    fun setOrderQltsDetailValue(order: OrderQlts?) {
        this.orderQltsDetail = order
    }

    fun setIssueId(issueId: String) {
        this.issueId = issueId
    }

    fun setSessionWorkShip(sessionWorkShip: String) {
        this.sessionWorkShip = sessionWorkShip
    }

    fun setPackageChats(packageChats: String) {
        this.packageChats = packageChats
    }

    fun getPackageChats(): String {
        return this.packageChats
    }

    fun setFeedbackRefund(feedbackRefund: String) {
        this.feedbackRefund = feedbackRefund
    }

    fun getFeedbackRefund(): String {
        return this.feedbackRefund
    }

    fun getQuoteMessage(): TextMessage? {
        return this.quoteMessage
    }

    fun getShopId(): String {
        return this.shopId
    }

    fun setShopId(shopId: String) {
        this.shopId = shopId
    }

    /**
     * Reads the private isWattingResponse flag, not the value held by isWattingsPartnerMessage, so
     * the two can differ.
     */
    val isWattinsPartnerMessage: Boolean
        get() = this.isWattingResponse

    fun getSessionWorkShip(): String {
        return this.sessionWorkShip
    }

    fun getIssueId(): String {
        return this.issueId
    }

    /**
     * True whenever an id is set, including 0; only null counts as no ticket.
     */
    fun hasPurchaseTicket(): Boolean {
        return purchaseRequestId != null
    }

    /**
     * Returns the backing list itself, not a copy, so changes made by the caller change pinMsgs.
     */
    fun getListPinMessage() : ArrayList<TextMessage> {
        return pinMsgs
    }

    /**
     * Clear data listener live data when exit conversation
     */
    fun clearData() {
        // Uses postValue, so this can be called from any thread; the nulls reach observers later
        // on the main thread, and observers must accept a null Resource. If several values are
        // posted before that, observers get only the last one. Unlike flushLiveData, this leaves
        // conversation, loadMoreMessages and pins as they are.
        messages.postValue(null)

        packageChannel = null
        isBlockUser = false
        quoteMessage = null
        goToCurrentPosition = false
        updateInfoAccountList = null
        orderQltsDetail = null
        notifications.postValue(null)
        loadMoreNotifications.postValue(null)
    }

    fun setFeedbackId(feedbackId: String) {
        this.feedbackId = feedbackId
    }

    fun getFeedbackId(): String {
        return this.feedbackId
    }

    fun setTicketType(ticketType: String) {
        this.ticketType = ticketType
    }

    fun getTicketType(): String {
        return this.ticketType
    }

    /**
     * Subclasses override this; the base value is an empty string.
     */
    open fun getTabCSKHSessionId(): String = ""

    fun getShowRefund(): Boolean {
        return show_refund_ticket
    }

    /**
     * Open so subclasses can react when the flag changes.
     */
    open fun setIsShowRefund(show_refund_ticket: Boolean) {
        this.show_refund_ticket = show_refund_ticket
    }

    /**
     * Posts null to all six list and conversation holders, so every observer must accept a null
     * Resource.
     */
    private fun flushLiveData() {
        conversation.postValue(null)
        notifications.postValue(null)
        loadMoreNotifications.postValue(null)
        messages.postValue(null)
        loadMoreMessages.postValue(null)
        pins.postValue(null)
    }

}
