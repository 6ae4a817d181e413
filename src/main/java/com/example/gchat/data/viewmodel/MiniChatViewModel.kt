/*
 * Runs the chat screen of one conversation. The conversation is picked by conversationId and its
 * data is held in the conversation LiveData. Loaded messages sit in messages, newest first. Every
 * send path follows the same steps: it builds a temporary TextMessage with a fresh unique code,
 * inserts it into that list and reports "insert_item" through a callback, then calls
 * repository.sendMessage with the same code as refId and copies the returned id back. Socket
 * handlers do the reverse. They find a loaded message by id or unique code, change it in place and
 * report "item_change" and similar strings, so the screen learns about most item updates from
 * callbacks rather than from LiveData. Link and order previews are fetched through flows into two
 * caches that only grow. Poll socket events run one at a time through a queue of lazy jobs.
 */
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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import android.app.Application
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.MsgDescDTO
import com.example.gchat.internalchat.internalchatmodels.PackageDescObj
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch
import org.json.JSONObject
import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.internalchat.conversationdetails.SendFileService
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.utils.GlobalStuff
import com.google.gson.Gson
import com.example.gchat.data.remote.dto.TextMessageDTO
import gchat.ghtk.gservice.GchatApplicationContext
import kotlinx.coroutines.async
import vn.bradenex.gmap.service.model.location.LatLng
import android.util.Patterns
import com.example.gchat.data.model.Sticker
import java.util.regex.Matcher
import java.util.regex.Pattern
import com.bradenex.emojimanager.EmojiUtils
import gchat.ghtk.gservice.model.RequestParam
import com.example.gchat.data.remote.dto.StickerDto
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.model.GchatUserDTO
import kotlinx.coroutines.coroutineScope
import com.bradenex.utils.StringUtils
import com.example.gchat.data.constants.SocialChannelType
import com.bradenex.gbusiness.xproject.model.LastActionDTO
import com.bradenex.gbusiness.xproject.model.MoshopChannelDTO
import androidx.lifecycle.viewModelScope
import com.bradenex.utils.GCountDownTimer
import gchat.ghtk.gservice.utils.JSONUtils
import timber.log.Timber
import com.example.gchat.data.remote.dto.ShareLocationDesDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.ReactionDTO
import gchat.ghtk.gservice.utils.typing.TypingDataSocket
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import android.view.View
import com.example.gchat.data.model.ReactionUser
import com.belmerel.fbreaction.ReactButton
import com.belmerel.fbreaction.ReactType
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.model.AttachmentMineType
import com.example.gchat.extension.getTypeFile
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.emaillist.model.Email
import com.example.gchat.utils.BitmapUtil
import gchat.ghtk.gservice.service.v2.FileUtils
import java.util.Locale
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.utils.video.TrimVideo
import com.example.gchat.internalchat.internalchatmodels.TicketDesDTO
import com.bradenex.eventbus.EventBusObj
import com.bradenex.eventbus.EventBusWrapper
import com.bradenex.orderprocess.controller.FeedBackController
import com.bradenex.orderprocess.controller.PackageController
import com.bradenex.orderprocess.interfaceGHTK.IFRawDataCallbackController
import gchat.ghtk.gservice.model.EComRequestResult
import com.bradenex.sendrequireorder.model.PackageModel
import kotlinx.coroutines.withContext
import java.io.File
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.model.OptionPoll
import com.example.gchat.data.model.Poll
import com.example.gchat.data.model.updateExpired
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import com.example.gchat.data.model.PollActionSocket
import com.example.gchat.data.model.addNewOption
import com.example.gchat.data.remote.dto.OptionPollDto
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import com.example.gchat.internalchat.BottomsDialog.adapter.BottomAction
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.AppointmentActionSocket
import com.example.gchat.data.model.appointment.StatusAppointment
import com.example.gchat.data.model.qltm.QltmBillStatus
import com.example.gchat.data.remote.dto.qltm.QltmBillDto
import android.provider.MediaStore
import com.example.gchat.data.model.ReportReason
import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import java.util.Calendar
import com.example.gchat.internalchat.internalchatmodels.GroupUser
import com.example.gchat.data.model.TrainingMessage
import com.example.gchat.dialog.RejectQlts
import android.content.Intent
import com.example.gchat.data.model.votePollOption
import com.bradenex.internal.gflow.fixedTickerFlow
import com.bradenex.video.VideoPreLoadingService
import kotlinx.coroutines.flow.flatMapLatest
import com.example.gchat.utils.Utility
import com.bradenex.utils.DateTimeUtils
import java.util.Date
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.transform

open class MiniChatViewModel(
    internal val repository: MiniChatRepository,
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

    var pageIndex: Int = -1

    var packageType: Int? = -1

    var textMessageCache: String? = ""

    var currentTabIndex: Int? = -1

    private var packageChats: String = ""

    var isShowInviteIGHTK: Boolean = false

    private var feedbackRefund: String = ""

    internal var skip = 0

    /**
     * Page size for repository.loadMore in loadMoreFromMessage. With 40, each load-more step asks
     * for up to 40 messages older or newer than the anchor message.
     */
    internal var msgLimit = 40

    /**
     * Returned unchanged by getPinLimit.
     */
    internal var pinLimit = 100

    private val maxPersonHaveSeenStatus = 20

    private val maxSearchResult = 20

    /**
     * Guard for loadMore. It is set to true just before a page request starts, and set back to
     * false after the page is merged into the list, or in loadMore's catch block when the request
     * throws.
     */
    internal var isLoadingMoreItems = false

    /**
     * Delay argument handed to GCountDownTimer.startTimerToReload in notifySeenLastMessage. Its
     * unit is whatever that timer uses.
     */
    private val delayTimeSeenMsg = 2

    internal var issueId = ""

    internal var sessionWorkShip = ""

    private var channelName = ""

    /**
     * Used by getPartnerUserKey as the second choice after the customer phone number. It is also
     * tested together with that number when choosing how to load the partner conversation.
     */
    internal var shopId = ""

    var lastSeenMsgId: String? = null

    internal var goToCurrentPosition = false

    var parentID: String? = null

    var currentMsgId: String? = null

    var chatWithTabCskh = false

    var channelType: String? = null

    private var show_refund_ticket: Boolean = false

    internal var feedbackId: String = ""

    var currentTotalPinCount: Int = 0

    private set

    /**
     * List whose entries updateAccountInfoList edits in place by id. clearData resets it to null,
     * and after that updateAccountInfoList returns without doing anything.
     */
    private var updateInfoAccountList: ArrayList<UpdateInfoAccount>? = null

    internal var ticketType: String = ""

    var isNeedRefreshData = false

    var recyclerStatePosition: Parcelable? = null

    var isBlockUser: Boolean = false

    var isStartFromC2C: Boolean = false

    private var isShowProductRefund: Boolean = false

    /**
     * Created on the first searchMessage call and reused afterwards. upSearch and downSearch move
     * its currentIndex through searchData and return at once while it is null.
     */
    internal var searchResultMessage : SearchMessageResult? = null

    var isShowInMoshopChat: Boolean = false

    var isStartFromEz: Boolean = false

    var orderId: String? = null

    var codOrder: String? = null

    internal var orderQltsDetail: OrderQlts? = null

    /**
     * Sort-direction keys. loadMore and loadMoreFromMessage compare the sort type with the literal
     * "desc" ignoring case, and treat any other value as the opposite direction.
     */
    internal val desc = "desc"

    internal val asc = "asc"

    internal val middle = "middle"

    /**
     * Per-direction load-more flags, written only through enableLoadMore.
     */
    var isDescLoadMore = false

    var isAscLoadMore = false

    private var editMessage: TextMessage? = null

    private var quoteMessage: TextMessage? = null

    internal var handleAction: Int = 0

    var groupMember = 0

    var uId: String? = null

    var conversationId: String? = null

    var userId: String? = null

    var sessionId: String? = null

    var sessionType: Int? = null

    var customerPhoneNumber: String? = null

    /**
     * Cache for getSosInfoByChannelId. Its channelId stamp is what lets a repeat call for the same
     * channel skip the request.
     */
    internal var sosInfo: SOSMeInfo? = null

    private var internetConnected = false

    /**
     * Receives typing users from updateActionTyping. While it is null, those calls do nothing.
     */
    private var mTypingUserController: TypingUserController? = null

    /**
     * getListPinMessage returns this same instance, so any change a caller makes to the returned
     * list changes this field.
     */
    private val pinMsgs: ArrayList<TextMessage> = ArrayList()

    /**
     * List data livedata
     */
    internal val messages: MutableLiveData<Resource<ArrayList<TextMessage>>> =
        MutableLiveData()

    /**
     * Read-only view of messages. The ArrayList inside the Resource is mutated in place by sends,
     * load-more and socket handlers without posting a new value, so observers only see posted
     * states such as loading, a new list or null. Per-item changes reach the screen through the
     * method callbacks.
     */
    val messagesLiveData: LiveData<Resource<ArrayList<TextMessage>>>

    get() = messages

    internal val notifications: MutableLiveData<Resource<List<Notification>>> =
        MutableLiveData()

    val notificationLiveData: LiveData<Resource<List<Notification>>>

    get() = notifications

    internal val loadMoreNotifications: MutableLiveData<Resource<List<Notification>>> =
        MutableLiveData()

    val loadMoreNotificationLiveData: LiveData<Resource<List<Notification>>>

    get() = loadMoreNotifications

    private val loadMoreMessages: MutableLiveData<Resource<List<TextMessage>>> = MutableLiveData()

    val messageLoadMoreLiveData: LiveData<Resource<List<TextMessage>>>

    get() = loadMoreMessages

    internal val conversation: MutableLiveData<Resource<Conversation>> =
        MutableLiveData()

    val conversationLiveData: LiveData<Resource<Conversation>>

    get() = conversation

    internal val pins: MutableLiveData<Resource<List<TextMessage>>> =
        MutableLiveData()

    val pinsMessageLiveData: LiveData<Resource<List<TextMessage>>>

    get() = pins

    /**
     * handleMessage appends a user here when a "journey" share_location arrives. curdRelocation
     * removes the sender when their share becomes inactive. Both re-post the same Resource so
     * observers run again.
     */
    internal val shareLocationUsers  = MutableLiveData<Resource<ArrayList<ShareLocationDTO>>>()

    val shareLocationUsersLiveData: MutableLiveData<Resource<ArrayList<ShareLocationDTO>>>

    get() = shareLocationUsers

    internal val goldDTO: MutableLiveData<Resource<GoldDTO>> = MutableLiveData()

    val goldDTOLiveData: MutableLiveData<Resource<GoldDTO>>

    get() = goldDTO

    /**
     * Pair of message id and index in the loaded list. upSearch and downSearch post it when the
     * search target is already loaded.
     */
    internal val scrollToIndexMessage: MutableLiveData<Pair<String, Int>> =
        MutableLiveData()

    val scrollToIndexMessageLiveData: LiveData<Pair<String, Int>>

    get() = scrollToIndexMessage

    /**
     * Posted when a search target had to be reloaded. It carries the target's index in the new
     * list (-1 when the reload lacks it) and the new list itself.
     */
    internal val resetSearchMessage: MutableLiveData<Pair<Int, List<TextMessage>>> =
        MutableLiveData()

    val loadFirstSearchMessageLiveData: LiveData<Pair<Int, List<TextMessage>>>

    get() = resetSearchMessage

    val isBlockAllUnknownMessage = MutableLiveData<Pair<Boolean, Boolean>>()

    val isBlockAllUnknownMessageLiveData: MutableLiveData<Pair<Boolean, Boolean>>

    get() = isBlockAllUnknownMessage

    val isWattingsPartnerMessage = MutableLiveData<Boolean>()

    val isWattingsPartnerMessageLiveData: MutableLiveData<Boolean>

    get() = isWattingsPartnerMessage

    internal val profiles: MutableLiveData<Resource<List<ProfileDTO>>> = MutableLiveData()

    val profilesLiveData: MutableLiveData<Resource<List<ProfileDTO>>>

    get() = profiles

    val ticketLiveData: LiveData<Resource<List<ProfileDTO>>>

    get() = profiles

    /**
     * Never filled in this class, yet its size is used as the insertion index in ticket-only
     * chats. That index keeps new messages after the first listChatTicket.size entries.
     */
    val listChatTicket: List<TextMessage> = ArrayList()

    /**
     * Dispatcher used by the async(ioDispatcher) { ... }.await() pairs, which run a repository
     * call off the caller's thread and wait for it.
     */
    internal val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * Send Message
     */
    internal var author: UserDTO? = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

    /**
     * Holds DTOs from sendTextMessage calls with isSendNow = false, in arrival order.
     * sendAllMessageQueue drains it.
     */
    private var sendMessageQueue: Queue<SendMessageDTO> = LinkedList()

    /**
     * Non-null while a COD status check started by checkRouteXfastStatus exists. Only
     * cancelRouteXfastStatus sets it back to null.
     */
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
    internal var mapPollIdMessage = HashMap<Long, String>()

    /**
     * FIFO queue of lazily started poll socket jobs. The head is the job that is running or is
     * next to start. peekJobSocket drops the head and starts the one after it.
     */
    private var queueEventPollSocketList: Queue<Job> = LinkedList()

    /**
     * Poll
     */

    /**
     * Appointment
     */
    internal var mapAppointmentIdMessage = HashMap<String, ArrayList<String>>()

    /**
     * Appointment
     */

    private var userAccessChannelList: ArrayList<TypingUser> = ArrayList()

    /**
     * Posts true as a plain "list changed" signal. The current members are read from
     * userAccessChannelUsers, not from this value.
     */
    private var userAccessChannelLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /** The members now in the channel, and a signal each time that list changes (for the screen to observe). */
    val userAccessChannelUsers: List<TypingUser> get() = userAccessChannelList
    val userAccessChannel: LiveData<Boolean> get() = userAccessChannelLiveData

    /**
     * Preview link
     */
    private var previewLinkUtil: PreviewLinkUtil? = null

    /**
     * Preview link
     */

    internal var loadMoreAscListener= MutableLiveData<Boolean>(false)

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

    /**
     * Label to work request map, created on the first setUploadWorker call that finds it null.
     */
    var uploadWorkerMap: HashMap<String, OneTimeWorkRequest>? = null

    private var uploadWorker: OneTimeWorkRequest? = null

    /**
     * Exposed read-only through isWattinsPartnerMessage.
     */
    internal var isWattingResponse = false

    /**
     * Holds success(null) after orderQltsDetail is replaced, or an error with the server message.
     * The value is only a signal; the order itself is in orderQltsDetail.
     */
    private var updateOrderQltsDetail = MutableLiveData<Resource<*>?>(null)

    /**
     * Same signal pattern for billQltmDetail, posted by getQltmBillDetail.
     */
    private var updateBillQltmDetail = MutableLiveData<Resource<*>?>(null)

    var currentTicketType: TicketType? = null

    var isFromSearch: Boolean = false

    internal var billQltmDetail: QltmBill? = null

    /**
     * MutableSharedFlow with default settings: no replay and no buffer. emit suspends until every
     * current collector takes the value, and the value is lost when nobody collects. Each value is
     * the list index of a meeting message whose member data was refreshed.
     */
    private val _updateMeetingCreateNewestFlow = MutableSharedFlow<Int>()

    val updateMeetingCreateNewestFlow: SharedFlow<Int> = _updateMeetingCreateNewestFlow

    /**
     * Pairs of list index and appointment status value, emitted when a meeting message changes
     * state locally.
     */
    private val _updateMeetingStateMessageFlow = MutableSharedFlow<Pair<Int, String>>()

    val updateMeetingStateMessageFlow: SharedFlow<Pair<Int, String>> = _updateMeetingStateMessageFlow

    internal val routeXfastDto = MutableLiveData<RouteXfastDto>()

    val routeXfastDtoLiveData: MutableLiveData<RouteXfastDto>

    get() = routeXfastDto

    /**
     * Tracking info keyed by order code as a string. It only grows, and getPreviewOrder fetches
     * just the codes that are not yet keys here.
     */
    private var previewOrderMap: HashMap<String, TrackingPackageDTO> = HashMap()

    /**
     * Link metadata keyed by URL, filled by getPreviewLink. A URL fetched once is reused for any
     * later message that contains it.
     */
    internal var previewLinkMap: HashMap<String, MetaData> = HashMap()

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
     * Stores a worker under its label only when both arguments are non-null. uploadWorker is
     * replaced on every call, even with null.
     */
    fun setUploadWorker(label: String?, uploadWorker: OneTimeWorkRequest?) {
        val uploadWorkerMap = this.uploadWorkerMap ?: HashMap()
        if (label != null && uploadWorker != null) uploadWorkerMap[label] = uploadWorker
        this.uploadWorkerMap = uploadWorkerMap
        this.uploadWorker = uploadWorker
    }

    fun getBillQltmDetail(): QltmBill? {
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
     * Read-only view of isWattingResponse.
     */
    val isWattinsPartnerMessage: Boolean

    get() = this.isWattingResponse

    fun getSessionWorkShip(): String {
        return this.sessionWorkShip
    }

    fun getIssueId(): String {
        return this.issueId
    }

    fun hasPurchaseTicket(): Boolean {
        return purchaseRequestId != null
    }

    /**
     * Returns the pinMsgs instance itself, not a copy.
     */
    fun getListPinMessage() : ArrayList<TextMessage> {
        return pinMsgs
    }

    /**
     * Clear data listener live data when exit conversation
     */
    fun clearData() {
        // postValue takes effect later on the main thread. Until then messages.value still holds
        // the old list, so observers must accept null once it lands.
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

    open fun getTabCSKHSessionId(): String = ""

    fun getShowRefund(): Boolean {
        return show_refund_ticket
    }

    open fun setIsShowRefund(show_refund_ticket: Boolean) {
        this.show_refund_ticket = show_refund_ticket
    }

    /**
     * Posts null to six holders at once. Each postValue is applied on the main thread later.
     */
    private fun flushLiveData() {
        conversation.postValue(null)
        notifications.postValue(null)
        loadMoreNotifications.postValue(null)
        messages.postValue(null)
        loadMoreMessages.postValue(null)
        pins.postValue(null)
    }

    /**
     * The partner's phone number is needed as to_user_id. When the conversation's partner has
     * none, the partner is reloaded by id and replaces conversation.partner in place before the
     * number is read again. The call stops with no effect when there is no conversation, no
     * partner id or still no phone number. On success onSuccess runs; otherwise an error text is
     * shown.
     */
    override fun sendDonateGold(goldPoint:Int, content:String?, callback: ((type: String, data: TextMessage) -> Unit)?, onSuccess : (()->Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val conversation = conversation.value?.data
            var partner : String? = ""
            if(!conversation?.partner?.phoneNumber.isNullOrEmpty()) {
                partner = conversation?.partner?.phoneNumber
            } else {
                // A missing partner id ends the call here. That is why the id-based lookup below
                // can assert both values as non-null.
                if(conversation?.partner?.id.isNullOrEmpty()) return@launch
                // Partner has no phone number yet, so load the full user info by id
                val it = conversation?.partner
                // The lookup result replaces the whole partner object. If the lookup returns no
                // data, partner becomes null and the call stops at the checks below.
                val res = userRepo.getUserInfoFromIdV31(it!!.id!!)
                conversation?.partner = res.data as UserDTO?
                partner = conversation?.partner?.phoneNumber
            }
            if(conversation == null) return@launch
            val user = conversation.partner ?: return@launch
            if(partner.isNullOrEmpty()) return@launch
            val data = JSONObject()
            // The sender type in the payload depends on whether the app runs as MoShop.
            if(SharedPrefGChat.isMoShop())
                data.put("from_user_type", "moshop")
            else
                data.put("from_user_type", "shop")
            data.put("to_user_type", "buyer")
            data.put("to_user_id", partner)
            data.put("to_name", user.fullname)
            data.put("from_user_id", getAuthor()?.username)
            data.put("from_name", getAuthor()?.fullname)
            data.put("point", goldPoint)

            val textMessage = createTempTextMessage(TypeMessage.MSG_GOLD_OUT, content)
            textMessage.desString = ServiceUtils.gson.toJson(data)
            val messages = this@MiniChatViewModel.messages.value?.data
            // The temporary gift message is inserted and reported only when a loaded list exists.
            // The request is sent either way.
            if (messages != null) {
                messages.add(0, textMessage)
                callback?.invoke("insert_item", textMessage)
            }

            val body = createSendMessageDto(channelId = conversation.conversationID ?: "", content = content, type = "gift_gold")
            body.desc = data.toString()
            body.refId = textMessage.uniqueCode
            val result = repository.sendMessage(body)
            // When the send fails, data is null and the temporary message keeps a null id.
            textMessage.id = result.data?.id
            if (result.status == Status.SUCCESS) onSuccess?.invoke() else showError(result.message ?: "Có lỗi xảy ra!")
        }
    }

    /**
     * The message is flagged as deleted and reported only on SUCCESS. On failure nothing is shown
     * or changed.
     */
    override fun removeMessage(msg: TextMessage, callback: ((type:String, TextMessage)-> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val result = repository.deleteMessage(msgId = msg.id, conversationId = conversationId.orEmpty())
            if (result.status == Status.SUCCESS) {
                msg.hasDelete = true
                callback?.invoke("item_change", msg)
            }
        }
    }

    /**
     * The pin state is flipped before the request so the row updates at once. The DTO carries the
     * target id as message id, quote id and parent id, and uses a fresh 35-character refId.
     */
    override fun pinMessage(msg: TextMessage, callback: ((type:String, TextMessage)-> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val body = createSendMessageDto(channelId = conversationId ?: "", msgId = msg.id)
            body.quoteMessageId = msg.id
            body.refId = Utils.createKeySend(35)
            body.parentId = msg.id
            // Toggle locally first and revert if the request fails
            msg.isPined = !msg.isPined
            callback?.invoke("item_change", msg)
            // createPinMessage receives the flag after the flip: true when the message has just
            // become pinned.
            val result = repository.createPinMessage(body, msg.isPined)
            // Only an ERROR status restores the old flag and shows an error. The screen was told
            // about the first flip only.
            if(result.status == Status.ERROR) {
                msg.isPined = !msg.isPined
                showError(result.message ?: "Có lỗi xảy ra!")
            }
        }
    }

    /**
     * Sends a "package_link" message whose desc is the JSON of the channel's simple package
     * object. The local copy gets a MsgDescDTO built from that same object. sendSuccess reports
     * only whether the request succeeded; the temporary message is not given the server id here.
     */
    override fun sendPackageMessage(message: String?, packageChannel: Conversation?, callback: ((String, TextMessage) -> Unit)?, sendSuccess: ((Boolean) -> Unit)?) {
        getViewModelScopeExceptionHandler().launch {
            val body = createSendMessageDto(channelId = conversationId ?: "", content = message, type = "package_link")
            body.refId = Utils.createKeySend(35)

            // For "session" channels the package's order field is overwritten with the channel
            // name before it is serialized, so the channel name is what gets sent as the order.
            if(packageChannel?.type == "session")
                packageChannel.packageDescObj?.packageSimpleObj?.order = packageChannel.getChannelName()
            body.desc = ServiceUtils.gson.toJson(packageChannel?.packageDescObj?.packageSimpleObj)
            val msg = createTempTextMessage(TypeMessage.MSG_SHOP_REQUEST_PACKAGE, message)
            msg.msgType = "package_link"
            msg.uniqueCode = body.refId
            if(packageChannel?.packageDescObj?.packageSimpleObj != null) {
                msg.msgDescDTO = MsgDescDTO().apply {
                    packageDescObj = PackageDescObj().apply {
                        packageSimpleObj = packageChannel.packageDescObj?.packageSimpleObj
                    }
                }
                // The request text is a fixed prefix followed by the package order, and its time
                // equals the temporary message's timeLeft.
                msg.msgDescDTO?.requestText = "Yêu cầu ĐH ${msg.msgDescDTO?.packageDescObj?.packageSimpleObj?.order}"
                msg.msgDescDTO?.createdAt = msg.timeLeft
            }
            messages.value?.data?.let {
                it.add(0, msg)
                callback?.invoke("insert_item", msg)
            }
            val result = repository.sendMessage(body)
            sendSuccess?.invoke(result.status == Status.SUCCESS)
        }
    }

    /**
     * Returns without doing anything when no conversation is open. A null message is sent as an
     * empty string, and the callback is never invoked.
     */
    override fun sendSessionMessage(message: String?, callback: ((type: String, message: TextMessage) -> Unit)?) {
        if (conversationId.isNullOrEmpty()) return
        
        viewModelScopeExceptionHandler.launch {
            repository.sendSessionMessage(conversationId!!, message ?: "")
        }
    }

    /**
     * Only the products, the text and the callback are passed to sendProductMessageInternal; the
     * mention lists stop here.
     */
    override fun sendProductMessage(
        productList: List<ProductDTO>,
        text: String?,
        mentionStrList: List<String>?,
        mentionList: List<UserDTO>?,
        callback: ((List<TextMessage>) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            sendProductMessageInternal(productList, text, callback)
        }
    }

    override fun shareCurrentLocation(
        latLng: LatLng,
        fullName: String?,
        name: String?,
        isCurrentLocation: Boolean,
        callback: ((type: String, message: TextMessage) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            ShareCurrentLocationAction(latLng ?: return@launch, this@MiniChatViewModel, fullName, name, isCurrentLocation, callback).invoke()
        }
    }

    /**
     * The temporary audio message points at the local file path. The upload itself is handed to
     * SendFileService through the intent below, so this coroutine does not wait for it.
     */
    override fun sendAudio(path: String, duration: Int, callback: ((type: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            val textMessage = createTempTextMessage(TypeMessage.MSG_MEDIA_OUT).apply {
                setIs_attachment(true)
                mediaList = arrayListOf(Attachment().apply {
                    mime = "audio"
                    this.url = path
                    this.duration = duration.toDouble()
                })
            }

            // In ticket-only chats, the audio message goes right after the ticket messages.
            // Otherwise it goes at index 0. Either way it is reported as
            // "insert_item".
            if (isTicketOnly()) {
                // Ticket-only chats insert the new message right after the ticket messages
                messages.value?.data?.apply {
                    // In ticket-only chats the message goes at index listChatTicket.size. With 2
                    // ticket messages it lands at index 2, right after them.
                    add(listChatTicket.size, textMessage)
                    callback?.invoke("insert_item", textMessage)
                }
            } else {
                messages.value?.data?.apply {
                    add(0, textMessage)
                    callback?.invoke("insert_item", textMessage)
                }
            }

            // message_ref_id passes the temporary message's unique code to the service, the same
            // value the other send paths put in refId. GlobalStuff.getFreshInt supplies a new
            // notification id for each upload.
            val context = GchatApplicationContext.getInstance().applicationContext
            val notificationId = GlobalStuff.getFreshInt()
            val intent = android.content.Intent(context, SendFileService::class.java).apply {
                putExtra("list_file", arrayListOf(path).toTypedArray())
                putExtra("channel_id", conversationId)
                putExtra("message_ref_id", textMessage.uniqueCode)
                putExtra("type", "audio")
                putExtra("notification_id", notificationId)
            }
            context.startService(intent)
        }
    }

    /**
     * Shares an order as a "pkg_detail" message. Both desc and the local desString hold
     * orderModel.order, and refId doubles as the local unique code so the two can be matched.
     */
    override fun sharePackage(
        orderModel: OrderModel,
        message: String?,
        callback: ((type: String, message: TextMessage) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val messageDto = createSendMessageDto(conversationId ?: "", message, "pkg_detail").apply {
                desc = orderModel.order
                refId = Utils.createKeySend(35)
            }

            val textMsg = createTempTextMessage(TypeMessage.MSG_PACKAGE_DETAILS_OUT, messageDto.messageContent).apply {
                msgType = "pkg_detail"
                desString = messageDto.desc
                uniqueCode = messageDto.refId
            }

            messages.value?.data?.apply {
                add(0, textMsg)
                callback?.invoke("insert_item", textMsg)
            }
            
            val result = repository.sendMessage(messageDto)
            textMsg.id = result.data?.getId()
        }
    }

    override fun sendPosts(
        selectedPosts: ArrayList<PostInputModel>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            sendPostsInternal(selectedPosts, onDone, callback)
        }
    }

    /**
     * Sends the selected MoShop products as one "share_product" message. Its desc is the JSON
     * array of the converted product DTOs, while the local copy keeps the original models for
     * display. The server id is copied back and onDone runs only on SUCCESS; a failure is silent.
     */
    override fun sendProducts(
        selectedMoshopProducts: ArrayList<ProductSettingModel>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val messageDto = createSendMessageDto(
                conversationId ?: "", 
                GchatApplicationContext.getInstance().applicationContext.getString(R.string.title_share_product_msg), 
                "share_product"
            ).apply {
                val shopProductList = selectedMoshopProducts.map { SettingsLiveStreamMapper.convertProductSettingsModelToDTO(it) }
                desc = Gson().toJson(shopProductList)
                refId = Utils.createKeySend(35)
            }
            
            val textMsg = createTempTextMessage(TypeMessage.MSG_TYPE_LIST_PRODUCT_OUT, messageDto.messageContent).apply {
                msgType = "share_product"
                desString = messageDto.desc
                uniqueCode = messageDto.refId
                setmListProductSettingModels(selectedMoshopProducts)
            }

            messages.value?.data?.apply {
                add(0, textMsg)
                callback?.invoke("insert_item", textMsg)
            }

            // Starting async on Dispatchers.IO and awaiting it at once acts like
            // withContext(Dispatchers.IO): the coroutine suspends until the send returns.
            val deferredTask = async(Dispatchers.IO) { 
                repository.sendMessage(messageDto)
            }
            val response = deferredTask.await()
            if (response.status == Status.SUCCESS) {
                textMsg.id = response.data?.getId()
                onDone?.invoke()
            }
        }
    }

    /**
     * Only the users and onDone are passed on; the callback argument is not used.
     */
    override fun shareContacts(
        users: List<UserDTO>,
        callback: ((type: String, message: TextMessage) -> Unit)?,
        onDone: (() -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            shareContactsInternal(users, onDone)
        }
    }

    /**
     * Shares a contact card. desc is the JSON of the user converted to the remote UserDTO shape,
     * and the same text is kept as the local desString.
     */
    override fun shareContact(user: UserDTO, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(),
                GchatApplicationContext.getInstance().applicationContext.getString(
                    R.string.title_share_contact_msg
                ), "share_contact")
            sendMessageDTO.desc = Gson().toJson(GMappers.convertUserDtoInternalModelToUseDtoRemote(user))
            // Create message unique code
            val uniqueCode = Utils.createKeySend(35)
            sendMessageDTO.refId = uniqueCode

            // Prepare local message
            val message = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT, sendMessageDTO.messageContent)
            message.msgType = "share_contact"
            message.desString = sendMessageDTO.desc
            message.uniqueCode = sendMessageDTO.refId

            messages.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            message.id = serverResponse.data?.id
        }
    }

    /**
     * Unlike shareContact, desc here is only the user id. The full user is kept on the local
     * message as shareUser so the card can be drawn before the server replies.
     */
    override fun shareContactUser(user: UserDTO, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(),
                GchatApplicationContext.getInstance().applicationContext.getString(
                    R.string.title_share_contact_msg
                ), "share_user")
            sendMessageDTO.desc = user.id
            // Create message unique code
            val uniqueCode = Utils.createKeySend(35)
            sendMessageDTO.refId = uniqueCode

            // Prepare local message
            val message = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT, sendMessageDTO.messageContent)
            message.msgType = "share_user"
            message.desString = sendMessageDTO.desc
            message.uniqueCode = sendMessageDTO.refId
            message.shareUser = user

            messages.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            message.id = serverResponse.data?.id

            if (serverResponse.status == Status.ERROR) {
                showError(serverResponse.message ?: "Có lỗi xảy ra khi chia sẻ người dùng")
            }
        }
    }

    /**
     * desc is the shared conversation's id. The local message keeps the whole Conversation in
     * shareConversation.
     */
    override fun shareContactGroup(conversation: Conversation, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(),
                GchatApplicationContext.getInstance().applicationContext.getString(
                    R.string.title_share_contact_msg
                ), "share_group")

            sendMessageDTO.desc = conversation.conversationID
            // Create message unique code
            val uniqueCode = Utils.createKeySend(35)
            sendMessageDTO.refId = uniqueCode

            // Prepare local message
            val message = createTempTextMessage(TypeMessage.MSG_CONTACT_OUT_GROUP, sendMessageDTO.messageContent)
            message.msgType = "share_group"
            message.desString = sendMessageDTO.desc
            message.uniqueCode = sendMessageDTO.refId
            message.shareConversation = conversation

            messages.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            message.id = serverResponse.data?.id

            if (serverResponse.status == Status.ERROR) {
                showError(serverResponse.message ?: "Có lỗi xảy ra khi chia sẻ nhóm")
            }
        }
    }

    /**
     * The temporary sticker message uses the sticker resource as its content. The request instead
     * carries the sticker id in desc and a fixed text as content.
     */
    override fun sendSticker(sticker: Sticker, onInsertItem: ((action: String, message: TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            // Create message
            val message = createTempTextMessage(TypeMessage.MSG_STICKER_OUT, sticker.resource)
            message.sticker = GMappers.convertStickerToStickerDto(sticker)
            message.msgType = "sticker"

            // Create send message dto
            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(), null, "sticker")
            // refId reuses the temporary message's own unique code, so socket echoes can be
            // matched by uniqueCode in handleNewMessage.
            sendMessageDTO.refId = message.uniqueCode
            sendMessageDTO.desc = sticker.id
            sendMessageDTO.messageContent = "Đã gửi một nhãn dán"

            messages.value?.data?.let {
                it.add(0, message)
                onInsertItem?.invoke("insert_item", message)
            }

            val serverResponse = repository.sendMessage(sendMessageDTO)
            message.id = serverResponse.data?.id
        }
    }

    override fun getSosInfoByChannelId(channelId: String?, onResult: (info: SOSMeInfo?) -> Unit) {
        // Nothing happens for an empty id or when sosInfo was already fetched for this channel. In
        // that cached case onResult is not called at all.
        if (channelId.isNullOrEmpty() || sosInfo?.channelId == channelId) return

        viewModelScopeExceptionHandler.launch {
            val response = sosMeRepo.getSosInfoFromChannel(channelId)
            sosInfo = response.data
            sosInfo?.let { sosInfo ->
                sosInfo.title = this@MiniChatViewModel.conversation.value?.data?.channelName
            }
            // The channelId stamp is set after the fetch, so a failed fetch (sosInfo null) leaves
            // nothing cached and the next call tries again.
            sosInfo?.channelId = channelId

            onResult.invoke(sosInfo)
        }
    }

    /**
     * Uses find(), so the pattern only has to match some substring. "see example.com now" returns
     * true.
     */
    private fun isLink(string: String): Boolean {
        val regexDetectLinkV2 by lazy { Patterns.WEB_URL.pattern() }
        val p: Pattern = Pattern.compile(regexDetectLinkV2)
        val m: Matcher = p.matcher(string)
        val b: Boolean = m.find()
        if (b) {
            return true
        }

        return false
    }

    /**
     * Converts emoticons only when EmojiUtils.isEmoticon accepts the content, rebuilds the mention
     * markup and sends an update with text, message id and channel id. The callback receives
     * "item_change" with the returned message, which is null when the server returns no data. Link
     * previews are then refreshed for the returned message.
     */
    override fun editTextMessage(
        content: String,
        messageId: String,
        mentionStrList: MutableList<String>,
        mentionList: MutableList<UserDTO>,
        callback: ((String, TextMessage?) -> Unit)?,
    ) {
        var contentEnCode = content
        if (EmojiUtils.isEmoticon(content)) contentEnCode = EmojiUtils.emojify(content)

        val content = buildTextSend(contentEnCode, mentionStrList, mentionList)

        val requestParam = RequestParam()
        requestParam.addParam("text", content)
        requestParam.addParam("message_id", messageId)
        requestParam.addParam("channel_id", conversationId)

        viewModelScopeExceptionHandler.launch {
            val response = repository.updateMess(requestParam)

            callback?.invoke("item_change", response.data)

            response.data?.let { getPreviewLink(listOf(it)) { type, message -> callback?.invoke(type, message) } }
        }
    }

    /**
     * Builds the text the same way as editTextMessage, inserts a temporary TEXT_MSG_OUT message at
     * index 0, then either sends the DTO now or queues it.
     */
    override fun sendTextMessage(
        content: String,
        mentionList: MutableList<UserDTO>?,
        mentionStrList: MutableList<String>?,
        isSendNow: Boolean,
        callback: ((String, TextMessage?) -> Unit)?,
    ) {
        viewModelScopeExceptionHandler.launch {
            var contentEnCode = content
            if (EmojiUtils.isEmoticon(content)) contentEnCode = EmojiUtils.emojify(content)

            val processedContent = buildTextSend(contentEnCode, mentionStrList, mentionList)

            val textMessage = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, processedContent).apply {
                this.mentionsUser = mentionList
            }

            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(), processedContent, "text").apply {
                this.refId = textMessage.uniqueCode
            }

            // New messages go to index 0, so the list is newest first. If messages has no data,
            // nothing is inserted and the callback is skipped, but the message is still sent or
            // queued.
            messages.value?.data?.let {
                it.add(0, textMessage)
                callback?.invoke("insert_item", textMessage)
            }

            // Queued DTOs keep the refId of their temporary message, but the temporary message's
            // id is never filled in for a queued send.
            if (!isSendNow) {
                sendMessageQueue.offer(sendMessageDTO)
            } else {
                val sendMessageResponse = repository.sendMessage(sendMessageDTO)

                textMessage.id = sendMessageResponse.data?.id
            }
        }
    }

    /**
     * Emoticons are not converted on this path. isSendNow is not read: a quote is always sent at
     * once.
     */
    override fun quoteTextMessage(
        content: String,
        msgQuote: TextMessage,
        mentionList: MutableList<UserDTO>,
        mentionStrList: MutableList<String>,
        isSendNow: Boolean,
        callback: ((String, TextMessage?) -> Unit)?,
    ) {
        viewModelScopeExceptionHandler.launch {
            val content = buildTextSend(content, mentionStrList, mentionList)

            val textMessage = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, content).apply {
                this.messageQuote = msgQuote
                // The new message takes the media type when the quoted message has any image
                // attachment, non-image attachment or media entry; otherwise it stays a text type.
                this.type = if (msgQuote.listAttachment.isNullOrEmpty() && msgQuote.listAttachmentNotImage.isNullOrEmpty() && msgQuote.mediaList.isNullOrEmpty()) {
                    TypeMessage.TEXT_MSG_OUT
                } else {
                    TypeMessage.MSG_MEDIA_OUT
                }
            }

            val sendMessageDTO = createSendMessageDto(conversationId.orEmpty(), content, "quote_message").apply {
                this.quoteMessageId = msgQuote.id
                this.refId = textMessage.uniqueCode
            }

            messages.value?.data?.let {
                it.add(0, textMessage)
                callback?.invoke("insert_item", textMessage)
            }

            val sendMessageResponse = repository.sendMessage(sendMessageDTO)

            textMessage.id = sendMessageResponse.data?.id
        }
    }

    /**
     * Empty queue: nothing is launched.
     */
    override fun sendAllMessageQueue() {
        if (sendMessageQueue.isEmpty()) return

        viewModelScopeExceptionHandler.launch {
            // The queue is copied and cleared before any request starts, so DTOs queued while
            // these sends run wait for the next call. The copies are sent one after another in
            // arrival order, and a failed send is not re-queued.
            val sendDTOList = sendMessageQueue.map { it }
            sendMessageQueue.clear()
            sendDTOList.forEach {
                repository.sendMessage(it)
            }
        }
    }

    /**
     * onResult runs only for SUCCESS with data; every other case shows the server message, or an
     * empty text when there is none.
     */
    override fun getUserInfoFromId(id: String, onResult: (UserDTO) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = userRepo.getUserInfoFromIdV31(id)

            if (response.status == Status.SUCCESS && response.data != null) {
                onResult(response.data!!)
            } else {
                showError(response.message.orEmpty())
            }
        }
    }

    /**
     * Builds a fixed greeting sticker and inserts its temporary message synchronously, before any
     * coroutine starts. Insertion follows the same ticket-only rule as sendAudio. The DTO's desc
     * is the JSON of a StickerDto built from the sticker.
     */
    override fun sendHiMessage(callback: ((String, TextMessage) -> Unit)?) {
        val sticker = Sticker()
        sticker.resource = "https://media.example/image/show/b858568d-d72e-4384-88d0-6de43c1cd339/90f529fd-486c-47e7-b313-bf3d9cd23675.png"
        sticker.height = 200
        sticker.width = 1200
        sticker.timeFrame = 100f
        val dto = SendMessageDTO()
        dto.setMsgType("sticker")
        dto.setMessageContent("đã gửi 1 dãn nhán")
        dto.setChannelId(conversationId)
        // The time frame is divided by 1000 when copied into the DTO, so the 100f set above is
        // stored as 0.1.
        val stickerDto = StickerDto(
            sticker.pathPreview,
            sticker.idCategory,
            null,
            sticker.id,
            null,
            sticker.name,
            sticker.resource,
            sticker.width,
            sticker.height,
            sticker.timeFrame / 1000
        )
        dto.setDesc(Gson().toJson(stickerDto))
        val pendingMessage: TextMessage =
            createTempTextMessage(TypeMessage.MSG_STICKER_OUT, sticker.resource)
        pendingMessage.setSticker(stickerDto)
        pendingMessage.setMsgType("sticker")
        dto.setRefId(pendingMessage.getUniqueCode())
        messages.value?.data?.let { list ->
            if (isTicketOnly()) {
                list.add(listChatTicket.size, pendingMessage)
                callback?.invoke("insert_item", pendingMessage)
            } else {
                list.add(0, pendingMessage)
                callback?.invoke("insert_item", pendingMessage)
            }
        }
        // The async child is not awaited, but the launched coroutine still completes only after
        // it, and a failure in the child fails the parent.
        viewModelScopeExceptionHandler.launch {
            async(ioDispatcher) {
                sendHiMessage(dto)
            }
        }
    }

    /**
     * Does nothing unless the stored user JSON parses into a user with a non-empty userId.
     */
    override fun checkIsShowHiLayout() {
        val user: GchatUserDTO? =
            Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)
        if (user != null && !user.userId.isNullOrEmpty()) {
            viewModelScopeExceptionHandler.launch {
                coroutineScope {
                    checkIsShowHiLayout(this@MiniChatViewModel, user)
                }
            }
        }
    }

    /**
     * Fills the user from one of three sources, in order: the stored current-user JSON, then the
     * Authenticator user when the app is the internal type, then only an id taken from the stored
     * GChat object ("" when that object is absent).
     */
    fun getCurrentUser(): UserDTO {
        val currentUser = UserDTO()
        if (!SharedPrefGChat.getCurrentUserInfor().isNullOrEmpty()) {
            val user =
                Gson().fromJson(SharedPrefGChat.getCurrentUserInfor(), GchatUserDTO::class.java)

            currentUser.id = user.userId
            currentUser.fullname = user.fullname
            currentUser.userType = user.userType
            currentUser.avatar = user.avatar
            currentUser.username = user.username
        } else if (SharedPrefGChat.isInternalType()) {
            currentUser.id = Authenticator.getUserId().toString()
            currentUser.fullname = Authenticator.getUser().fullName
            currentUser.userType = "user"
        } else {
            val idMySender: String = if (SharedPrefGChat.getUserGChatObj() != null) {
                SharedPrefGChat.getUserGChatObj().idMySender
            } else {
                ""
            }
            currentUser.id = idMySender
        }

        return currentUser
    }

    /**
     * Every temporary message starts as unsent, carries a fresh 30-character unique code, the
     * current user as sender, and conversationId as channel. Several send paths then overwrite
     * uniqueCode with their own refId.
     */
    fun createTempTextMessage(
        msgType: TypeMessage,
        content: String? = null
    ): TextMessage {
        return TextMessage().apply {
            this.content = content
            this.timeLeft = TimeUtils.getCurrentTimeFormatString()
            this.isStatusSended = false
            this.uniqueCode = Utils.createKeySend(30)
            this.sender = getCurrentUser()
            this.type = msgType
            this.chanelID = conversationId
        }
    }

    override fun getMessages() {
        viewModelScopeExceptionHandler.launch {
            // Load-more toward newer messages is turned off before the first page loads.
            enableLoadMore(false, "asc")
            messages.postValue(Resource.loading(null))
            coroutineScope {
                messages.postValue(fetchMessages(this@MiniChatViewModel))
            }
        }
    }

    override fun getListNotifications() {
        viewModelScopeExceptionHandler.launch {
            notifications.postValue(Resource.loading(null))
            coroutineScope {
                GetListNotificationsCoroutine(this@MiniChatViewModel)(this)
            }
        }
    }

    override fun loadMoreNotifications() {
        viewModelScopeExceptionHandler.launch {
            loadMoreNotifications.postValue(Resource.loading(null))
            coroutineScope {
                LoadMoreNotificationsAction(this@MiniChatViewModel).run(this)
            }
        }
    }

    /**
     * True only while state names one of the two listed screens; null counts as false.
     */
    override fun isFocusInputMessage(): Boolean {
        return state != null && (state == "ChannelDetailFragmentV2" || state == "SearchAllFragmentV2")
    }

    override fun loadToFirstMessageSearchPosition(msgId: String) {
        viewModelScopeExceptionHandler.launch() {
            try {
                coroutineScope {
                    LoadToFirstMessageSearchPositionAction(this@MiniChatViewModel, msgId).run(this)
                }
            } catch (e: Exception) {
                // Any failure while jumping to the search position turns off newer-side load-more.
                enableLoadMore(false, "asc")
            }
        }

    }

    /**
     * The list is newest first, so "desc" anchors on the last (oldest) loaded message and anything
     * else on the first (newest). With [m3, m2, m1], "desc" asks for messages older than m1. The
     * request starts only when the anchor has a server id and is marked sent; otherwise nothing
     * runs and the guard flag stays false.
     */
    override fun loadMore(
        sortType: String,
        fromSearch: Boolean,
        callback: (List<TextMessage>, String) -> Unit,
        msgCallback: ((String, TextMessage) -> Unit)?,
    ) {
        // An empty list or a load already in progress stops the call. A null list passes this
        // test, but then no anchor is found below.
        if (messages.value?.data?.isEmpty() == true || isLoadingMoreItems) {
            return
        }
        // "desc" continues from the last loaded message, anything else from the first one
        if (sortType.equals("desc", true)) {
            messages.value?.data?.last()
        } else {
            messages.value?.data?.first()
        }?.let {
            if (!it.id.isNullOrEmpty() && it.isStatusSended()) {
                isLoadingMoreItems = true
                getViewModelScopeExceptionHandler().launch {
                    try {
                        coroutineScope {
                            loadMoreFromMessage(sortType, it.id!!, callback, msgCallback)
                        }
                    } catch (e: Exception) {
                        enableLoadMore(false,"asc")
                        isLoadingMoreItems = false
                    }
                }
            }
        }
    }

    override fun getMissingMessage(
        callback: (List<TextMessage>, String) -> Unit,
        msgCallback: (String, TextMessage) -> Unit,
    ) {
        val data = messages.value?.data
        if (data.isNullOrEmpty()) {
            return
        }
        getViewModelScopeExceptionHandler().launch {
            try {
                coroutineScope {
                    loadMissingMessages(this, data, callback, msgCallback)
                }
            } catch (e: Exception) {
                enableLoadMore(false,"asc")
            }
        }
    }

    /**
     * Loads the page next to the message msgId in the sortType direction: "desc" pages are older
     * and go after the loaded list, others are newer and go in front. An empty page turns that
     * direction's load-more off.
     */
    private suspend fun CoroutineScope.loadMoreFromMessage(
        sortType: String,
        msgId: String,
        callback: (List<TextMessage>, String) -> Unit,
        msgCallback: ((String, TextMessage) -> Unit)?,
    ) {
        // Requests up to msgLimit messages next to msgId and waits for them on ioDispatcher. A
        // response without data counts as an empty page.
        val response = async(ioDispatcher) {
            repository.loadMore(conversationId.orEmpty(), sortType, msgId, msgLimit)
        }.await()
        val list = response.data.orEmpty()
        enableLoadMore(list.isNotEmpty(), sortType)
        // Older pages are appended at the end; newer pages are inserted at the front.
        if (sortType.equals("desc", true)) messages.value?.data?.addAll(list)
        else messages.value?.data?.addAll(0, list)
        // The guard is released after the list is changed but before the callbacks run, so a
        // callback may start the next loadMore itself.
        isLoadingMoreItems = false
        callback(list, sortType)
        if (msgCallback != null) updateMessageData(list, msgCallback)
    }

    // An empty sort type re-enables loading in both directions
    fun enableLoadMore(isLoadMore: Boolean, sortType: String) {
        if(!StringUtils.isEmpty(sortType))
        {
            if (sortType.equals("desc", true)) {
                isDescLoadMore = isLoadMore
            } else
                isAscLoadMore = isLoadMore
        }
        else
        {
            isAscLoadMore = true
            isDescLoadMore = true
        }
        // Every call also clears isFromSearch, including the calls made from error handlers.
        isFromSearch = false
    }

    /**
     * showLoading runs before the helper; this method never calls hideLoading itself.
     */
    override fun unBlockFriend(callback: (isSuccess: Boolean) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                unBlockFriendAndNotify(this@MiniChatViewModel, callback)
            }
        }
    }

    override fun sayHiFriend(callback: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                sayHiFriendCallback(callback)
            }
        }
    }

    override fun blockFriend(callback: () -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                BlockFriendAction(this@MiniChatViewModel, callback).run(this)
            }
        }
    }

    override fun getFriendProfiles(friendId: String) {
        getViewModelScopeExceptionHandler().launch {
            coroutineScope {
                loadFriendProfiles(this, friendId)
            }
        }
    }

    override fun getChannelFromResouceKey(resourceKey: String, callback: (UserDTO) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            coroutineScope {
                loadChannelFromResourceKey(this@MiniChatViewModel, resourceKey) { user -> user?.let(callback) }
            }
        }
    }

    /**
     * hideLoading runs whatever the outcome. The callback is invoked only on SUCCESS, possibly
     * with null data.
     */
    override fun getRandomSticker(callback: (StickerDto?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val resource = async(context = ioDispatcher) {
                // Get Data
                val randomSticker = repository.getRandomSticker()
                return@async randomSticker
            }.await()

            hideLoading()
            if (resource.status == Status.SUCCESS) {
                callback.invoke(resource.data)
            }
        }
    }

    /**
     * Loads channel info on ioDispatcher. With the new chat API disabled, a partner that has an id
     * but no phone number is replaced by a full user lookup. Then the resource is posted, and
     * detail loading follows by channel type: "order" loads the QLTS order by channel name, "bill"
     * loads the QLTM bill by conversation id. updateTabCallback is not used.
     */
    override fun initConversationData(updateTabCallback: (List<MoshopChannelDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            conversation.postValue(Resource.loading(null))
            val resource = async(context = ioDispatcher) {
                return@async repository.getChannelInfo(conversationId, "")
            }.await()

            if (!SharedPrefGChat.isEnableNewChatAPI()) {
                val conversation = resource.data
                if (conversation != null) {
                    if (!conversation.partner?.id.isNullOrEmpty()) {
                        if (conversation.partner?.phoneNumber.isNullOrEmpty()) {

                            // The partner's access data is saved before the lookup replaces the
                            // partner, so it can be put back afterwards.
                            var newAccess = conversation.partner?.access

                            val partnerResource = userRepo.getUserInfoFromIdV31(conversation.partner?.id!!)

                            // A failed lookup leaves an empty UserDTO as partner instead of null.
                            conversation.partner = partnerResource.data ?: UserDTO()

                            // Outside MoShop, the saved access is restored only when it has a
                            // non-empty lastActive.
                            if (!SharedPrefGChat.isMoShop()){
                                if (newAccess != null && !newAccess.lastActive.isNullOrEmpty()){
                                    conversation.partner?.access = newAccess
                                }
                            }

                        }
                    }
                }
            }

            conversation.postValue(resource)
            val conversation = resource.data
            if (conversation?.type == "order") {
                getQltsOrderDetail(conversation.channelName)
            }
            if (conversation?.type == "bill") {
                getQltmBillDetail(conversation.conversationID)
            }
        }
    }

    /**
     * Maps the conversation fields directly onto the MoShop DTO.
     */
    fun getMoshopChannel(conversation: Conversation): MoshopChannelDTO {
        val moshopChannelDTO = MoshopChannelDTO()
        moshopChannelDTO.avatar = conversation.avatarConversation
        moshopChannelDTO.channel = conversation.channelMoshop
        moshopChannelDTO.name = conversation.channelName
        moshopChannelDTO.socialType = conversation.type
        moshopChannelDTO.pid = conversation.channelParentId

        val lastUserAction = LastActionDTO()

        // The last action type is the last message's msgType, then its typeConversation, then the
        // MESSENGER value when both are empty.
        var type = conversation.lastMessageDTO?.msgType ?: ""
        if (type.isEmpty()) {
            type = conversation.lastMessageDTO?.typeConversation ?: ""
        }

        lastUserAction.type = if (type.isEmpty()) SocialChannelType.MESSENGER.value else type

        moshopChannelDTO.lastUserAction = lastUserAction
        return moshopChannelDTO
    }

    /**
     * Posts loading, then loads a page and merges it with whatever list messages currently holds.
     * The result is filtered by isMessageExists and posted as a new success list. The callback
     * argument is not used.
     */
    override fun getConversationData(callback: (() -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            messages.postValue(Resource.loading(null))
            coroutineScope {
                //Get conversation data
                launch {
                    val data = loadMessagesDeferred().data
                    if (data != null) {
                        val messagesExists = messages.value?.data
                        val messageList = messagesExists ?: arrayListOf()
                        messageList.addAll(data)
                        val arrayList = ArrayList<TextMessage>()
                        messageList.forEach {
                            // An entry is kept only when isMessageExists finds no message with the
                            // same id in the list that messages holds at this moment.
                            if (!isMessageExists(it)) {
                                arrayList.add(it)
                            }
                        }
                        messages.postValue(Resource.success(arrayList))
                    }
                }
            }
        }
    }

    /**
     * Compares ids only. A message with a null id matches any loaded message whose id is also
     * null, such as an unsent temporary one.
     */
    private fun isMessageExists(mess: TextMessage?): Boolean {
        return messages.value?.data?.find { it.id == mess?.id } != null
    }

    /**
     * Ignores events for other channels, and all events while no conversation is loaded. Member
     * events first update countMember: add_member and remove_member return early for a message id
     * already in the list, which also skips handleNewMessage. Pin and share_location events get
     * their own updates. Every remaining event is then passed to handleNewMessage in a coroutine,
     * and meeting messages also trigger an appointment lookup.
     */
    override fun handleMessage(
        mess: TextMessage,
        callback: (event: String, data: TextMessage) -> Unit,
        updateChannelCount: ((Int) -> Unit)?,
        leftChannel: (() -> Unit)?,
        handlePinLayout: (() -> Unit)?
    ) {
        if (mess.chanelID != conversationId) return
        val conversation = conversation.value?.data ?: return
        when (mess.msgType) {
            "add_member" -> {
                if (isMessageExists(mess)) return
                // The event's channel count wins. Without it the local count moves by one, so 5
                // members becomes 6.
                conversation.countMember = mess.channel?.countMember ?: (conversation.countMember + 1)
                updateChannelCount?.invoke(conversation.countMember)
            }

            "remove_member" -> {
                if (isMessageExists(mess)) return
                conversation.countMember = mess.channel?.countMember ?: (conversation.countMember - 1)
                updateChannelCount?.invoke(conversation.countMember)
                mess.desString?.takeIf { it.isNotEmpty() }?.let {
                    // desString must be a JSON object with a user_id array. If the current
                    // author's id is in that array, leftChannel fires.
                    val userIds = JSONUtils.getJSONArrayFromJSON("user_id", JSONObject(it))
                    val list = ArrayList<String>()
                    for (i in 0 until userIds.length()) {
                        list.add(userIds.getString(i))
                    }

                    if (list.contains(author?.id)) leftChannel?.invoke()
                }
            }

            else -> {
                // Pin events change the flag of the target message found through the event's
                // unique code, then always refresh the pin layout.
                if (mess.msgType.equals("pin_msg", true) || mess.msgType.equals("unpin_msg", true)) {
                    messages.value?.data?.let { listMessage ->
                        // A pin/unpin event carries the target message id in its unique code
                        val index = listMessage.indexOfFirst { (mess.uniqueCode ?: "") == it.id }
                        if (index > -1) {
                            listMessage[index].isPined = mess.msgType == "pin_msg"
                            callback.invoke("item_change", mess)
                        }
                    }
                    handlePinLayout?.invoke()
                } else if (mess.msgType.equals("share_location", true)) {
                    val shareLocationDesDTO = mess.shareLocationDesDTO
                    if (shareLocationDesDTO?.type == "journey") {
                        val shareLocationDTO = ShareLocationDTO()
                        val gson = Gson()
                        val userDto: com.example.gchat.data.remote.dto.UserDTO? =
                            gson.fromJson(gson.toJson(mess.sender), com.example.gchat.data.remote.dto.UserDTO::class.java)
                        shareLocationDTO.userDTO = userDto
                        // Only "journey" shares add a user. The whole Resource is re-posted so
                        // observers notice the in-place addition.
                        shareLocationUsers.value?.data?.add(shareLocationDTO)
                        shareLocationUsers.postValue(shareLocationUsers.value)
                    }
                }
            }
        }

        // Runs in a separate coroutine, so this method returns before the list is updated.
        viewModelScopeExceptionHandler.launch {
            handleNewMessage(mess, callback)
        }

        when (mess.msgType) {
            "meeting" -> mess.appointment?.id?.let { meetingId ->
                viewModelScopeExceptionHandler.launch {
                    // The appointment is fetched again to get the isMember and me flags for this
                    // user. The resulting list index is looked up by message id.
                    val appointment = appointmentRepo.getAppointmentFromId(meetingId.toString())
                    appointment.data?.let { appointmentInfo ->
                        mess.appointment?.isMember = appointmentInfo.isMember
                        mess.appointment?.me = appointmentInfo.me
                        val index = messages.value?.data?.indexOfFirst { it.id != null && it.id == mess.id } ?: -1
                        // Emits only when a message with this event's id is already in the list;
                        // otherwise the refreshed flags stay on the event object.
                        if (index > -1) _updateMeetingCreateNewestFlow.emit(index)
                    }
                }
            }
        }
    }

    /**
     * Schedules a seen notice when the conversation has no ticket objects, or when isSeenMsgValid
     * allows it, and the conversation is not a "package" channel.
     */
    override fun notifySeenLastMessage(mess: TextMessage) {
        if ((conversation.value?.data?.chatTicketObjects == null || isSeenMsgValid()) && conversation.value?.data?.type != "package") {
            GCountDownTimer.startTimerToReload(true, delayTimeSeenMsg, 1, NotifySeenLastMessageListener(mess, this))
        }
    }

    /**
     * Pin events are matched by id; all others by unique code, which for own sends equals the
     * refId of the temporary message. When neither match works, the message is inserted by time;
     * otherwise it replaces the matched entry. Outgoing messages then schedule a seen notice.
     */
    @Synchronized
    fun handleNewMessage(
        mess: TextMessage,
        callback: (event: String, data: TextMessage) -> Unit
    ) {

        // Nothing is inserted or replaced when no list is loaded, but the seen notice below still
        // runs.
        messages.value?.data?.let { listMessage ->
            val indexMess = when (mess.msgType) {
                "pin_msg", "unpin_msg" -> listMessage.indexOfFirst { (mess.id ?: "") == it.id ?: "" }
                else -> listMessage.indexOfFirst { (mess.uniqueCode ?: "") == it.uniqueCode ?: "" }
            }
            val indexMessByCode = if(indexMess < 0) {
                // Fall back to matching by non-empty message id
                listMessage.indexOfFirst { (it.id ?: "").isNotEmpty() && (mess.id ?: "").isNotEmpty() && it.id == mess.id}
            } else -1

            //Get Link Preview
            if (indexMess > -1 || (indexMessByCode > -1) || Authenticator.isCurrentUser(mess.idSender) || SharedPrefGChat.getValueIsIncognito()) {
                // Share-location messages with metadata and forwarded messages whose quote has
                // metadata keep it. Any other message that matched, was sent by the current user,
                // or arrived in incognito mode gets a link and order preview request.
                if (mess.msgType.equals("share_location", true) && mess.metaData != null) {
                    mess.metaData = mess.metaData
                } else if (mess.msgType.equals("forward_message", true) && mess.messageQuote?.metaData != null) {
                    mess.messageQuote?.metaData = mess.messageQuote?.metaData
                } else {
                    getPreviewLink(arrayListOf(mess), callback)
                    getPreviewOrder(arrayListOf(mess), callback)
                }
            }

            if (indexMess < 0 && indexMessByCode < 0) {

                // Inserts before the first loaded message created earlier than this one, which
                // keeps newest-first order. For loaded times [10:05, 10:03, 10:01] and a new
                // 10:04, index 1 is chosen. -1 means every loaded message is newer or equal, and
                // it becomes 0.
                val position = listMessage.indexOfFirst { TimeUtils.convertStringToDate(it.createdAt).before(TimeUtils.convertStringToDate(mess.createdAt)) }.let { if (it < 0) 0 else it }
                // Ticket-only chats ignore that time position and insert right after the ticket
                // messages.
                if (isTicketOnly()) {
                    listMessage.add(listChatTicket.size, mess)
                    callback.invoke("insert_item", mess)
                } else {
                    listMessage.add(position, mess)
                    // A new create_package message stamps its own id into its package DTO.
                    if (mess.msgType == "create_package") {
                        mess.newPackageDTO.messageId = mess.id
                    }
                    if (mess.isShareLocationMsg || mess.msgType == "text") {
                        getPreviewLink(arrayListOf(mess), callback)
                    }
                    callback.invoke("insert_item", mess)
                }
                // An order preview is requested for every inserted message, including ticket-only
                // inserts.
                getPreviewOrder(arrayListOf(mess), callback)
            } else {
                // The matched entry is replaced by the incoming object, so fields set only on the
                // old object are not carried over.
                listMessage[if(indexMess > -1) indexMess else indexMessByCode] = mess
                callback.invoke("item_change", mess)
                getPreviewOrder(arrayListOf(mess), callback)
            }
        }
        if (mess.isOutMsg) notifySeenLastMessage(mess)
    }

    /**
     * Internal apps treat "campaign" channels as ticket-only, and also "package" channels outside
     * internal mode when the user is in the all-COD group. Other apps treat "package" and
     * "session" channels as ticket-only. With no conversation loaded the answer is false.
     */
    fun isTicketOnly(): Boolean {
        conversation.value?.data?.let { value ->
           return if (SharedPrefGChat.isInternalType())
                value.type == "campaign"
                    || (value.channelMode != "internal"
                    && Authenticator.getUser().isGroupCodAll
                    && value.type == "package")
           else
                value.type == "package"
                    || value.type == "session"

        }

        return false
    }

    /**
     * Keeps each reaction's count and the current user's isReaction mark consistent. A user holds
     * at most one marked reaction, so adding a different one first takes away the old one.
     * Example: LIKE has count 2 and is marked, and the current user adds HAHA. LIKE drops to 1 and
     * loses the mark, and a new HAHA entry with count 1 is added and marked.
     */
    @Synchronized
    private fun handleReact(
        isAddReaction: Boolean,
        isCurrentUser: Boolean,
        message: TextMessage,
        reactionName: String
    ) {
        when {
            // Removal of a reaction name that is not in the list does nothing.
            !isAddReaction -> {
                val listReaction = message.reactionDTOS
                val reactionItem = listReaction.find { it.reaction == reactionName } ?: return
                if (isCurrentUser) {
                    val currentUserReaction = listReaction.find { it.isReaction }
                    // The current user's removal counts only when their marked reaction is this
                    // one. An entry that falls to 0 is removed.
                    if (currentUserReaction != null && currentUserReaction.reaction == reactionName) {
                        currentUserReaction.count = currentUserReaction.count - 1
                        currentUserReaction.isReaction = false
                        if (currentUserReaction.count <= 0)
                            listReaction.remove(currentUserReaction)
                    }
                } else {
                    // Another user's removal decrements the count, or deletes the entry when the
                    // count is 1.
                    if (reactionItem.count > 1) {
                        reactionItem.count = reactionItem.count - 1
                    } else {
                        message.reactionDTOS.remove(reactionItem)
                    }
                }
            }
            else -> {
                val listReaction = message.reactionDTOS
                if (isCurrentUser) {
                    val currentUserReaction = listReaction.find { it.isReaction }
                    // On add, the current user's previous different reaction is taken away first.
                    if (currentUserReaction?.reaction != reactionName && currentUserReaction != null) {
                        currentUserReaction.count = currentUserReaction.count - 1
                        currentUserReaction.isReaction = false
                        if (currentUserReaction.count <= 0)
                            listReaction.remove(currentUserReaction)
                    }
                }
                val reactionItem = listReaction.find { it.reaction == reactionName }
                if (reactionItem == null) {
                    message.reactionDTOS.add(
                        ReactionDTO(
                            reactionName,
                            1
                        ).apply {
                            if (isCurrentUser) {
                                this.isReaction = true
                            }
                        }
                    )
                } else {
                    // Adding the reaction the current user already marked changes nothing, so
                    // repeated events are not counted twice.
                    if (isCurrentUser && reactionItem.isReaction)
                        return
                    if (isCurrentUser) {
                        reactionItem.isReaction = true
                    }
                    reactionItem.count = reactionItem.count + 1
                }
            }
        }
    }

    /**
     * Applies a socket reaction event to a loaded message. The channel id is compared ignoring
     * case. "ADD_REACTION" means add and any other type means remove. The change counts as the
     * current user's when the sender id belongs to them, and the callback gets "reaction_item"
     * with the changed message.
     */
    override fun handleReactMessage(
        data: JSONObject,
        param: (String, TextMessage) -> Unit
    ) {
        if (!conversationId.equals(
                JSONUtils.getStringFromJSON("channel_id", data),
                ignoreCase = true
            )
        ) {
            return
        }
        val messageList = messages.value?.data ?: return
        val messageId = JSONUtils.getStringFromJSON("message_id", data)
        val sender =
            GMappers.convertJsonToUserDto(JSONUtils.getJSONObjectFromJSON("sender", data))
        val reaction = JSONUtils.getStringFromJSON("reaction", data)
        val isAddReaction =
            JSONUtils.getStringFromJSON("type", data).equals("ADD_REACTION", ignoreCase = true)
        val indexMessage = messageList.indexOfFirst { messageId == it.id }
        val message: TextMessage? = if (indexMessage > -1) messageList[indexMessage] else null
        message ?: return
        handleReact(
            isAddReaction,
            Authenticator.isCurrentUser(sender?.id ?: ""),
            message,
            reaction
        )
        param("reaction_item", messageList[indexMessage])
    }

    /**
     * Runs only when data has "data_remove". The callback for the current user fires only when the
     * first removed user is the current user; later entries are not checked. The member count is
     * then taken from count_members, whatever removal happened.
     */
    override fun handleRemoveUser(
        data: JSONObject,
        function: () -> Unit,
        removeCallback: ((Int) -> Unit)?
    ) {
        data.takeIf { it.has("data_remove") }?.let { jsonObject ->
            val jsonArray = JSONUtils.getJSONArrayFromJSON("data_remove", jsonObject)
            val listMemberRemove: MutableList<UserDTO> = mutableListOf()
            for (i in 0 until jsonArray.length()) {
                GMappers.convertJsonToUserDto(JSONUtils.getJSONObjectInJSONArrayAtIndex(i, jsonArray))
                    ?.let { listMemberRemove.add(it) }
            }
            // An empty removal list skips the callback but still updates the count.
            if (listMemberRemove.isNotEmpty() && listMemberRemove[0].id == Authenticator.getUserId()) {
                function()
            }
            val count = JSONUtils.getIntFromJSON("count_members", jsonObject)
            conversation.value?.data?.countMember = count
            removeCallback?.invoke(count)
        }
    }

    /**
     * Events for other channels and the current user's own typing are ignored. Type 1 adds the
     * user to the typing controller; any other type removes them.
     */
    override fun updateActionTyping(data: JSONObject) {
        val typingUserData = TypingDataSocket(data)
        Timber.d("${typingUserData.keyValue}_${typingUserData.type}")
        if (!conversationId.equals(typingUserData.channelId, ignoreCase = true)
        ) {
            return
        }
        if (Authenticator.getUserId().equals(typingUserData.sender.id, ignoreCase = true)) {
            return
        }
        if (typingUserData.type == 1) {
            mTypingUserController?.addUser(typingUserData)
        } else {
            mTypingUserController?.removeUser(typingUserData)
        }
    }

    override fun updateActionRead(data: JSONObject) {
        if (!isSeenMsgValid()) return
        val channelId = JSONUtils.getStringFromJSON("channel_id", data)
        if (conversationId != channelId) return
    }

    /**
     * True only in the internal app and only once a conversation is loaded. groupMember is logged
     * but does not change the result.
     */
    fun isSeenMsgValid(): Boolean {
        var resultValid = false
        if (SharedPrefGChat.isInternalType()) {
            conversation.value?.data?.let {
                resultValid = true
            }
        }
        Timber.i("isSeenMsgValid ${SharedPrefGChat.isInternalType()}   $groupMember")
        return resultValid
    }

    /**
     * "update_channel" applies a non-empty new channel name and reports id, name and avatar,
     * without reading any message. Every other type parses data as a message and skips messages of
     * other channels. "remove_msg" swaps the deleted message into its slot. "update_msg" copies
     * the edited fields into the loaded message. getJSONObject throws when "data" is absent.
     */
    override fun curdRelocation(
        data     : JSONObject,
        typeReLocation     : String,
        pinCallback: ((TextMessage) -> Unit)?,
        removeCallback     : (Int) -> Unit,
        messageCallBack    : (String, TextMessage) -> Unit,
        updateChannelInfo  : ((String, String, String) -> Unit)?

    ) {
        val jsonData = data.getJSONObject("data")
        val conv     = conversation.value?.data ?: return
        if (typeReLocation == "update_channel") {
            val conversation = Conversation(jsonData)
            if (!StringUtils.isEmpty(conversation.channelName)) {
                conv.channelName = conversation.channelName
                updateChannelInfo?.invoke(
                    conversation.conversationID,
                    conv.channelName,
                    conv.avatarConversation
                )
            }
            return
        }
        val newMessage = ServerDataMapper().convertTextMessageToDomain(
            Gson().fromJson(jsonData.toString(), TextMessageDTO::class.java))
        if (newMessage.chanelID != conv.conversationID) return
        // A removal pings pinCallback whenever any pins are loaded, then replaces the loaded entry
        // with the incoming object and reports its index.
        if (typeReLocation == "remove_msg") {
            if (pins.value?.data?.isNotEmpty() == true) pinCallback?.invoke(newMessage)
            val idx = messages.value?.data?.indexOfFirst { it.id == newMessage.id }
            if (idx != null && idx > -1) {
                if (messages.value?.data != null) {
                    messages.value?.data?.set(idx, newMessage)
                    removeCallback.invoke(idx)
                }
            }
        } else if (typeReLocation == "update_msg") {
            val messageIndex = messages.value?.data?.indexOfFirst { it.id == newMessage.id }
            if (messageIndex != null && messageIndex > -1) {
                messages.value?.data?.get(messageIndex)?.apply {
                    content = newMessage.content
                    mentionsUser = newMessage.mentionsUser
                    memberDTOS = newMessage.memberDTOS
                    // An edited message is marked as edited and its updatedAt is set to "-1".
                    isHasEdit = true
                    updatedAt = "-1"
                    desString = newMessage.desString
                    // For create_package the package message id is cleared on the incoming object,
                    // not on the loaded one.
                    if (newMessage.msgType == "create_package") newMessage.newPackageDTO?.messageId =
                        ""
                    if (newMessage.msgType == "share_location") {
                        val shareLocationDes =
                            Gson().fromJson(newMessage.desString, ShareLocationDesDTO::class.java)
                        if (shareLocationDes != null) {
                            // A share that is no longer active takes its sender out of
                            // shareLocationUsers and copies the new share data onto the loaded
                            // message. Active shares leave the list unchanged.
                            if (shareLocationDes.isActive == false) {
                                shareLocationUsers.value?.data?.find { messageAction ->
                                    messageAction.userDTO?.id == newMessage.sender.id
                                }?.let {
                                    shareLocationDesDTO = shareLocationDes
                                    shareLocationUsers.value?.data?.remove(it)
                                    shareLocationUsers.postValue(shareLocationUsers.value)
                                }
                            }
                        }
                    }
                    if (newMessage.msgType == "training") training = newMessage.training
                    messageCallBack("item_change", newMessage)
                    // Link previews are refreshed for the loaded message, which now carries the
                    // edited text.
                    getPreviewLink(arrayListOf(this), messageCallBack)
                }
            }
            // After an edit, pinCallback fires when any pin quotes a message whose status is 1.
            if (pins.value?.data != null && pins.value?.data?.isNotEmpty() == true) {
                pins.value?.data?.filter { msgPin-> msgPin.messageQuote != null && msgPin.messageQuote.status == 1 }
                    ?.takeIf { listFilter ->
                        listFilter.isNotEmpty()
                    }?.also {
                        pinCallback?.invoke(newMessage)
                    }

            }
         }
    }

    /**
     * Starts link previews, order previews and the candidate-document check for the same list.
     * Each runs on its own, so their callbacks can arrive in any order.
     */
    override fun updateMessageData(listMessages: List<TextMessage> , callback: (String, TextMessage) -> Unit) {
        getPreviewLink(listMessages, callback)
        getPreviewOrder(listMessages, callback)
        checkCandidateDocument(listMessages, callback)

    }

    private fun checkCandidateDocument(listMessages: List<TextMessage> , callback: (String, TextMessage) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            // Candidate messages get their documents; each updated message is reported once.
            CandidateDocumentUpdater(listMessages, this@MiniChatViewModel) { type, message ->
                message?.let { callback(type, it) }
            }()
        }
    }

    private fun getMessageLinks(listMessages: List<TextMessage>): Flow<Pair<HashMap<TextMessage, String>, List<String>>> =
        flow {
            val textLinks = listMessages.mapIndexed forMap@{ _, iMessage ->
                if (iMessage.content.isEmpty())
                    return@forMap null
                val conversions = mutableListOf<Pair<TextMessage, String>>()
                val links = iMessage.content.split("\n")
                links.forEach { newLink ->
                    val isLink =
                        ((newLink.startsWith("http")
                                || (newLink.startsWith("https"))))
                    if (isLink) {
                        conversions.add(iMessage to newLink)
                    }
                }
                conversions

            }.filterNotNull().flatten()
            val listTextLink = mutableListOf<String>()
            textLinks.forEach { messages ->
                listTextLink.add(messages.second)
            }
            if (listTextLink.isEmpty()) {
                emit(Pair(HashMap<TextMessage, String>(), listTextLink))
            } else {
                val linkMap = HashMap<TextMessage, String>()
                textLinks.forEach { texts ->
                    linkMap[texts.first] = texts.second
                }
                emit(Pair(linkMap, listTextLink))
            }
        }

    /**
     * Returns the repository's metadata, or an empty list on failure or empty data.
     */
    internal suspend fun getPreviewLink(listUrl: List<String>): List<MetaData> {
        val response = previewLinkRepo.getPreviewLink(listUrl)

        return if (response.status == Status.SUCCESS && response.data != null && response.data!!.isNotEmpty()) response.data!!
        else ArrayList()
    }

    /**
     * Messages without links emit an empty list, which the filter stops, so no request is made.
     * Fetched metadata is cached by URL first. Each message is then looked up by its mapped link,
     * so a link cached by an earlier call also applies. Every message that gets metadata is
     * reported as "item_change_preview_link". The work runs asynchronously.
     */
    override fun getPreviewLink(
        listMessages: List<TextMessage>,
        callback: ((String, TextMessage) -> Unit)?
    ) {
        getMessageLinks(listMessages)
            .filter { it.second.isNotEmpty() }
            .map { Pair(it.first, getPreviewLink(it.second)) }
            .onEach { resource ->
                resource.second?.forEach {
                    previewLinkMap[it.url] = it
                }

                resource.first.forEach { pair ->
                    previewLinkMap[pair.value]?.let { previewLink ->
                        pair.key.setMetaData(previewLink)
                        callback?.invoke(
                            "item_change_preview_link",
                            pair.key
                        )
                    }
                }

            }.launchIn(this.getViewModelScopeExceptionHandler())
    }

    private fun getListOrderIds(messages: List<TextMessage>): Flow<HashMap<String, ArrayList<String>>> {
        return flow { GetListOrderIdsCollector(messages)(this) }
    }

    /**
     * Empty input returns at once. Entries without an order code are skipped, so they are never
     * cached and will be requested again later.
     */
    private suspend fun getPreviewOrder(listOrder: List<String>) {
        if (listOrder.isEmpty()) return
        repository.getPreviewOrder(listOrder)?.forEach {
            if (it.packageDTO?.order?.toString().isNullOrEmpty())
                return@forEach
            previewOrderMap[it.packageDTO?.order?.toString() ?: ""] = it
        }
    }

    /**
     * Goes through the whole preview cache, not just the codes found in these messages, and marks
     * every listed message whose id matches. Example: if order "A1" maps to message ids [m7], the
     * message with id m7 gets that tracking info. The same list instance is returned.
     */
    internal fun mapTrackingOrderToMessage(
        messages: List<TextMessage>,
        mapOrderIdToMessageItems: HashMap<String, ArrayList<String>>
    ): List<TextMessage> {
        previewOrderMap.forEach { mapOrderId ->
            mapOrderIdToMessageItems[mapOrderId.key]?.let { listMessageIds ->
                listMessageIds.forEach { messageId ->
                    val indexOfTargetItem = messages.indexOfFirst { item ->
                        messageId == item?.id
                    }
                    if (indexOfTargetItem > -1) {
                        mapOrderId.value.let { previewOrder ->
                            messages[indexOfTargetItem]?.setHasPreviewOrder(true)
                            messages[indexOfTargetItem]?.insertOrder(previewOrder)
                        }
                    }
                }
            }
        }
        return messages
    }

    /**
     * Only order codes not yet cached are fetched, de-duplicated. Then the messages are matched
     * against the cache and handed to PreviewOrderUpdater.
     */
    override fun getPreviewOrder(
        messages: List<TextMessage>,
        callback: ((String, TextMessage) -> Unit)?
    ) {
        PreviewOrderPlainFlow(getListOrderIds(messages)
            .filter { it.isNotEmpty() }
            .onEach { data ->
                // Only fetch orders that are not cached yet
                data.keys.filter {
                    // A code already in previewOrderMap is not requested again, even if its
                    // tracking data has changed on the server since.
                    !previewOrderMap.containsKey(it)
                }.distinct().let {
                    if (it.isNotEmpty())
                        getPreviewOrder(it)
                }
            }

            .map { mapTrackingOrderToMessage(messages, it) })
            .onEach { PreviewOrderUpdater(callback).update(it) }
            .launchIn(this.getViewModelScopeExceptionHandler())
    }

    /**
     * Builds a new list of five reaction buttons on every call, in this fixed order: LIKE, HAHA,
     * LOVE, SAD, WOW.
     */
    override fun initReactionData(): MutableList<ReactButton> {
        val data = ArrayList<ReactButton>()
        data.add(
            ReactButton(
                ReactType.LIKE,
                "Thích",
                R.drawable.internal_like_new
            )
        )

        data.add(
            ReactButton(
                ReactType.HAHA,
                "Haha",
                R.drawable.internal_haha_new
            )
        )

        data.add(
            ReactButton(
                ReactType.LOVE,
                "Yêu thích",
                R.drawable.internal_heart_new
            )
        )
        data.add(
            ReactButton(
                ReactType.SAD,
                "Buồn",
                R.drawable.internal_sad_new
            )
        )

        data.add(
            ReactButton(
                ReactType.WOW,
                "WOW",
                R.drawable.internal_wow_new
            )
        )
        return data
    }

    override fun getListUserReaction(
        emotionView: View,
        reactImg: Int,
        position: Int,
        item: ReactionDTO,
        callback: (View, Int, Int, List<ReactionUser>?, String) -> Unit
    ) {
        OnSingleClickListener.addActionLog(emotionView, 2, "chat_show_likes")
        // position must be a valid index into the loaded list; ArrayList.get throws otherwise.
        val message = messages.value?.data?.get(position)
        this.getViewModelScopeExceptionHandler().launch {
            try {
                coroutineScope {
                    ReactionUsersLoader(this@MiniChatViewModel, item, message, callback, emotionView, reactImg, position).load(this)
                }
            } catch (e: Exception) {
                // Any failure of the loader turns off newer-side load-more.
                this@MiniChatViewModel.enableLoadMore(
                    false,
                    sortType = "asc"
                )
            }
        }
    }

    /**
     * The local count changes and the row is redrawn before the request is sent; the server result
     * is not examined. Nothing happens when the button, the message or its id is null.
     */
    override fun reactionMessage(reactButton: ReactButton?, msg: TextMessage?, callback: (String, TextMessage?) -> Unit) {
        if (reactButton != null && msg != null && msg.id != null) {
            getViewModelScopeExceptionHandler().launch {
                handleReact(true, true, msg, reactButton.reactType.name)
                callback("reaction_item", msg)
                repository.createReaction(msg.id, reactButton.reactType.name)
            }

        }
    }

    /**
     * Mirror of reactionMessage for removal, with the same order of steps.
     */
    override fun unReactionMessage(reactButton: ReactButton?, msg: TextMessage?, callback: (String, TextMessage?) -> Unit) {
        if (reactButton != null && msg != null && msg.id != null) {
            getViewModelScopeExceptionHandler().launch {
                handleReact(false, true, msg, reactButton.reactType.name)
                callback("reaction_item", msg)
                repository.removeReaction(msg.id, reactButton.reactType.name)
            }
        }
    }

    /**
     * The temporary media message is passed to callback before the request. The request carries
     * the channel id from the loaded conversation, the temporary unique code as ref_id, and the
     * comma-joined file ids. successCallback receives the server message only on SUCCESS.
     */
    override fun sendAttachmentWithIds(mediaPaths: List<String>?, callback: (TextMessage) -> Unit, successCallback: (TextMessage) -> Unit) {
        getViewModelScopeExceptionHandler().launch {

            val media = createMediaMessage(mediaPaths ?: ArrayList())
            callback(media)

            // The file id is the file name without its extension
            val fileIds = mutableListOf<String>()
            mediaPaths?.forEach {
                // A file id is the part of the file name before its first dot, so
                // "/a/b/photo.tar.gz" gives "photo". Names that start with a dot give an empty id
                // and are skipped.
                it.split("/").lastOrNull()?.split(".")?.firstOrNull()?.let {
                    if (it.isNotEmpty()) fileIds.add(it)
                }
            }

            val requestParam = RequestParam()
            requestParam.put("channel_id", conversation.value?.data?.conversationID)
            requestParam.put("msg_type", "text")
            requestParam.put("ref_id", media.uniqueCode)
            requestParam.put("file_id", fileIds.joinToString(","))
            val resource = async(ioDispatcher) { sendImageDeferred(requestParam) }.await()
            if (resource.status == Status.SUCCESS) {
                resource.data?.let { successCallback(it) }
            }
        }
    }

    override fun sendAttachments(mediaPaths: List<String>?, callback: (TextMessage) -> Unit, startWorkerCallback: (String, Array<Long>) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            sendAttachments(this, mediaPaths, startWorkerCallback, callback)
        }
    }

    override fun getEmailDetailFromChannel(email: Email?, callback: (Email) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            loadEmailDetailFromChannel(email) { it?.let(callback) }
        }
    }

    /**
     * Content URIs ask the ContentResolver. Other URIs look up their lower-cased extension, so an
     * extension "JPG" is resolved as "jpg". null means the type is unknown.
     */
    private fun getMimeType(uri: Uri): String? {
        val mimeType: String?
        if ("content" == uri.scheme) {
            val contentResolver: ContentResolver = GchatApplicationContext.getInstance().applicationContext.contentResolver
            mimeType = contentResolver.getType(uri)
        } else {
            val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(
                uri.toString()
            )
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.lowercase(Locale.ROOT))
        }
        return mimeType
    }

    /**
     * An empty url means the file is not uploaded yet, so the attachment is described from its
     * local path. An entity with a url is copied as uploaded.
     */
    private fun createAttachment(attachmentEntity: AttachmentEntity): Attachment {
        val attachment = Attachment()
        if (attachmentEntity.url.isNullOrEmpty()) {
            // Not uploaded yet: describe the attachment from its local file
            val uri = Uri.parse(attachmentEntity.localPath)
            val typeFile = uri.getTypeFile()
            // Width and height are read only for types other than documents and audio.
            if (typeFile != AttachmentMineType.DOCUMENT && typeFile != AttachmentMineType.AUDIO) {
                val context: Context = GchatApplicationContext.getInstance().applicationContext
                val (width, height) = BitmapUtil.getInfoMedia(context, uri)
                attachment.width = width
                attachment.height = height
            }
            attachment.isUploadFinish = false
            // Local attachments use the local path as both url and thumbnail until the upload
            // finishes.
            attachment.url = attachmentEntity.localPath
            attachment.thumbnail = attachmentEntity.localPath
            attachment.id = attachmentEntity.id.toString()
            attachment.mime = getMimeType(uri)
            val applicationContext: Context = GchatApplicationContext.getInstance().applicationContext
            attachment.name = FileUtils.getFileName(applicationContext, uri)
        } else {
            attachment.isUploadFinish = true
            attachment.url = attachmentEntity.url
            attachment.thumbnail = attachmentEntity.thumbnail
            attachment.width = attachmentEntity.width
            attachment.height = attachmentEntity.height
            attachment.mime = attachmentEntity.mine
            attachment.id = attachmentEntity.attachmentId
            attachment.name = attachmentEntity.name
        }
        return attachment
    }

    private fun getCurrentSender(): UserDTO? {
        val currentUserInfo = SharedPrefGChat.getCurrentUserInfor()
        return GMappers.convertJsonToUserDto(currentUserInfo)
    }

    /**
     * Each path becomes an attachment with mime "image" before isMedia decides whether it goes
     * into mediaList or into the non-image list.
     */
    private fun createMediaMessage(attachments: List<String>): TextMessage {
        val uniqueCode = ConversationPresenter.createKeySend(30)
        val message = TextMessage()
        message.mediaList = ArrayList()
        message.setListAttachmentNotImage(ArrayList())
        for (i in attachments.indices) {
            val attachment = Attachment()
            attachment.url = attachments[i]
            attachment.mime = "image"
            if (attachment.isMedia()) {
                message.mediaList.add(attachment)
            } else {
                message.getListAttachmentNotImage().add(GMappers.convertAttachmentToGalleryDto(attachment))
            }
        }
        message.setContent("")
        message.setChanelID(conversationId)
        message.setFullName(Authenticator.getUser().fullName)
        message.setUrlAvatar("")
        message.setTimeLeft(TimeUtils.getCurrentTimeFormatString())
        message.setStatusSended(false)
        message.setUniqueCode(uniqueCode)
        message.setSender(getCurrentSender())
        message.setType(TypeMessage.MSG_MEDIA_OUT)
        message.setName(Authenticator.getUser().username)
        message.setMsgType("text")
        message.setIs_attachment(true)
        return message
    }

    /**
     * Same message shape as createMediaMessage, but the attachment data comes from the entities
     * through createAttachment.
     */
    fun createMediaMessageLocal(attachmentEntities: List<AttachmentEntity>): TextMessage {
        val uniqueCode = Utils.createKeySend(30)
        val message = TextMessage()
        message.mediaList = ArrayList()
        message.setListAttachmentNotImage(ArrayList())
        for (i in attachmentEntities.indices) {
            val attachment = createAttachment(attachmentEntities[i])
            if (attachment.isMedia()) {
                message.mediaList.add(attachment)
            } else {
                message.getListAttachmentNotImage().add(GMappers.convertAttachmentToGalleryDto(attachment))
            }
        }
        message.setContent("")
        message.setChanelID(conversationId)
        message.setFullName(Authenticator.getUser().fullName)
        message.setUrlAvatar("")
        message.setTimeLeft(TimeUtils.getCurrentTimeFormatString())
        message.setStatusSended(false)
        message.setUniqueCode(uniqueCode)
        message.setSender(getCurrentSender())
        message.setType(TypeMessage.MSG_MEDIA_OUT)
        message.setName(Authenticator.getUser().username)
        message.setMsgType("text")
        message.setIs_attachment(true)
        return message
    }

    /**
     * Only entities without a url get a cache copy, and their absolutePath is set to it. The
     * returned list is the full input list, already-uploaded entries included.
     */
    internal fun createFileToUpload(attachmentEntities: List<AttachmentEntity>): List<AttachmentEntity> {
        val list = attachmentEntities.filter {
            it.url.isNullOrEmpty()
        }
        list.forEach {
            val uri = Uri.parse(it.localPath)
            val file = when (uri.getTypeFile()) {
                AttachmentMineType.IMAGE -> {
                    BitmapUtil.rotationImageCopyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                }
                AttachmentMineType.DOCUMENT -> {
                    FileUtils.copyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                }
                AttachmentMineType.AUDIO -> {
                    FileUtils.copyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                }
                AttachmentMineType.MP4 -> {
                    val orientation = FileUtils.getOrientationVideo(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                    Timber.e("orientation = $orientation")
                    // Rotation 0 or 180 gives 0 here and the video is copied as it is. 90 or 270
                    // goes through TrimVideo with that rotation.
                    val isPortraitVideo = orientation % 180 == 0
                    if (isPortraitVideo) {
                        FileUtils.copyToCacheFile(GchatApplicationContext.getInstance().applicationContext, uri.toString())
                    } else {
                        TrimVideo.onTrim(uri.toString(), null, null, orientation)
                    }
                }
            }
            // When copying or trimming returns null, absolutePath is set to null.
            it.absolutePath = file?.absolutePath
            Timber.e("createFileToUpload ${it.id}\t${it.attachmentId}")
        }
        return attachmentEntities
    }

    /**
     * Exceptions thrown while loading the channel turn off newer-side load-more. The callback
     * argument is not used.
     */
    override fun getChannelFromSessionId(callback: (String) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            try {
                coroutineScope {
                    async {
                        // If this throws, the error goes to the outer catch. The phone-number
                        // fallback of another version is set apart in MiniChatViewModelOtherVersion.kt.
                        loadChannelFromSessionId(this@MiniChatViewModel)
                    }.await()
                }
            } catch (e: Exception) {
                enableLoadMore(false, "asc")
            }
        }
    }

    /**
     * Fetches the customer's phone number and stores it on success. With neither a phone number
     * nor a shop id, the conversation comes from the user info for userId; otherwise it is fetched
     * by the partner key. For MoShop, except Facebook personal channels, the social channels are
     * then fetched. updateTabCallback fires on success, or always for shop-type apps.
     */
    override fun getStandardPhoneNumber(updateColor: ((List<ColorDTO>, sessionId: String) -> Unit),
                                        updateReport: (reports: List<ReportDTO>, sessionId: String) -> Unit,
                                        updateAddress: ((String, String) -> Unit),
                                        updateTabCallback: (String, List<MoshopChannelDTO>, String?) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val phone = async(ioDispatcher) { StandardPhoneNumberFetcher(this@MiniChatViewModel).fetch() }.await()
            if (phone.status == Status.SUCCESS) {
                customerPhoneNumber = phone.data
            }
            // A blank phone number and a blank shop id both count as missing here.
            if (customerPhoneNumber.isNullOrBlank() && shopId.isNullOrBlank()) {
                conversation.postValue(Resource.success(userRepo.getUserInfoFromIdV31(userId
                        ?: "").data?.conversation))
            } else {
                val partnerUserKey = getPartnerUserKey()
                val conversationResource =
                    async(ioDispatcher) { fetchConversation(partnerUserKey) }.await()
                conversation.postValue(conversationResource)
            }
            var getChannelsResponse = if (SharedPrefGChat.isMoShop() && channelType != SocialChannelType.FACEBOOK_PERSONAL.value) {
                async(ioDispatcher) { SocialChannelFetcher(this@MiniChatViewModel).fetch() }.await()
            } else {
                null
            }
            // For shop-type apps the callback also fires with a null channel list.
            if (getChannelsResponse?.status == Status.SUCCESS || SharedPrefGChat.isShopType()) {
                updateTabCallback.invoke("", ServerDataMapper().convertToMoshopChannel(getChannelsResponse?.data, parentID, uId), customerPhoneNumber.orEmpty())
            }
        }
    }

    // Conversation key of the partner: buyer phone number first, then shop id, then user id
    private fun getPartnerUserKey(): String {
        // Phone "123" gives "buyer_123"; with no phone and shop "77" it gives "shop_77"; otherwise
        // it is userId as text, which becomes "null" when userId is null.
        return when {
            !StringUtils.isEmpty(customerPhoneNumber) -> "buyer_" + customerPhoneNumber
            !StringUtils.isEmpty(shopId) -> "shop_" + shopId
            else -> "$userId"
        }
    }

    /**
     * Same conversation loading as in getStandardPhoneNumber, but without fetching the phone
     * number or the channels first.
     */
    override fun getPartnerInfo() {
        viewModelScopeExceptionHandler.launch {
            // When both phone and shop id are missing, user info by userId is used; otherwise
            // the partner key decides the conversation.
            if (customerPhoneNumber.isNullOrEmpty() && shopId.isNullOrEmpty()) {
                conversation.postValue(Resource.success(userRepo.getUserInfoFromIdV31(userId ?: "").data?.conversation))
            } else {
                val partnerUserKey = getPartnerUserKey()
                val conversationResource = async(ioDispatcher) { fetchConversation(partnerUserKey) }.await()
                conversation.postValue(conversationResource)
            }
        }
    }

    override fun chatDeliveryCOD(
		order: String,
		packageStatusId: String,
		showPackage: (String) -> Unit,
		redirectChannel: (String) -> Unit,
	) {
		getViewModelScopeExceptionHandler().launch {
			showLoading()
			coroutineScope {
				ChatDeliveryCodCoroutine(this@MiniChatViewModel, showPackage, redirectChannel, order, packageStatusId)(this)
			}
		}
	}

    override fun chatCSKHIssueC2C(
		showPackage: (String) -> Unit,
		redirectChannel: (String) -> Unit,
	) {
		getViewModelScopeExceptionHandler().launch {
			showLoading()
			coroutineScope {
				ChatCskhIssueC2CCoroutine(this@MiniChatViewModel, showPackage, redirectChannel)(this)
			}
		}
	}

    /**
     * The controller's result must be a JSONObject; the cast throws otherwise. Success posts
     * ACTION_RELOAD on the event bus and shows the server text; failure shows that text as an
     * error.
     */
    override fun handlePackage(aPackage: Package) {
		FeedBackController.instance(GchatApplicationContext.getInstance().getApplicationContext())
			.cancelPackage(aPackage, object : IFRawDataCallbackController {
				override fun onObjectReturn(`object`: Any) {
					val resultJson: JSONObject = `object` as JSONObject
					val requestResult: EComRequestResult = EComRequestResult(resultJson)
					if (requestResult.success) {
						EventBusWrapper.post(EventBusObj.ACTION_RELOAD)
						showSuccessMessage(requestResult.msg)
					} else {
						showError(requestResult.msg)
					}
				}

				override fun onFailure(message: String) {
					showError(message)
				}
				override fun onObjectArrayReturn(array: ArrayList<Any?>) {}
			})
	}

    override fun handlerOrderDelay(aPackage: Package, type: Int) {
		val param: RequestParam = RequestParam()
		// The request carries the package order and the chosen solution type. The reply is handled
		// the same way as in handlePackage.
		param.addParam("package_order", aPackage.order)
		param.addParam("solution_type", type)
		PackageController.instance(GchatApplicationContext.getInstance().getApplicationContext())
			.handlerOrderDelay(param, object: IFRawDataCallbackController {
				override fun onObjectReturn(`object`: Any) {
					val result: EComRequestResult = EComRequestResult(`object` as JSONObject)
					if (result.success) {
						EventBusWrapper.post(EventBusObj.ACTION_RELOAD)
						showSuccessMessage(result.msg)
					} else {
						showError(result.msg)
					}
				}

				override fun onFailure(message: String) {
					showError(message)
				}

				override fun onObjectArrayReturn(array: ArrayList<Any?>) {}
			})
	}

    override fun chatSessionToCOD(
		ssId: String,
		ssType: String,
		showPackage: (String) -> Unit,
		redirectChannel: (String) -> Unit,
	) {
		// Loading is shown synchronously, before the coroutine starts.
		showLoading()
		getViewModelScopeExceptionHandler().launch {
			coroutineScope {
				ChatSessionToCod(this@MiniChatViewModel, showPackage, redirectChannel, ssId, ssType)()
			}
		}
	}

    /**
     * Opens the package view when the chat was started from C2C or Ez; otherwise redirects to the
     * channel. An empty id does neither.
     */
    override fun getPackageChannel(
		channelId: String?,
		showPackage: (code: String) -> Unit,
		redirectChannel: (result: String) -> Unit,
	) {
		if (!channelId.isNullOrEmpty()) {
			if (isStartFromC2C || isStartFromEz) {
				showPackage(channelId)
			} else {
				redirectChannel(channelId)
			}
		}
	}

    /**
	 * @param callback is invoke when userInfo is not null
	 *
	 */
	override fun getCurrentUserInfo(callback: () -> Unit) {
		// On data, the user JSON is stored and author is rebuilt from it before the callback runs.
		// Without data nothing changes and the callback is not called.
		getViewModelScopeExceptionHandler().launch {
			val result = async(ioDispatcher) { fetchCurrentUserInfo() }.await()
			result.data?.let {
				SharedPrefGChat.saveCurrentUserInfor(Gson().toJson(it))
				author = GMappers.convertJsonToUserDto(it.jsonObject)
				callback()
			}
		}
	}

    override fun getChannelFromOrder() {
		getViewModelScopeExceptionHandler().launch {
			coroutineScope {
				loadChannelFromOrder(this@MiniChatViewModel)
			}
		}
	}

    override fun confirmTicket(
		status: Int,
		ticketDesDTO: TicketDesDTO,
		callback: (String) -> Unit,
	) {
		getViewModelScopeExceptionHandler().launch {
			// The callback is skipped when the helper reports null.
			confirmTicket(this@MiniChatViewModel, ticketDesDTO, status) { data -> data?.let(callback) }
		}
	}

    /**
     * Cold flow: each collection shows loading, requests the order and hides loading again. It
     * emits at most one model; on failure it shows an error and completes without emitting.
     */
    fun getPackageOrder(order: String): Flow<PackageModel> {
        return flow {
            showLoading()
            val response = repository.getOrderDetailNew(order)
            if (response.status == Status.SUCCESS) {
                response.data?.packageModel?.let {
                    emit(it)
                }
            } else {
                showError(response.message ?: "Lỗi !")
            }
            hideLoading()
        }
    }

    /**
     * Emits exactly once per collection: true only when wallet_active is 1, and false after a
     * failed request.
     */
    fun checkWalletActive(): Flow<Boolean> {
        return flow<Boolean> {
            showLoading()

            val response = repository.getConfigShop()

            if (response.status == Status.SUCCESS) {
                emit(response.data?.walletResponse?.wallet_active == 1)
            } else {
                emit(false)
                showError(response.message ?: "Lỗi !")
            }

            hideLoading()
        }
    }

    /**
     * onDone runs only when a channel comes back. A partner without an id, or with a phone number,
     * is passed through as it is; only a partner with an id and no phone number is replaced by a
     * full lookup, or by an empty UserDTO when that fails.
     */
    override fun getChannelCskh(onDone: (Conversation) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val response = withContext(Dispatchers.IO) {
                ChannelCskhResult(this@MiniChatViewModel)()
            }
            val channel = response.data ?: return@launch

            if (channel.partner?.id.isNullOrEmpty()) {
                onDone(channel)
                return@launch
            }

            // Partner info is only loaded when the phone number is missing
            if (!channel.partner?.phoneNumber.isNullOrEmpty()) {
                onDone(channel)
                return@launch
            }

            val info = userRepo.getUserInfoFromIdV31(channel.partner?.id!!).data

            channel.partner = info ?: UserDTO()

            onDone(channel)
        }
    }

    override fun shopConfirmRequest(packageId: Int, subTotal: String, shipFee: String, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                ShopConfirmRequestAction(this@MiniChatViewModel, function, packageId, subTotal, shipFee).invoke(this)
            }
        }
    }

    override fun buyerConfirmPackage(packageId: Int, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                BuyerConfirmPackageAction(this@MiniChatViewModel, function, packageId).run(this)
            }
        }
    }

    override fun buyerSavePackage(packageId: Int, function: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            coroutineScope {
                BuyerSavePackageCoroutine(this@MiniChatViewModel, function, packageId)(this)
            }
        }
    }

    override fun cancelPackage(
        purchaseRequestId: Int,
        reason: String?,
        function: () -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            coroutineScope {
                CancelPackageCoroutine(this@MiniChatViewModel, function, purchaseRequestId, reason)(this)
            }
        }
    }

    override fun sendMedia(
        mediaPaths: List<String>,
        mediaFiles: List<File>,
        uniqueCode: String
    ) {
        getViewModelScopeExceptionHandler().launch {
        }
    }

    /**
     * When the conversation's permission sets suggestPhoto to false, onDone gets null at once. A
     * missing conversation or permission does not block the lookup.
     */
    override fun getRecentlyImage(onDone: (Uri?) -> Unit) {
        val shouldHaveStaff = conversation.value?.data?.permission?.suggestPhoto == false
        if (shouldHaveStaff) {
            onDone(null)
            return
        }

        getViewModelScopeExceptionHandler().launch {
            RecentImageLoader(onDone, this@MiniChatViewModel).load()
        }
    }

    override fun sendPackageDetailsMsg(feedbackId: String?, packageOrder: String?, content: String?) {
        getViewModelScopeExceptionHandler().launch {
            repository.sendPackageDetailsMsg(
                feedbackId,
                packageOrder,
                conversationId.orEmpty(),
                content
            )
        }
    }

    /**
     * Sends the DTOs one at a time in list order while loading is shown. Failures do not stop the
     * loop.
     */
    override fun sendListMessage(sendMessages: List<SendMessageDTO>) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            sendMessages.forEach {
                repository.sendMessage(it)
            }
            hideLoading()
        }
    }

    /**
     * Only keySearch is updated before the search runs; currentIndex and earlier results stay as
     * they were.
     */
    override fun searchMessage(keyword: String?, onResult: (SearchMessageResult?) -> Unit) {
        if (searchResultMessage == null) {
            searchResultMessage = SearchMessageResult()
        }
        searchResultMessage?.keySearch = keyword
        getViewModelScopeExceptionHandler().launch {
            searchMessageWork(keyword, onResult)
        }
    }

    override fun upSearch(onResult: (SearchMessageResult?) -> Unit) { //lên trên
        //check current index = last index => return
        val searchData = searchResultMessage ?: return
        // Moves one result toward the end of searchData and stops at the last one. With 3 results
        // and currentIndex 2, nothing happens.
        if (searchData.currentIndex >= (searchData.searchData.size - 1)) return
        var searchIndex = searchData.currentIndex
        val messageList = messages.value?.data

        searchIndex += 1
        searchData.currentIndex = searchIndex

        val message = searchData.searchData[searchIndex]
        val indexData = messageList?.indexOfFirst { it.id == message.id } ?: -1

        // A loaded target just scrolls. A target outside the loaded list reloads messages around
        // it, replaces the list's contents in place and posts resetSearchMessage.
        if (indexData != -1) {
            currentMsgId = message.id
            scrollToIndexMessage.postValue(Pair(currentMsgId ?: "", indexData))
            onResult(searchResultMessage)
        } else {
            searchMessageFromMessageId(message.id) {
                // Position of the message in the reloaded list
                val indexOfFirst =
                    it.data?.indexOfFirst { it.id == message.id } ?: -1

                val newData = it.data
                if (newData != null) {
                    // The list inside messages is cleared and refilled in place, so only
                    // resetSearchMessage tells observers that the list changed.
                    messages.value?.data?.clear()
                    messages.value?.data?.addAll(newData)
                }
                resetSearchMessage.postValue(Pair(indexOfFirst, it.data ?: arrayListOf()))
                onResult(searchResultMessage)
            }
        }

    }

    /**
     * Moves one result toward index 0 of searchData and stops there. Otherwise it follows upSearch
     * step for step.
     */
    override fun downSearch(onResult: (SearchMessageResult?) -> Unit) { //xuống dưới
        //check current index = index 0 => return
        val searchData = searchResultMessage ?: return
        if (searchData.currentIndex <= 0) return
        var searchIndex = searchData.currentIndex
        val messageList = messages.value?.data

        searchIndex -= 1
        searchData.currentIndex = searchIndex

        val message = searchData.searchData[searchIndex]
        val indexData = messageList?.indexOfFirst { it.id == message.id } ?: -1

        if (indexData != -1) {
            currentMsgId = message.id
            scrollToIndexMessage.postValue(Pair(currentMsgId ?: "", indexData))
            onResult(searchResultMessage)
        } else {
            searchMessageFromMessageId(message.id) {
                // Position of the message in the reloaded list
                val indexOfFirst = it.data?.indexOfFirst { it.id == message.id } ?: -1
                val newData = it.data
                if (newData != null) {
                    messages.value?.data?.clear()
                    messages.value?.data?.addAll(newData)
                }
                resetSearchMessage.postValue(Pair(indexOfFirst, it.data ?: arrayListOf()))
                onResult(searchResultMessage)
            }
        }
    }

    override fun sendPollMessage(poll: Poll, sendSuccess: (itemType: String, message: TextMessage) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val dto = createSendMessageDto(conversationId ?: "", null, "poll")
            // desc carries the poll id. The temporary message never receives the server id here.
            dto.desc = poll.id.toString()
            dto.refId = Utils.createKeySend(30)
            createTempTextMessage(TypeMessage.MSG_POLL_OUT, null).apply {
                this.msgType = "poll"
                this.pollList = arrayListOf(poll)
                this.uniqueCode = dto.refId
            }.let { tmp ->
                messages.value?.data?.let {
                    it.add(0, tmp)
                    sendSuccess("insert_item", tmp)
                }
            }
            repository.sendMessage(dto)
        }
    }

    override fun votePoll(
        msgId: String?,
        pollId: Long?,
        option: Pair<Long, Boolean>,
        onResult: (Int, pollOptionSelected: ArrayList<Long>) -> Unit,
        callbackExpire: ((msgIdx: Int) -> Unit)?
    ) {
        // Needs a message id and a poll id; without them nothing happens.
        if (msgId.isNullOrEmpty() || pollId == null) return
        viewModelScopeExceptionHandler.launch {
            val msgIdx = messages.value?.data?.indexOfFirst { it.id == msgId } ?: -1
            val message = if (msgIdx <= -1) null else messages.value?.data?.get(msgIdx)
            val tmpPoll = message?.pollList?.firstOrNull()
            // On a single-choice poll, selecting an option also deselects the one selected before
            val tmpPollOption =
                if (tmpPoll?.multipleChoice == true || !option.second) null else tmpPoll?.optionList?.firstOrNull { it.isSelected == true }?.let {
                    it.pollOptionId to false
                }
            val userReact = getAuthor().run {
                Author(
                    avatar = this?.avatar,
                    fullname = this?.fullname,
                    id = this?.id
                )
            }
            // tmpPollOption is read before this local update changes the selection, so it still
            // names the option that was selected before. On a single-choice poll with option 5
            // selected, voting option 7 gives tmpPollOption (5, false), so two requests run:
            // unvote 5 and vote 7.
            updateVotePollLocal(msgId, option, userReact, onResult)

            val listOfTasks = mutableListOf<Deferred<Resource<Author>>>()

            tmpPollOption?.first?.let {
                listOfTasks.add(async(Dispatchers.IO) { votePollSelected(pollId, tmpPollOption) })
            }
            // The vote request is always added last. awaitAll waits for both requests even when
            // the first fails.
            listOfTasks.add(async(Dispatchers.IO) { votePollOption(pollId, option) })

            // Results come back in the order they were added. The first failed one decides the
            // error handling.
            listOfTasks.awaitAll().firstOrNull { it.status == Status.ERROR }?.let {
                if (it.status == Status.ERROR) {
                    showError(it.message ?: "")
                    // Code 400 marks the poll expired locally and passes the message index, which
                    // can be -1, to callbackExpire.
                    if (it.code == 400) {
                        tmpPoll?.updateExpired()
                        callbackExpire?.invoke(msgIdx)
                    }
                }
            }
        }
    }

    /**
     * On failure an error is shown, and code 400 also reports the message index (-1 when the
     * message is not loaded). On success the index is found on Dispatchers.IO, and onResult runs
     * only when that index is non-null.
     */
    override fun addOptionPoll(
        msgId: String?,
        pollId: Long?,
        option: String,
        onResult: (Int, OptionPoll) -> Unit,
        callbackExpire: ((msgIdx: Int) -> Unit)?
    ) {
        if (msgId.isNullOrEmpty() || pollId == null) return
        viewModelScopeExceptionHandler.launch {
            val re = pollRepo.addOption(pollId, option)
            val listMsg = messages.value?.data
            if (re.status != Status.SUCCESS || re.data == null) {
                showError(re.message ?: "")
                if (re.code == 400) {
                    val msgIdx = listMsg?.indexOfFirst { it.id == msgId } ?: -1
                    callbackExpire?.invoke(msgIdx)
                }
                return@launch
            }
            val newOption = re.data
            val msgIdx = withContext(Dispatchers.IO) {
                OptionPollIndexMsg(listMsg, re, msgId.orEmpty()).run()
            }
            msgIdx?.let {
                onResult.invoke(it, newOption!!)
            }
        }
    }

    override fun updatePoll(msgId: String?, poll: Poll, onResult: (msgIdx: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            updatePollCoroutine(poll, msgId.orEmpty(), onResult)
        }
    }

    /**
     * Each socket event becomes a lazy job on Main, so events for the same poll are applied one
     * after another in arrival order. The job finds the message through mapPollIdMessage. An
     * unknown poll, an unparsable option or an unknown type drops the job from the queue with
     * peekJobSocket.
     */
    override fun updatePollFromSocket(data: JSONObject, onResult: (PollActionSocket, Int, ArrayList<Long>?) -> Unit) {
        val job = getViewModelScopeExceptionHandler().launch(Dispatchers.Main, CoroutineStart.LAZY) {
            val messages = this@MiniChatViewModel.messages.value?.data ?: return@launch
            val msgId = this@MiniChatViewModel.mapPollIdMessage[JSONUtils.getLongFromJSON("poll_id", data)]
            val indexMsg = messages.indexOfFirst {
                it.id == msgId
            }
            if (indexMsg == -1) {
                peekJobSocket()
                return@launch
            }

            val msg = messages[indexMsg]
            if (msg == null) {
                peekJobSocket()
                return@launch
            }

            val type = PollActionSocket.valueNameOf(JSONUtils.getStringFromJSON("type", data))
            when (type) {
                // An expiry event is reported with no option parsing. This path and the successful
                // paths below end without peekJobSocket, so their finished job stays at the head
                // until the next event finds it completed.
                PollActionSocket.EXPIRE_TIME -> {
                    onResult.invoke(type, indexMsg, null)
                    return@launch
                }
                else -> {}
            }

            val strOption = JSONUtils.getStringFromJSON("option", data)
            val sender = GMappers.convertJsonToAuthor(data.getJSONObject("sender"))
            val poll = msg.pollList?.firstOrNull()
            val option = GMappers.convertOptionPollDtoToOptionPoll(
                ServiceUtils.gson.fromJson(strOption, OptionPollDto::class.java)
            )

            if (type == PollActionSocket.NONE || poll == null || option == null) {
                peekJobSocket()
                return@launch
            }

            when (type) {
                PollActionSocket.EXPIRE_TIME -> {
                    poll.updateExpired()
                    onResult.invoke(type, indexMsg, null)
                }
                PollActionSocket.ADD_OPTION -> {
                    // An option added by the current user arrives already selected for them.
                    if (this@MiniChatViewModel.author?.id == sender?.id) {
                        option.isSelected = true
                    }
                    poll.addNewOption(option)

                    onResult.invoke(type, indexMsg, null)
                }
                PollActionSocket.REMOVE_VOTE -> {
                    val selectedOption = poll.optionList?.firstOrNull { it.pollOptionId == option.pollOptionId}
                    // The current user's unvote on an option already unselected locally is a
                    // repeat and is skipped.
                    if (selectedOption?.isSelected == false && sender?.id == this@MiniChatViewModel.author?.id) {
                        peekJobSocket()
                        return@launch
                    }

                    if (this@MiniChatViewModel.author?.id == sender?.id) {
                        option.isSelected = false
                    } else {
                        // For other users only that option's voter list and total are replaced
                        // with the event's values; the current user's own selection is kept.
                        resetUserSelectionListOfPollOption(selectedOption, option.userSelectionList, option.total?: 0)
                    }

                    updateVotePollLocal(msgId.orEmpty(), Pair(option.pollOptionId?: 0L,option.isSelected?: false), sender!!) { index, selectedOptionsPrev ->
                        onResult.invoke(type, index, selectedOptionsPrev)
                    }
                }
                PollActionSocket.ADD_VOTE -> {
                    val selectedOption = poll.optionList?.firstOrNull { it.pollOptionId == option.pollOptionId }
                    // The current user's vote on an option already selected locally is a repeat
                    // and is skipped.
                    if (selectedOption?.isSelected == true && sender?.id == this@MiniChatViewModel.author?.id) {
                        peekJobSocket()
                        return@launch
                    }

                    if (this@MiniChatViewModel.author?.id == sender?.id) {
                        option.isSelected = true
                    } else {
                        resetUserSelectionListOfPollOption(selectedOption, option.userSelectionList, option.total?: 0)
                    }

                    updateVotePollLocal(msgId.orEmpty(), Pair(option.pollOptionId?: 0L,option.isSelected?: false), sender!!) { index, selectedOptionsPrev ->
                        onResult.invoke(type, index, selectedOptionsPrev)
                    }
                }
                PollActionSocket.NONE -> return@launch
                else -> {}
            }
        }

        // The head of the queue is the job that gets started. A finished head is removed, the
        // new job is queued and the next head starts. Otherwise the new job waits in the queue, and start() on an
        // already running head has no effect.
        if (queueEventPollSocketList.isEmpty()) {
            queueEventPollSocketList.add(job)
            job.start()
        } else {
            val latestJob = queueEventPollSocketList.peek()
            if (latestJob?.isCompleted == true) {
                queueEventPollSocketList.poll()
                queueEventPollSocketList.add(job)
                queueEventPollSocketList.peek()?.start()
            } else {
                queueEventPollSocketList.add(job)
                // A lazy job that has not started reports isActive false, so a queued head that
                // was never started is not started here.
                if (queueEventPollSocketList.peek()?.isActive == true) {
                    queueEventPollSocketList.peek()?.start()
                }
            }
        }
    }

    /**
     * Needs a partner on the loaded conversation. A partner without a username is first filled
     * from a user lookup, and the channel is requested only when that lookup returns a username.
     * The username is sent as the shop_order value.
     */
    override fun createChannelCskhSupportCodAndShop(reason: String, onResult: (Conversation?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val otherParticipant = conversation.value?.data?.partner ?: return@launch
            if (otherParticipant.username.isNullOrEmpty()) {
                val otherParticipantInfoRes = userRepo.getUserInfoFromIdV31(otherParticipant.id ?: "")
                if (otherParticipantInfoRes.data != null) {
                    otherParticipant.username = otherParticipantInfoRes.data?.username
                    otherParticipant.userId = otherParticipantInfoRes.data?.userId
                    otherParticipant.userType = otherParticipantInfoRes.data?.userType
                }
                if (!otherParticipantInfoRes.data?.username.isNullOrEmpty()) {
                    requestCreateChannelCskhSupportCodAndShop(otherParticipant.id?: "", otherParticipant.username!!, reason, onResult)
                }
            } else {
                requestCreateChannelCskhSupportCodAndShop(otherParticipant.id?: "", otherParticipant.username!!, reason, onResult)
            }
        }
    }

    override fun createSosIncident(ticketId: String, onResult: (SOSMeInfo?) -> Unit) {
        // Loading is shown before the coroutine starts and hidden after the request returns.
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            val res = sosMeRepo.createSosIncident(ticketId)
            hideLoading()
            if (res.status == Status.SUCCESS) {
                // Success marks the cached SOS info and returns it. onResult gets null when no SOS
                // info was loaded for the channel.
                sosInfo?.incidentCreated = true
                onResult(sosInfo)
            } else {
                showError(res.message ?: "")
            }
        }
    }

    override fun shareFile(
        attachmentList: List<Attachment>,
        startDownload: ((List<Attachment>) -> Unit)?,
        shareAttachment: ((List<String>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            ShareFileAction(
                startDownload,
                attachmentList,
                shareAttachment,
                this@MiniChatViewModel
            ).invoke()
        }
    }

    /**
     * A failed lookup gives an empty list rather than no call.
     */
    override fun getUserListFromIds(ids: List<String>, onResult: (List<Author>) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val resource = userRepo.getUserInfoFromIds(ids)
            onResult(resource.data?.map { Author(avatar = it.avatar, fullname = it.fullname, id = it.id) } ?: ArrayList())
        }
    }

    override fun inOutChannel(channelId: String?, isIn: Boolean) {
        if (channelId.isNullOrEmpty()) return
        // GlobalScope is not cancelled when the view model is cleared, so the in/out update is
        // still sent after the screen closes.
        GlobalScope.launch {
            channelRepo.updateInOutChannel(channelId, isIn)
        }
    }

    override fun detectEmoji(
        headSequence: CharSequence,
        tailSequence: CharSequence,
        function: (String, String) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            detectEmoji(headSequence, function, tailSequence)
        }
    }

    /**
     * The callback always runs, with "" when the server returns no data.
     */
    override fun checkIfShowCallToCoD(order: String?, callback: (String) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val resource = userRepo.checkIfShowCallToCoD(order.orEmpty())

            callback.invoke(resource.data ?: "")
        }
    }

    override fun handleUserAccessChannelFromSocket(data: JSONObject?) {
        getViewModelScopeExceptionHandler().launch {
            handleUserAccessChannelFromSocketSuspend(data)
        }
    }

    /**
     * A user entering ("in") or leaving ("out") this channel, under the access values that
     * updateInOutChannel sends: the user joins or leaves userAccessChannelList (the current author
     * never does), then observers of userAccessChannelLiveData redraw.
     */
    private fun handleUserAccessChannelFromSocketSuspend(data: JSONObject?) {
        if (data == null) return
        // The user object is read from the "user" key, or from data itself when that key is
        // absent.
        val user = TypingUser(data.optJSONObject("user") ?: data)
        if (user.id.isNullOrEmpty() || user.id == author?.id) return
        userAccessChannelList.removeAll { it.id == user.id }
        // Any access value other than "in" only removes the user. An "in" for a user already
        // listed replaces their entry instead of adding a second one.
        if (data.optString("access") == "in") userAccessChannelList.add(user)
        userAccessChannelLiveData.postValue(true)
    }

    /**
     * True for "noithanh" channel mode, for "hotline" and "loaloa" types, or when
     * permission.editMessage is 0 or missing. A null conversation therefore also gives true.
     */
    private fun hasNotEditMessage(conversation: Conversation?): Boolean {
        val noEditMessageMode =
            conversation?.channelMode == "noithanh" || conversation?.type == "hotline" || conversation?.type == "loaloa"

        return noEditMessageMode ||
                (conversation?.permission?.editMessage ?: 0) == 0
    }

    /**
     * Decides flags from the message type and the conversation permissions, then turns each
     * enabled flag into a BottomAction. The action order is fixed: quote, forward, edit, copy, the
     * three order-copy actions, pin, download, share, remove, multiple selection, bookmark.
     */
    override fun getMessageActionList(textMessage: TextMessage?, isMoshopListener: Boolean): List<BottomAction> {
        val conversation = conversation.value?.data
        val isPermitEditAndDeleteMessage: Int = conversation?.permission?.editChannel ?: 0
        val isDirectChat = conversation?.type == "direct"
        val isOutgoingMessage = textMessage?.isOutMsg ?: false
        var isEnableQuoteMessage = false
        var isEnableForwardMessage = false
        var isEnablePinMessage = false
        var isEnableEditMessage = false
        var isEnableCopyMessage = false
        // By default only outgoing messages can be removed; some types below switch this to
        // isCurrentUser.
        var isEnableRemoveMessage = isOutgoingMessage
        var isEnableMutipleSelectionMessage: Boolean = textMessage?.enableSelectionMessage() ?: false
        var isEnableCopyAndShare = false
        var isEnableDownloadMessage = false
        var isEnableBookmarkMessage = false
        val isCurrentUser = textMessage?.isCurrentUser ?: false
        // "shop_prepare_goods" enables only forward and copy, on top of the default removal rule,
        // and skips every check below.
        when (textMessage?.msgType) {
            "shop_prepare_goods" -> {
                isEnableForwardMessage = true
                isEnableCopyMessage = true
            }

            else -> {
                // In these conversations everything except removal is off, and removal still
                // follows the outgoing default.
                if (hasNotEditMessage(conversation)) {
                    isEnableQuoteMessage = false
                    isEnableForwardMessage = false
                    isEnablePinMessage = false
                    isEnableEditMessage = false
                    isEnableCopyMessage = false
                    isEnableMutipleSelectionMessage = false
                    isEnableBookmarkMessage = false
                    isEnableCopyAndShare = false
                } else {
                    when (textMessage?.msgType) {
                        "call_event" -> {
                            isEnableQuoteMessage = true
                            isEnableForwardMessage = false
                            isEnablePinMessage = false
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }

                        "poll" -> {
                            isEnableQuoteMessage = false
                            isEnableForwardMessage = false
                            isEnablePinMessage = false
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableRemoveMessage = isCurrentUser
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }
                        // Event share
                        "share_location" -> {
                            isEnableQuoteMessage = false
                            isEnablePinMessage = false
                            isEnableForwardMessage = true
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }
                        "share_user", "share_group", "share_contact" -> {
                            isEnableQuoteMessage = false
                            isEnablePinMessage = false
                            isEnableForwardMessage = true
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableRemoveMessage = isCurrentUser
                            isEnableBookmarkMessage = false
                            isEnableCopyAndShare = false
                        }
                        "msg_mail" -> {
                            isEnablePinMessage = false
                            isEnableEditMessage = false
                            isEnableCopyMessage = false
                            isEnableRemoveMessage = isCurrentUser
                            isEnableForwardMessage = true
                            isEnableQuoteMessage = true
                            isEnableBookmarkMessage = true
                            isEnableCopyAndShare = false
                        }

                        else -> {
                            // Pinning needs either the user's own message in a direct chat, or
                            // editChannel permission equal to 1. Even then, forwarded messages,
                            // stickers and "package" channels cannot be pinned.
                            isEnablePinMessage = when {
                                (isCurrentUser && isDirectChat) || isPermitEditAndDeleteMessage == 1 -> {
                                    textMessage?.isForwardMessage != true && conversation?.type != "package" && "sticker" != textMessage?.msgType
                                }

                                else -> {
                                    false
                                }
                            }
                            // Editing needs the user's own message, not a sticker, a conversation
                            // whose block is not 1, and no attachment.
                            isEnableEditMessage =
                                isCurrentUser && textMessage?.msgType != "sticker" && conversation?.block != 1 && textMessage?.isExistAttachment != true
                            isEnableForwardMessage = !SharedPrefGChat.getAccountDisable() && "share_location" != textMessage?.msgType
                            // Share is offered when the message or its quoted message has media.
                            isEnableCopyAndShare = !textMessage?.mediaList.isNullOrEmpty() || if (textMessage?.messageQuote?.mediaList.isNullOrEmpty()) {
                                false
                            } else {
                                true
                            }
                            isEnableDownloadMessage = textMessage?.isExistAttachment == true
                            // Quoting is off for location and contact shares, for "package"
                            // channels, for an SOS whose statusId is 3, and for blocked
                            // conversations.
                            isEnableQuoteMessage =
                                textMessage?.isShareLocation != true && textMessage?.isShareContact != true && conversation?.type != "package" && sosInfo?.statusId != 3 && conversation?.block != 1

                            // Copy needs either a single image attachment or non-empty text, and
                            // never applies to stickers.
                            isEnableCopyMessage =
                                ((textMessage?.checkOnlyOneAttachment() == true && textMessage.firstAttachmentOnAllAttachmentList.isImage) || !textMessage?.content.isNullOrEmpty()) && textMessage?.msgType != "sticker"
                            // Only "text", "forward_message" and "quote_message" can be bookmarked
                            // on this path. Each needs some text, media or attachment in the
                            // message or in its quote.
                            when (textMessage?.msgType) {
                                "text" -> {
                                    isEnableBookmarkMessage =
                                        !textMessage?.content.isNullOrEmpty() || textMessage?.isOnlyVideoAndImage == true || textMessage?.isExistAttachment == true || (!textMessage?.messageQuote?.content.isNullOrEmpty() || textMessage?.messageQuote?.isOnlyVideoAndImage == true || textMessage?.messageQuote?.isExistAttachment == true)
                                }

                                "forward_message", "quote_message" -> {
                                    isEnableBookmarkMessage =
                                        !textMessage?.content.isNullOrEmpty() || (!textMessage?.messageQuote?.content.isNullOrEmpty() || textMessage?.messageQuote?.isOnlyVideoAndImage == true || textMessage?.messageQuote?.isExistAttachment == true)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Setting for QLTM
        var isEnableCopyPhoneToOrder = false
        var isEnableCopyAddressToOrder = false
        var isEnableCopyProductToOrder = false
        // In the MoShop chat with no customer phone number, pin, copy and the three order-copy
        // actions are forced on for every message type, overriding the rules above.
        if (isShowInMoshopChat) {
            if (customerPhoneNumber.isNullOrEmpty()) {
                isEnablePinMessage = true
                isEnableCopyMessage = true
                isEnableCopyPhoneToOrder = true
                isEnableCopyAddressToOrder = true
                isEnableCopyProductToOrder = true
            }
        }
        // End Setting for QLTM
        val actions = ArrayList<BottomAction>()
        val context = GchatApplicationContext.getInstance().applicationContext
        if (isEnableQuoteMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_reply_new,
                    context.getString(R.string.quote_message),
                    "ACTION_QUOTE"
                )
            )
        }

        if (isEnableForwardMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_forward_new,
                    context.getString(R.string.forward_message),
                    "ACTION_FORWARD"
                )
            )
        }
        if (isEnableEditMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_edit_new,
                    context.getString(R.string.edit_message),
                    "ACTION_EDIT"
                )
            )
        }
        if (isEnableCopyMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_copy_new,
                    context.getString(R.string.copy_message),
                    "ACTION_COPY"
                )
            )
        }

        // Setting for QLTM
        if (isEnableCopyPhoneToOrder) {
            actions.add(
                BottomAction(
                    R.drawable.ic_phone_black,
                    context.getString(R.string.ms_copy_phone),
                    "ACTION_PHONE_TO_ORDER"
                )
            )
        }
        if (isEnableCopyAddressToOrder) {
            actions.add(
                BottomAction(
                    R.drawable.ms_ic_location,
                    context.getString(
                        R.string.ms_copy_address
                    ), "ACTION_ADDRESS_TO_ORDER"
                )
            )
        }
        if (isEnableCopyProductToOrder) {
            actions.add(
                BottomAction(
                    R.drawable.ms_ic_choose_product_24dp,
                    context.getString(
                        R.string.ms_copy_product
                    ), "ACTION_PRODUCT_TO_ORDER"
                )
            )
        }
        // End Setting for QLTM

        if (isEnablePinMessage) {
            // The same ACTION_PIN key is used for both states; only the icon and label switch with
            // isPined.
            val action = BottomAction(
                if (textMessage?.isPined == true) R.drawable.ic_internal_unpin_new else R.drawable.ic_internal_pushpin_new,
                context.getString(if (textMessage?.isPined == true) R.string.unpin_message else R.string.pin_message),
                "ACTION_PIN"
            )
            actions.add(action)
        }

        if (isEnableDownloadMessage) {
            val action1 = BottomAction(
                R.drawable.internal_ic_download_attachment,
                context.getString(R.string.internal_download_attachment),
                "ACTION_DOWNLOAD"
            )
            actions.add(action1)
        }
        if (isEnableCopyAndShare) {
            val action = BottomAction(
                R.drawable.internal_ic_share,
                context.getString(R.string.label_share),
                "ACTION_SHARE"
            )
            actions.add(action)
        }
        if (isEnableRemoveMessage) {
            actions.add(
                BottomAction(
                    R.drawable.ic_internal_bin,
                    context.getString(R.string.remove_message),
                    "ACTION_REMOVE"
                )
            )
        }
        if (isEnableMutipleSelectionMessage)
            actions.add(
                BottomAction(
                    R.drawable.internal_ic_multiple_selection_msg,
                    context.getString(R.string.internal_action_multiple_selection_message),
                    "ACTION_MUTIPLE_SELECTION_MESSAGE"
                )
            )

        if (isEnableBookmarkMessage) {
            // Bookmarked messages get the unbookmark action instead of the bookmark action.
            actions.add(
                if (textMessage?.isBookmark == true) {
                    BottomAction(
                        R.drawable.internal_ic_bookmark_green,
                        context.getString(R.string.internal_gchat_action_unbookmark),
                        "ACTION_UN_BOOKMARK"
                    )
                } else {
                    BottomAction(
                        R.drawable.internal_ic_bookmark,
                        context.getString(R.string.internal_gchat_action_bookmark),
                        "ACTION_BOOKMARK"
                    )
                }

            )
        }

        return actions
    }

    //region interface IAppointmentMessage
    override fun sendAppointmentMessage(
        appointment: Appointment,
        sendSuccess: (status: String, textMsg: TextMessage?) -> Unit,
        updateAppointment: ((index: Int) -> Unit)?
    ) {
        // Inserts a temporary meeting message, sends it, copies the server id and accept list
        // back, and reports the message's index. Finally it links the new message id to the
        // appointment with its first room and period.
        viewModelScopeExceptionHandler.launch {
            (conversationId ?: "").let { convoId ->
                val sendMessageBody = createSendMessageDto(convoId, null, "meeting").also {
                    it.desc = appointment.id.toString()
                    it.refId = Utils.createKeySend(30)
                    it.messageContent = "Đã tạo lịch hẹn"
                }

                val tempMsg =
                    createTempTextMessage(TypeMessage.MSG_APPOINTMENT_OUT, null).also { msg ->
                        msg.msgType = "meeting"
                        msg.appointment = appointment
                        msg.uniqueCode = sendMessageBody.refId
                        msg.content = sendMessageBody.messageContent
                    }
                // Show the message locally before the server confirms it
                messages.value?.data?.let { mList ->
                    mList.add(0, tempMsg)
                    sendSuccess.invoke("insert_item", tempMsg)
                }

                val sendRes = repository.sendMessage(sendMessageBody)
                tempMsg.id = sendRes.data?.id
                tempMsg.appointment?.acceptList = sendRes.data?.appointment?.acceptList

                // The index is searched by the server id. When the send fails, that id is null and
                // can match a loaded message whose id is also null.
                val itemIndex =
                    messages.value?.data?.indexOfFirst { it.id == sendRes.data?.id }
                        ?: -1
                if (itemIndex > -1) {
                    updateAppointment?.invoke(itemIndex)
                }

                // This runs whatever the send result was, so the message id passed here can be
                // null.
                appointmentRepo.updateAppointment(sendRes.data?.id, appointment.id ?: "", roomId = appointment.roomList?.firstOrNull()?.id?.toString(),
                    period = appointment.period?.value)
            }
        }
    }

    override fun joinAppointment(
        appointment: Appointment,
        msgId: String?,
        confirm: String,
        onResultId: ((Boolean) -> Unit)?
    ) {
        // On success every loaded message with this appointment is updated, not only msgId. On
        // failure an error is shown and onResultId is not called.
        viewModelScopeExceptionHandler.launch {
            val res = appointmentRepo.joinAppointment(appointment.id ?: "", confirm)
            if (res.status == gchat.ghtk.gservice.service.v2.Status.SUCCESS) {
                messages.value?.data?.let { mList ->
                    if (mList.isNotEmpty()) {
                        mList.forEachIndexed { index, textMsg ->
                            if (textMsg.appointment?.id == appointment.id) {

                                if (textMsg.appointment!!.acceptList == null) {
                                    textMsg.appointment!!.acceptList = ArrayList()
                                }

                                res.data?.let { members ->
                                    members.firstOrNull()?.also { me ->
                                        if (confirm == StatusAppointment.ACCEPT.value) {
                                            // On accept the member returned first is added at the
                                            // front only if absent. Any other confirm value
                                            // removes them when present.
                                            textMsg.appointment?.acceptList?.find { m -> m.id == me.id }
                                                ?: textMsg.appointment?.acceptList?.add(0, me)
                                        } else {
                                            val myIndex =
                                                textMsg.appointment?.acceptList?.indexOfFirst { m -> m.id == me.id }
                                                    ?: -1
                                            if (myIndex > -1) {
                                                textMsg.appointment?.acceptList?.removeAt(myIndex)
                                            }
                                        }
                                    }
                                }

                                textMsg.appointment?.me = confirm == StatusAppointment.ACCEPT.value

                                // The pair always carries ACCEPT's value, also when the user
                                // declined.
                                _updateMeetingStateMessageFlow.emit(Pair(index, StatusAppointment.ACCEPT.value))
                            }
                        }
                        // Reported only when the list is non-empty. A list that exists but is
                        // empty gives no callback.
                        onResultId?.invoke(true)
                    }
                }
            } else {
                showError(res.message ?: "")
            }
        }
    }

    override fun updateAppointmentFromSocket(data: JSONObject, onResult: (socketEventType: AppointmentActionSocket, code: Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            updateAppointmentFromSocketCoroutine(data, onResult)
        }
    }

    override fun updateAppointment(
        appointment: Appointment?,
        action: AppointmentActionSocket,
        onResult: (type: AppointmentActionSocket, code: Int) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            updateAppointmentForMessages(appointment, action, onResult)
        }
    }

    override fun getUserAcceptListFromAppointment(
        appointmentId: String,
        skip: Int,
        onResult: ((List<Author>) -> Unit)?
    ) {
        viewModelScopeExceptionHandler.launch {
            val res =
                appointmentRepo.getMemberAppointment(appointmentId, skip, StatusAppointment.ACCEPT.value)
            res.data?.let { users ->
                onResult?.invoke(users.map { Author(avatar = it.avatar, fullname = it.fullname, id = it.id) })
            }
        }
    }

    /**
     * Finds the message by id and applies one socket action to its appointment. Member changes
     * count only when isMeConstrainDataUpdate is true and the message is a "meeting". Accept and
     * reject replace the accept list and totals, and change me only when the sender is the current
     * author. Updates copy subject, place, repetition and times. A removal sets status to 0. Other
     * actions are ignored.
     */
    fun updateAppointmentWithMessageId(sender: UserDTO?, newAppointment: Appointment?, messageId: String?, action: AppointmentActionSocket, isMeConstrainDataUpdate: Boolean, onResult: (AppointmentActionSocket, Int) -> Unit) {
        val position = messages.value?.data?.indexOfFirst {
            it.id == messageId
        } ?: -1
        if (position > -1) {
            val msg = messages.value?.data?.get(position)
            val appointment = msg?.appointment
            when (action) {
                AppointmentActionSocket.ADD_MEMBER_MEETING -> {
                    if (isMeConstrainDataUpdate) {
                        appointment?.isMember = true
                        if (msg?.msgType == "meeting") {
                            onResult.invoke(action, position)
                        }
                    }
                }
                AppointmentActionSocket.REMOVE_MEMBER_MEETING -> {
                    if (isMeConstrainDataUpdate) {
                        appointment?.isMember = false
                        if (msg?.msgType == "meeting") {
                            onResult.invoke(action, position)
                        }
                    }
                }
                AppointmentActionSocket.ACCEPT_MEETING, AppointmentActionSocket.REJECT_MEETING -> {
                    appointment?.acceptList?.clear()
                    appointment?.acceptList?.addAll(newAppointment?.acceptList ?: arrayListOf())
                    appointment?.total = newAppointment?.total
                    if (sender?.id == author?.id)
                        appointment?.me = newAppointment?.me

                    appointment?.totalAccept = newAppointment?.totalAccept
                    onResult.invoke(action, position)
                }
                AppointmentActionSocket.UPDATE_MEETING -> {
                    appointment?.subject = newAppointment?.subject
                    appointment?.location = newAppointment?.location
                    appointment?.repeated = newAppointment?.repeated
                    appointment?.start = newAppointment?.start
                    appointment?.finish = newAppointment?.finish
                    onResult.invoke(action, position)
                }
                AppointmentActionSocket.REMOVE_MEETING -> {
                    appointment?.status = 0
                    onResult.invoke(action, position)
                }
                else -> {

                }
            }
        }
    }

    /**
     * Builds the draft text with mentions and sends it on GlobalScope, so the draft is still saved
     * after the view model is cleared.
     */
    override fun saveDraftMessage(content: String?, time: String?, orderMentions: List<String>?, tagMembers: List<UserDTO>?) {
        if (conversationId.isNullOrEmpty()) return
        GlobalScope.launch {
            val conversationId = conversationId!!
            val text = buildTextSend(content ?: "", orderMentions, tagMembers)
            repository.sendDraftMessageChannel(conversationId, text)
        }
    }

    override fun getQltmBillDetail(conversationId: String?) {
        if (conversationId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val result = qltmRepo.getBillQltmDetails(conversationId)
            if (result.status == Status.SUCCESS) {
                // A successful but empty result leaves the current bill untouched
                if (!result.data.isNullOrEmpty()) {
                    // A successful but empty result keeps the current bill and posts nothing.
                    setBillQltmDetail(result.data?.firstOrNull())
                    updateBillQltmDetail.postValue(Resource.success(null))
                }
            } else {
                updateBillQltmDetail.postValue(Resource.error(result.message ?: "", null))
            }
        }
    }

    /**
     * On success the cached bill's status and description are copied from the response before
     * onResult runs. onFail is not called on errors.
     */
    override fun approveQltm(conversationId: String?, onResult: () -> Unit, onFail: () -> Unit) {
        if (conversationId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val result = qltmRepo.updateStatusQltm(conversationId, QltmBillStatus.APPROVE.value, null)
            if (result.status == Status.SUCCESS) {
                getBillQltmDetail()?.status = result?.data?.status
                getBillQltmDetail()?.statusDesc = result?.data?.statusDesc
                onResult.invoke()
            } else {
                showError(result.message ?: "Có lỗi xảy ra")
            }
        }
    }

    override fun rejectQltm(conversationId: String?, reason: String?, onResult: () -> Unit, onFail: () -> Unit) {
        if (conversationId.isNullOrEmpty()) return
        getViewModelScopeExceptionHandler().launch {
            val result = qltmRepo.updateStatusQltm(conversationId, QltmBillStatus.REJECT.value, reason)
            if (result.status == Status.SUCCESS) {
                getBillQltmDetail()?.status = result?.data?.status
                getBillQltmDetail()?.statusDesc = result?.data?.statusDesc
                onResult.invoke()
            } else {
                showError(result.message ?: "Có lỗi xảy ra")
            }
        }
    }

    /**
     * Applies a bill status from message data only when its channel matches the loaded
     * conversation. JSON errors are swallowed without any callback.
     */
    override fun updateStatusBillQltmFromMessage(data: String?, onResult: () -> Unit) {
        if (data.isNullOrEmpty()) return
        try {
            val billDto = ServiceUtils.gson.fromJson(data, QltmBillDto::class.java)
            // Only apply updates that belong to the currently open conversation
            if (billDto.channelId != conversation.value?.data?.conversationID)
                return
            var qltmBill = GMappers.convertQltmBillDtoToQltmBill(billDto)
            billQltmDetail?.status = qltmBill?.status
            billQltmDetail?.statusDesc = qltmBill?.statusDesc
            onResult.invoke()
        } catch (e: Exception) {

        }
    }

    /**
     * Looks up users by shop_order. Member ids are the author, then idShop, then every returned
     * user with an id; duplicates are not removed. A "csc" channel is created with them. A
     * creation error shows a message and returns null. Otherwise a tag named newTag is created and
     * the channel message is sent in a new coroutine.
     */
    private suspend fun requestCreateChannelCskhSupportCodAndShop(
        idShop: String, shopOrder: String, newTag: String,
        onResult: (Conversation?) -> Unit
    ) {
        val param = RequestParam()
        param.put("shop_order", shopOrder)
        val users = repository.getUserListWithParam(param)
        val userTagList = users.data?.filterNotNull()
        val userIDList = arrayListOf<String>()
        author?.id?.let { userIDList.add(it) }
        userIDList.add(idShop)
        userTagList?.let { list ->
            userIDList.addAll(list.filter { !it.id.isNullOrEmpty() }.map { it.id!! })
        }
        val channelResult = channelRepo.createNewChannel(
            userIDList,
            type = "csc"
        )
        if (channelResult.status == Status.ERROR) {
            showError(channelResult.message ?: "")
            onResult(null)
            return
        }
        val tag = tagRepo.createTag(newTag)
        getViewModelScopeExceptionHandler().launch {
            createCskhChannelMessage(channelResult, userTagList, onResult, tag.data)
        }
    }

    //<editor-fold desc="SearchMessage">

    internal fun searchMessageFromMessageId(
        msgId: String,
        onResult: (Resource<ArrayList<TextMessage>>) -> Unit
    ) {
        getViewModelScopeExceptionHandler().launch {
            searchMessageFromMessageIdJob(msgId, onResult)
        }
    }

    // Returns the newest image on external storage, but only if it was added within the last minute.
    internal fun getFirstImage(): Uri? {
        var imageUri: Uri? = null
        val context = GchatApplicationContext.getInstance().applicationContext
        val internalUri: Uri = MediaStore.Files.getContentUri("external")
        val selection =
            MediaStore.Files.FileColumns.MEDIA_TYPE + "=? AND " + MediaStore.Files.FileColumns.SIZE + ">0"
        val selectionArgs = arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
        // Projection order fixes the column indexes: 0 is _ID and 1 is DATE_ADDED, which
        // MediaStore stores in seconds.
        val projection = arrayOf(MediaStore.Files.FileColumns._ID, MediaStore.Files.FileColumns.DATE_ADDED)
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        val query =
            context.contentResolver.query(
                internalUri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        if (query != null && query.moveToFirst()) {
            val idCol = query.getLong(0)
            val dateAcc = query.getLong(1)
            imageUri = Uri.parse("$internalUri/$idCol")
            query.close()
            val currentDate: Long = Calendar.getInstance().timeInMillis / 1000
            // The image is kept only when it was added 0 to 59 seconds ago. At a current time of
            // 1000 s, an image added at 950 s is kept; one added at 900 s, or stamped in the
            // future, gives null.
            if (currentDate - dateAcc !in 0..59) {
                imageUri = null
            }
        } else {
            query?.close()
        }
        return imageUri
    }

    fun getListSeenUser(
        skip: Int,
        conversationID: String?,
        msgId: String?,
        limitUser: Int,
        onDone: (List<UserSeenV3>) -> Unit
    ) {

        // The request runs on Dispatchers.IO and onDone runs on Main, without null entries.
        getViewModelScopeExceptionHandler().launch(Dispatchers.IO) {
            val value = repository.getListSeenUser(
                skip = skip,
                conversationID = conversationID.orEmpty(),
                msgId = msgId.orEmpty(),
                limitUser = limitUser
            )
            withContext(Dispatchers.Main) {
                onDone(value?.filterNotNull().orEmpty())
            }

        }
    }

    //</editor-fold> desc="SearchMessage">

    //<editor-fold desc="CSKH">
    fun getReportReasonCskh(): List<ReportReason> {
        // Returns a new list of five fixed reasons on each call, in this order.
        val list: MutableList<ReportReason> = mutableListOf()
        list.add(ReportReason("Shop thắc mắc đối soát tiền ĐH"))
        list.add(ReportReason("Shop giục giao tuyến khó"))
        list.add(ReportReason("Shop khiếu nại trạng thái ĐH"))
        list.add(ReportReason("Khách hàng khiếu nại sai"))
        list.add(ReportReason("Khác"))
        return list
    }

    //</editor-fold> desc="CSKH">

    //<editor-fold desc="Poll Message">
    // Drops the head job of the queue and starts the next one, if any.
    fun peekJobSocket() {
        queueEventPollSocketList!!.poll()
        val nextJob = queueEventPollSocketList!!.peek()
        nextJob?.start()
    }

    /**
     * The queued poll jobs are dropped from the queue but not cancelled.
     */
    fun clearSocketPollId() {
        mapPollIdMessage.clear()
        queueEventPollSocketList?.clear()
        mapAppointmentIdMessage.clear()
    }

    //</editor-fold> desc="Poll Message">
    override fun getUserListIntoChannel() {
        if (conversationId.isNullOrEmpty()) {
            return
        }
        // Replaces the member list with the server list minus the current author, then signals
        // observers. A failed request empties the list.
        getViewModelScopeExceptionHandler().launch {
            val response =
                channelRepo.getUserListAccessChannel(conversationId!!)
            userAccessChannelList.apply {
                clear()
                addAll(response.data?.filter { it.id != getAuthor()?.id } ?: emptyList())
            }
            userAccessChannelLiveData.postValue(true)
        }
    }

    override fun loadMoreReactionList(
        pid: String,
        type: String,
        limit: Int,
        before: String,
        onResult: ((List<ReactionUser>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            val result = repository.getListUserReaction(type, pid, before, limit)
            // null entries are dropped, and a failed request gives an empty list.
            onResult?.invoke(result.data?.filterNotNull() ?: emptyList())
        }
    }

    //<editor-fold desc="removeMessages">
    override fun removeMessages(
        textMessageList: List<TextMessage>,
        onResult: ((List<Int>) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch {
            RemoveMessagesAction(textMessageList, this@MiniChatViewModel, onResult).run()
        }
    }

    //</editor-fold> desc="removeMessages">

    override fun createNewChannel(id: String, userType: String, onDone: (Conversation?) -> Unit) {
        // GChats and 3PL apps send no context. Others send "<author userType>_<userType>", so
        // "user" and "shop" give "user_shop". onDone runs only when a channel comes back.
        viewModelScopeExceptionHandler.launch {
            val context = if (SharedPrefGChat.isGChats() || SharedPrefGChat.is3PL()) null
            else ("${author?.userType ?: ""}_${userType}")
            val result = channelRepo.createNewChannel(arrayListOf(id), context = context)
            result.data?.let { onDone(it) }
        }
    }

    fun updateAccountInfoList(
        id: String,
        status: Boolean,
        statusTitle: String,
        callback: (position: Int) -> Unit
    ) {
        val listAccountStatus = updateInfoAccountList
        // A null or empty list ends the call. An unknown id changes nothing and gives no callback.
        if (listAccountStatus.isNullOrEmpty())
            return
        val index = listAccountStatus.indexOfFirst { it.id == id }
        if (index > -1) {
            val account = listAccountStatus[index]
            account.status = status
            account.statusTitle = statusTitle
            callback(index)
        }
    }

    override fun addBookmarkMessage(textMessage: TextMessage, note: String?, callback: ((String?, TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            AddBookmarkMessageAction(textMessage, this@MiniChatViewModel, note, callback).run()
        }
    }

    override fun unBookmarkMessage(textMessage: TextMessage, callback: ((String?, TextMessage) -> Unit)?) {
        viewModelScopeExceptionHandler.launch {
            unBookmarkMessage(textMessage, this@MiniChatViewModel, callback)
        }
    }

    /**
     * Reloads author from preferences when it is null. The partner code is the last
     * space-separated word of the channel name: "Order X 123" gives "123". Only users in the TECH
     * group fetch the order.
     */
    override fun getQltsOrderDetail(channelName: String?) {
        author = author ?: GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())
        val partners = channelName?.split(" ") ?: listOf()
        val partnerCode = partners.lastOrNull()
        if (!partnerCode.isNullOrEmpty()) {
            if (author?.groupId == GroupUser.TECH.value) {
                viewModelScopeExceptionHandler.launch {
                    val result = qltsRepo.getOrderByCode(partnerCode)
                    if (result.status == Status.SUCCESS && result.data != null) {
                        orderQltsDetail = result.data
                        updateOrderQltsDetail.postValue(Resource.success(null))
                    } else {
                        updateOrderQltsDetail.postValue(Resource.error(result.message ?: "", null))
                    }
                }
            }
        }
    }

    override fun approveQlts(onResult: () -> Unit, onFail: () -> Unit) {
        if (orderQltsDetail?.order?.id.isNullOrEmpty())
            return
        viewModelScopeExceptionHandler.launch {
            // Loading is shown inside the coroutine here, unlike rejectQlts. Both paths hide it
            // after their callbacks.
            showLoading()
            val response = qltsRepo.approveOrderQlts(orderQltsDetail?.order?.id!!)
            if (response.status == Status.SUCCESS) {
                val orderApprove = response.data
                // Only canApprove, status and statusName are copied from the response into the
                // cached order.
                orderQltsDetail?.order?.apply {
                    canApprove = orderApprove?.canApprove
                    status = orderApprove?.status
                    statusName = orderApprove?.statusName
                }
                onResult()
                hideLoading()
            } else {
                showError(response.message ?: "")
                onFail()
                hideLoading()
            }
        }
    }

    override fun rejectQlts(reason: String, onResult: () -> Unit, onFail: () -> Unit) {
        if (orderQltsDetail?.order?.id.isNullOrEmpty())
            return
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val response = qltsRepo.rejectOrderQlts(orderQltsDetail?.order?.id!!, reason)
            if (response.status == Status.SUCCESS) {
                val orderReject = response.data
                orderQltsDetail?.order?.apply {
                    canApprove = orderReject?.canApprove
                    status = orderReject?.status
                    statusName = orderReject?.statusName
                }
                onResult()
                hideLoading()
            } else {
                showError(response.message ?: "")
                onFail()
                hideLoading()
            }
        }
    }

    /**
     * Returns a new list of ten fixed rejection reasons on each call.
     */
    override fun getRejectQltsList(): ArrayList<RejectQlts> {
        val list = arrayListOf<RejectQlts>()
        list.add(RejectQlts(message = "Giá cao hơn hạn mức"))
        list.add(RejectQlts(message = "Giá cao hơn mặt bằng khu vực (chi phí cao hơn những lần mua trước..."))
        list.add(RejectQlts(message = "Đề xuất số lượng nhiều hơn hạn mức"))
        list.add(RejectQlts(message = "Báo giá chưa đầy đủ thông tin (giá trước thuế, VAT, vận chuyển)"))
        list.add(RejectQlts(message = "Phát sinh đột biến cần yêu cầu giải trình thêm (Tiền điện, nước, chi phí sinh hoạt tăng đột biến so với các tháng trước)"))
        list.add(RejectQlts(message = "Nhà cung cấp không cung cấp được các chứng từ thuộc loại, phạm vi khoản đề xuất ( Tổng tiền trên 10tr mà không xuất được hóa đơn, không cung cấp báo giá,...)"))
        list.add(RejectQlts(message = "Mặt hàng không đúng yêu cầu (sai maket, không đúng chủng loại,....)"))
        list.add(RejectQlts(message = "Chứng từ sai thông tin công ty"))
        list.add(RejectQlts(message = "Chứng từ bị tẩy xóa, không rõ ràng thông tin"))
        list.add(RejectQlts(message = "Chứng từ sai mẫu biểu theo quy định của kế toán"))
        return list
    }

    /**
     * Clears bookmarkId on every loaded message whose id is in ids and reports each index as it
     * goes.
     */
    fun updateMessageRemovedBookmarkIds(ids: ArrayList<String>, onResult: (Int) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val messages = this@MiniChatViewModel.messages.value?.data
            messages?.run {
                for ((index, m) in this.withIndex()) {
                    if (ids.any { it == m.id }) {
                        m.bookmarkId = null
                        onResult(index)
                    }
                }
            }
        }
    }

    override fun rollupClass(
        messageId: String?,
        classId: String?,
        onResult: (String, TextMessage) -> Unit,
        onError: ((String) -> Unit)?
    ) {
        // Missing ids show a fixed error text and start no request.
        if (messageId.isNullOrEmpty() || classId.isNullOrEmpty()) {
            showError("Lớp học rỗng!")
            return
        }
        getViewModelScopeExceptionHandler().launch {
            rollupClassJob(classId, messageId, onResult, onError)
        }
    }

    /**
     * A failed removal shows the error and stops. Success marks every loaded message of that
     * appointment as removed and emits its index with the delete status.
     */
    override fun removeAppointment(appointmentId: String?) {
        appointmentId ?: return
        getViewModelScopeExceptionHandler().launch {
            val response = appointmentRepo.removeAppointment(appointmentId)
            if (response.status != Status.SUCCESS) {
                return@launch showError(response.message ?: "")
            }
            val messages = this@MiniChatViewModel.messages.value?.data
            messages?.run {
                for ((index, msg) in withIndex()) {
                    if (msg.appointment?.id == appointmentId) {
                        msg.appointment?.status = 0
                        val data = Pair(index, StatusAppointment.DELETE.value)
                        _updateMeetingStateMessageFlow.emit(data)
                    }
                }
            }
        }
    }

    fun updateSubmitTestTraining(
        messageId: String?,
        trainingMsg: TrainingMessage?,
        callback: ((payload: String, msg: TextMessage) -> Unit)?
    ) {
        if (messageId == null || trainingMsg == null)
            return

        getViewModelScopeExceptionHandler().launch {
            val messages = this@MiniChatViewModel.messages.value?.data
            val position =
                messages?.indexOfFirst { it.id == messageId } ?: -1
            if (position > -1) {
                // The training message is marked with status 1 before the loaded message takes it
                // over and is reported with the submit-test payload.
                trainingMsg.status = 1 // đã thi
                val msg = messages!![position]
                msg.training = trainingMsg
                callback?.invoke("PAYLOAD_TRAINING_MESSAGE_SUBMIT_TEST", msg)
            }
        }
    }

    private suspend fun updateVotePollLocal(
        msgId: String,
        option: Pair<Long, Boolean>,
        userReact: Author,
        onResult: (Int, ArrayList<Long>) -> Unit,
    ) {
        // Reads and changes the poll on Dispatchers.IO. On a single-choice poll, a new vote first
        // removes the option selected before. Single-choice, option 3 selected, voting option 8
        // leads to option 3 unvoted, option 8 voted and facetState [8, 3].
        val (position, facetState) = withContext(Dispatchers.IO) {
            val messages = this@MiniChatViewModel.messages.value?.data
            val indexMessage = messages?.indexOfFirst { it.id == msgId } ?: -1
            val messageUpdate = if (indexMessage > -1) messages?.get(indexMessage) else null
            val poll = messageUpdate?.pollList?.firstOrNull()
            val facetState = arrayListOf<Long>()
            // On a single-choice poll, a new vote first removes the option selected before
            val optionPollSelectionUpdate = if (poll?.multipleChoice != true && option.second) poll?.optionList?.find { m -> m.isSelected == true } else null
            if (optionPollSelectionUpdate != null && poll != null) poll.votePollOption(optionPollSelectionUpdate.pollOptionId ?: -1L, false, userReact, author as Author)
            if (poll != null) poll.votePollOption(option.first, option.second, userReact, author as Author)
            facetState.add(option.first)
            optionPollSelectionUpdate?.pollOptionId?.let { facetState.add(it) }
            return@withContext Pair(indexMessage, facetState)
        }
        // The index is -1 when the message is not loaded; the poll is then left unchanged but
        // facetState still lists the option.
        onResult(position, facetState)
    }

    fun buildTextSend(
        content: String,
        mentionStrList: List<String>?,
        mentionList: List<UserDTO>?,
    ): String {
        return if (!mentionStrList.isNullOrEmpty() && !mentionList.isNullOrEmpty()) {
            val msg = StringBuilder()
            GchatApplicationContext.getInstance().applicationContext.let { application ->
                mentionStrList.forEach { txt ->
                    if (txt.startsWith("@")) {
                        val mentionTxt = txt.trim()
                        val member = mentionList.find { mentionTxt == "@${it.fullname}" }
                        if (member != null) {
                            val format = application.getString(R.string.mention_format)
                            msg.append(String.format(format, member.id)).append(" ")
                        }
                    } else msg.append(txt)
                }
            }
            msg.toString()
        } else content
    }

    /**
     * Content and message id are set only when non-empty. With the defaults, the DTO gets the
     * channel and type "text" and nothing else.
     */
    internal fun createSendMessageDto(channelId: String?, content: String? = "", type: String? = "text", msgId: String? = ""): SendMessageDTO {
        val chatConServiceDTO = SendMessageDTO()
        chatConServiceDTO.channelId = channelId
        chatConServiceDTO.msgType = type
        if (!content.isNullOrEmpty()) chatConServiceDTO.messageContent = content
        if (!msgId.isNullOrEmpty()) chatConServiceDTO.messageId = msgId
        return chatConServiceDTO
    }

    internal fun createDescSendMessageShareLocation(fullName: String?, name: String?, latLng: LatLng, isCurrentLocation: Boolean = false): String {
        val jsonObject = JSONObject()
        // Title, address, type and is_active are written only when fullName is non-empty.
        // Coordinates and the user-location flag are always written.
        if (!fullName.isNullOrEmpty()) {
            jsonObject.put("title", name)
            jsonObject.put("address", fullName)
            jsonObject.put("type", "location")
            jsonObject.put("is_active", false)
        }
        jsonObject.put("lat", latLng.latitude)
        jsonObject.put("long", latLng.longitude)
        jsonObject.put("is_user_location", isCurrentLocation)
        return jsonObject.toString()
    }

    /**
     * Replaces the option's voter list in place, or creates one when it is null, and sets total. A
     * null option does nothing.
     */
    private fun resetUserSelectionListOfPollOption(voteOption: OptionPoll?, userSelectionList: List<Author>?, total: Int) {
        if (voteOption?.userSelectionList != null) voteOption.userSelectionList?.clear() else voteOption?.userSelectionList = arrayListOf()
        userSelectionList?.let { voteOption?.userSelectionList?.addAll(it) }
        voteOption?.total = total
    }

    /**
     * Maps each poll id to its message id. A later message with the same poll id overwrites the
     * earlier entry.
     */
    internal fun pushPollIdMapMessageId(messageList: List<TextMessage>?) {
        if (messageList.isNullOrEmpty()) return
        for (msg in messageList.filter { it.msgType == "poll" }) {
            val poll = msg.pollList?.firstOrNull() ?: continue
            val pollId = poll.id ?: continue
            mapPollIdMessage.put(pollId, msg.id)
        }
    }

    /**
     * Appointment ids map to lists of message ids. Calling this again with the same messages
     * appends their ids again.
     */
    internal fun pushAppointmentIdMapMessageId(messageList: List<TextMessage>?) {
        if (messageList.isNullOrEmpty()) return

        for (msg in messageList.filter { it.appointment != null }) {
            val apmId = msg.appointment?.id ?: continue
            mapAppointmentIdMessage.getOrPut(apmId) {
                arrayListOf()
            }.add(msg.id)
        }
    }

    /**
     * Collects the first attachment URL of each single-video message, drops empty ones, and starts
     * VideoPreLoadingService only when at least one is left.
     */
    internal fun prepareCachingVideo(messageList: List<TextMessage>?) {

        messageList?.filter { it.isOnlyOneVideo() }?.mapNotNull { it.firstAttachmentOnAllAttachmentList?.url }
            ?.filter { it.isNotEmpty() }?.takeIf { it.isNotEmpty() }?.let {
                Intent(
                    GchatApplicationContext.getInstance().applicationContext, VideoPreLoadingService::class.java
                ).apply { putStringArrayListExtra("EXTRA_VIDEO_LIST", ArrayList(it)) }.run {
                    GchatApplicationContext.getInstance().applicationContext.startService(this)
                }
            }
    }

    /**
     * Each tick of fixedTickerFlow(15000L, 15000L) re-emits routeXfast. flatMapLatest cancels the
     * previous tick's inner flow when a new tick arrives. Each tick then goes through the batch
     * status, the COD location and the route request. A DTO without COD coordinates is posted as
     * soon as it is known.
     */
    private fun checkCodStatus(routeXfast: RouteXfastDto): Flow<RouteXfastDto> = CheckCodStatusFilter3Flow(CheckCodStatusFilter2Flow(CheckCodStatusMap1Flow(fixedTickerFlow(15000L, 15000L).flatMapLatest {
        flowOf(routeXfast)
    }, this).flatMapLatest {
        getBatchInfoStatus(it)
    }.filterNotNull(), this).flatMapLatest {
        getLocationCod(it)
    }.onEach { routeXfast ->
        if (routeXfast.latCod == null || routeXfast.lngCod == null) routeXfastDto.postValue(routeXfast)
    }).flatMapLatest {
        getListRoute(it)
    }

    /**
     * List map route with key: batch
     */
    fun getMapRoute(list: List<TextMessage>) {
        // Single-pass pipeline: valid COD events become DTOs. Nothing happens when none are valid.
        // The first usable batch gets its COD location. A DTO without coordinates is posted and
        // stops there; one with coordinates gets its route posted.
        flowOf(list)
            .map { convertToRouteXfastDto(it) }
            .filter { it.isNotEmpty() }
            .flatMapLatest { getBatchInfo(it) }
            .filterNotNull()
            .flatMapLatest { getLocationCod(it) }
            .onEach {
                if (it.latCod == null || it.lngCod == null) routeXfastDto.postValue(it)
            }
            .filter { it.latCod != null && it.lngCod != null }
            .flatMapLatest { getListRoute(it) }
            .onEach { routeXfastDto.postValue(it) }
            .launchIn(viewModelScopeExceptionHandler)
    }

    internal fun getBatchInfo(listXfastDto: List<RouteXfastDto>): Flow<RouteXfastDto?> {
        // Null batch ids are sent as "". Each repository emission gives the DTO of the first batch
        // not in status 4 (marked valid), or null when there is none.
        return listXfastDto.map { it.batchId ?: "" }
            .let {
                flow { BatchInfoTransform(codRepository.getBatchInfo(it), listXfastDto)(this) }
            }
    }

    internal fun getBatchInfoStatus(routeXfast: RouteXfastDto): Flow<RouteXfastDto?> {
        // isValidData is reset before the batch check.
        routeXfast.isValidData = false
        return listOf(routeXfast.batchId ?: "")
            .let {
                flow { BatchInfoStatusTransform(codRepository.getBatchInfo(it), routeXfast)(this) }
            }
    }

    /**
     * Get location COD
     */
    internal fun getLocationCod(cod: RouteXfastDto): Flow<RouteXfastDto> {
        // A missing COD id is sent as "".
        return flow { LocationCodTransform(codRepository.getLocationCod(cod.codId ?: ""), cod)(this) }
    }

    internal fun getListRoute(cod: RouteXfastDto): Flow<RouteXfastDto> {
        // The route runs from the pickup point to the COD point, and missing coordinates become
        // 0.0.
        return mutableListOf(
            LatLng(cod.pickLat?.toDouble() ?: 0.0, cod.pickLng?.toDouble() ?: 0.0),
            LatLng(cod.latCod ?: 0.0, cod.lngCod ?: 0.0)
        )
            .let {
                flow { RouteTransform(codRepository.getRouteList(it), cod)(this) }
            }
    }

    /**
     * Keeps only "cod_action_event" messages, parses their desString into DTOs stamped with the
     * message id, and drops those whose pick window has passed.
     */
    internal fun convertToRouteXfastDto(list: List<TextMessage>): List<RouteXfastDto> {
        return list.filter { it.msgType == "cod_action_event" }
            .map {
                with(Utility) {
                    Gson().fromJsonData<RouteXfastDto>(it.desString)
                }.apply {
                    this.msgId = it.id
                }
            }
            .filter { isValidPickTime(it.dateToDelayPick, it.pickTime) }
    }

    internal fun isValidPickTime(pickDate: String?, pickTime: String?): Boolean {
        try {
            if (!pickDate.isNullOrEmpty() && !pickTime.isNullOrEmpty()) {

                // The hour is the part before "h" in the first range bound, padded to two digits,
                // and the minute is the part after it, "00" when empty. "8h30-10h" gives 08:30;
                // "14h-16h" gives 14:00.
                val hour = pickTime.split("-").first().split("h").first().let {
                    if (it.length == 1) "0$it" else it
                }
                val minute = pickTime.split("-").first().split("h").last().let {
                    it.ifEmpty { "00" }
                }

                val pickTimeUtc = pickDate + " " + hour + ":" + minute

                val convertDate = DateTimeUtils.convertStringToDate(pickTimeUtc, "yyyy-MM-dd HH:mm")
                val calendar = Calendar.getInstance()
                calendar.time = convertDate
                // The window stays valid until 2 hours 30 minutes after the pick start, so a start
                // of 08:30 stays valid until 11:00.
                calendar.add(Calendar.HOUR, 2)
                calendar.add(Calendar.MINUTE, 30)
                val pickTimeUtcPlusHour = calendar.time
                return Date().before(pickTimeUtcPlusHour)
            }
        } catch (e: Exception) {
        }
        // Missing values and parse errors both give false.
        return false
    }

    fun checkRouteXfastStatus(routeXfast: RouteXfastDto) {
        // Only one status check runs at a time
        if (jobXfast == null) {
            // The job stays set after its flow ends, so a new check starts only after
            // cancelRouteXfastStatus.
            jobXfast = checkCodStatus(routeXfast)
                .onEach { routeXfastDto.postValue(it) }
                .launchIn(viewModelScopeExceptionHandler)
        }
    }

    fun cancelRouteXfastStatus() {
        jobXfast?.cancel()
        jobXfast = null
    }

    /**
     * Stops the shared GCountDownTimer that notifySeenLastMessage started, along with the base
     * class cleanup.
     */
    override fun onCleared() {
        super.onCleared()
        GCountDownTimer.stopTimer()
    }
}

// Handles incoming chat events: reactions, typing state, read receipts,
// message relocation and the refresh of link previews and orders.

// This file shows part of the MiniChatViewModel class. This part prepares attachment files for upload
// and loads the channel, phone number and partner conversation data in coroutines.
// Used here, declared in other parts:
//   fun getChannelType(): String?
//   fun getParentID(): String?
//   fun getUId(): String?
//   fun getCustomerPhoneNumber(): String?
//   fun setCustomerPhoneNumber(customerPhoneNumber: String?)
//   fun getUserId(): String?
//   fun getShopId(): String?
//   fun getConversation(): MutableLiveData<Resource<Conversation>>
//   fun enableLoadMore(isLoadMore: Boolean, sortType: String)

// This file shows one part of the class MiniChatViewModel: the handlers for SOS incidents,
// file sharing, user lookups, channel entry and exit, emoji detection, call-to-CoD checks,
// socket channel access and the edit-permission check.
// Members used here and declared elsewhere in the class:
//   protected fun getSosMeRepo(): SOSRepository
//   fun getSosInfo(): SOSMeInfo?
