/*
 * Holds the state of one conversation details screen and runs its server calls; the screen reads
 * and writes most fields directly and calls the methods with callbacks. Most methods follow one
 * pattern: launch a coroutine, run a deferred request (often through async on ioDispatcher), hide
 * the loading indicator, then pass the data to the callback only when the status is
 * Status.SUCCESS. The conversation field is the state most methods share; getChannelInfoSocial
 * replaces it and announces the new value through updateUiHeaderInfoShareFlow. Sending text builds
 * a temporary TextMessage kept in listMessSending, then either sends it at once or parks it in
 * messageQueue for sendMessageQueue. Gallery sends turn paths into files in imagePaths and sort
 * them into image, video and other lists before their paths go to the upload callback. The SOS
 * list and the order list are paged and cached in sosInfoPage, listOrders and tempOrders, so
 * load-more calls depend on an earlier first load.
 */
package com.example.gchat.data.viewmodel

import com.esafirm.imagepicker.model.Image
import com.example.gchat.data.model.SosInfoPage
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.remote.dto.ColorDTO
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.PackageDetailDTO
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.remote.dto.ReportDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.data.repository.ConversationRepository
import com.example.gchat.data.repository.ListInternalConversationRepository
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.training.TrainingRepository
import com.example.gchat.internalchat.ListConversation.model.Tag
import com.example.gchat.internalchat.conversationdetails.ConversationPresenter
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.conversationdetailsv2.BottomFragmentEnum
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.conversationdetailsv2.listorder.repository.OrderCustomerRepository
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.ChannelRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
import com.example.gchat.internalchat.internalchatmodels.ChatTicketObject
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.model.remote.ewallet.transaction.ReceiveOrderData
import com.bradenex.orderprocess.`object`.Package
import com.zhihu.moshopmatisse.internal.model.SelectedItemCollection
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.socket.SocketLiveData
import gchat.ghtk.gservice.utils.typing.TypingUser
import gchat.ghtk.gservice.utils.typing.TypingUserController
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import vn.bradenex.gmap.service.model.location.LatLng
import java.util.ArrayList
import java.util.HashMap
import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.jvm.functions.Function3
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import com.bradenex.utils.StringUtils
import gchat.ghtk.gservice.EcomModels.Order
import gchat.ghtk.gservice.utils.typing.TypingDataSocket
import org.json.JSONObject
import timber.log.Timber
import android.view.View
import com.example.gchat.internalchat.internalchatmodels.GroupUser
import com.example.gchat.R
import com.example.gchat.internalchat.Utils
import com.example.gchat.internalchat.internalchatmodels.TypeMessage
import com.bradenex.emojimanager.EmojiUtils
import com.bradenex.model.remote.local.FromScreenEnum
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.GchatApplicationContext
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.CountOrderRequest
import android.content.Context
import android.net.Uri
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.FileData
import gchat.ghtk.gservice.EcomModels.SimpleOrder
import java.util.Locale
import androidx.lifecycle.viewModelScope
import com.example.gchat.data.model.Attachment
import com.bradenex.shopservice.data.model.campaign.Property
import com.example.gchat.internalchat.conversationdetails.adapter.AttachmentForSendAdapter
import com.example.gchat.utils.BitmapUtil
import kotlinx.coroutines.delay

/**
 * Takes the five repositories its methods call and implements IConversationDetailsV2VM, so most
 * public methods below are overrides that the screen reaches through that interface.
 */
class ConversationDetailsV2VM(
    internal val repository: ConversationRepository,
    private val miniChatRepository: MiniChatRepository,
    internal val repoTraining: TrainingRepository,
    internal val listRepository: ListInternalConversationRepository,
    private val orderCustomerRepository: OrderCustomerRepository
) :
    BaseViewModel(), IConversationDetailsV2VM {
    companion object {
        /**
         * The string keys name kinds of list change; the local-message paths below pass the
         * literal "insert_item", which is the same text as LIST_INSERT_UPDATE.
         */
        const val LIST_UPDATE_ITEM_PREVIEW_LINK = "item_change_preview_link"
        private const val LIMIT_DETAILS = 20
        private const val DELAY_TIME_SEEN_MSG = 2
        const val IMG_RESULT = 1
        const val CAMERA_PIC_REQUEST = 5
        const val MY_PERMISSIONS_CAMERA_EXTERNAL_STORAGE = 6
        const val MY_PERMISSIONS_EXTERNAL_STORAGE = 5
        const val UPDATE_REACTION = "reaction_item"
        const val UPDATE_PREVIEW_ORDER = "UPDATE_PREVIEW_ORDER"
        const val LIST_UPDATE_ITEM = "item_change"
        const val LIST_REMOVE_UPDATE = "remove_item"
        const val LIST_INSERT_UPDATE = "insert_item"

    }

    var isShowBottom = true

    var specialType = ""

    var refererScreen = ""

    var typeOrder = -1

    var fromScreen = ""

    var startPosition = -1

    var feedbackId: String = ""

    var packageId: String = ""

    var iGHTKRequestIDSelection: String = ""

    var heightScreen: Int = 0

    var widthScreen: Int = 0

    var isHideBottomView: Boolean = true

    val memberSelectedList = ArrayList<Any>()

    private var previousSystemUiVisibility = -1

    var customerName: String = ""

    var groupMember: Int = -1

    var shopId: String = ""

    var shopCode: String = ""

    var userKey: String = ""

    var walletTransactionId: String = ""

    /**
     * Built as a LinkedHashMap, so iterating it gives the tabs back in the order they were put in,
     * even though the declared type is HashMap.
     */
    val positionType: HashMap<Int, ConversationDetailsV2Fragment.TAB> = LinkedHashMap()

    var packageDetailDTO: PackageDetailDTO? = null

    var isStartFromActivity = false

    var stateChat: String = ConversationPresenter.STATE_CHAT_MESSAGE

    var lastChatTimeSocialCustomer: String = ""

    var conversationIdOriginal: String = ""

    // author hiện tại
    var author = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

    var inviteLink = ""

    var currentPickFilePosition = -1

    var listReport = ArrayList<ReportDTO>()

    var listUrlInQuickReply = ArrayList<String>()

    var pathsOrderIssue =  ArrayList<Image>()

    var mentions = ArrayList<String>()

    var tagMembers = ArrayList<UserDTO>()

    var uriDataPassIntentList = ArrayList<String>()

    /**
     * Its size lets doSendTextMessage go on with a blank message, and sendMessage clears it after
     * every send.
     */
    var listPathFile = ArrayList<FileAttachtToMessage>()

    var uriCaptureImage = ArrayList<String>()

    var chatTicketObjects = ArrayList<ChatTicketObject>()

    var listMemberForMention = ArrayList<UserDTO>()

    var displayTags: List<Tag> = ArrayList()

    var listOrders = ArrayList<OrderModel>()

    /**
     * Holds only the orders paged in by getListOrder, while listOrders also holds purchase
     * requests; its size is the skip for the next page and its emptiness marks the first order as
     * the header.
     */
    var tempOrders = ArrayList<OrderModel>()

    /**
     * Emptied on every send in doSendTextMessage.
     */
    val listMentionCache = HashMap<String, UserDTO>()

    /**
     * Keyed by the random uniqueCode of each temporary outgoing message; this class only adds
     * entries, in createTempTextMessage.
     */
    val listMessSending = HashMap<String, TextMessage>()

    /**
     * Filled by getMediaSend with one entry per converted file; sendGallery clears it before
     * filling and sendMessage clears it after sending.
     */
    var imagePaths = ArrayList<FileAttachtToMessage>()

    /**
     * These three lists get the entries of imagePaths sorted by extension in sendGallery;
     * getMediaListSendRequest reads them in the order images, videos, other files.
     */
    var listPathImage = ArrayList<FileAttachtToMessage>()

    var listPathVideo = ArrayList<FileAttachtToMessage>()

    var listPathOtherFile = ArrayList<FileAttachtToMessage>()

    /**
     * Every file made by getMediaSend is added here, and no method in this class clears it.
     */
    var mediaFiles = ArrayList<File>()

    var updateInfoAccountList = ArrayList<UpdateInfoAccount>()

    var isPickFileMessage = true

    var imagePath = ""

    var typeUriDataPassIntent = ""

    var uriPassDataIntent = ArrayList<String>()

    val orderModels: List<OrderModel> = ArrayList()

    var selectedPackages = ArrayList<OrderModel>()

    var selectedNewPackages = ArrayList<OrderByCustomerResponse>()

    var selectedImages = ArrayList<Any>()

    var selectedAddresses = ArrayList<Any>()

    var selectedProducts = ArrayList<ProductDTO>()

    var selectedMoshopProducts = ArrayList<ProductSettingModel>()

    var selectedPosts = ArrayList<PostInputModel>()

    var msgIssue = ""

    var state = ""

    var lockOpenCamera = true

    var isNeedRefreshData = false

    private val serverDataMapper = ServerDataMapper()

    private var firstReset = true

    /**
     * The dispatcher handed to async for the blocking requests, while the result handling stays in
     * the launching scope.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * No replay and no buffer: an emit suspends until every current collector has taken the value,
     * and a value emitted while nothing collects is lost.
     */
    private var _updateUiHeaderInfoShareFlow = MutableSharedFlow<Conversation>()

    var updateUiHeaderInfoShareFlow: SharedFlow<Conversation> = _updateUiHeaderInfoShareFlow

    var isFacebookChannel = true

    var isReplyingComment = true

    var isEditComment = true

    private var orderStr: String? = null

    var parentPageId: String? = null

    var postId: String? = null

    var detailPostId: String = ""

    var commentDetailPostId: String = ""

    private var listPageFB: String? = null

    private var postIdCache: String? = null

    private var isShowingQuotes: Boolean = false

    /**
     * Set only when doSendTextMessage runs with sendNow false; sendMessageQueue sends it once and
     * clears it.
     */
    private var messageQueue: SendMessageDTO? = null

    private var currentMessageId: String? = null

    var userId: String? = null

    var channelType: String? = null

    var channelMode: String? = null

    internal var goldDTO: GoldDTO? = null

    private var userList = ArrayList<UserDTO>()

    var displayCurrentUser: UserDTO? = null

    /**
     * Compared with each order's code in getListOrder to mark the selected order, and one of the
     * identifiers that make initData skip its work.
     */
    private var packageOrder: String? = null

    private var ticketType: String? = null

    var quickReplyType: String? = null

    var input: String? = null

    var packageChannel: Conversation? = null

    private var packageChat: String? = null

    var targetHeight: Int = 0

    var isBound: Boolean = false

    var lastSeenMsgId: String? = null

    var currentLocation: LatLng? = null

    /**
     * Read together with pidFromListOrder in getTotalNewOrderMoshop; the pair replaces the
     * conversation's own channel only when both are non-null.
     */
    private var uidFromListOrder: String? = null

    var isStartFromEz: Boolean = false

    var isOpenRequestChat = false

    var isOpenReviewsInChat: Boolean = false

    private var pidFromListOrder: String? = null

    private var isGetListTag = false

    var isLeaveChannel = false

    /**
     * The temporary message of a queued send; createAndPushMessageMediaFromLocal inserts it after
     * the next local media message and then clears it.
     */
    var messageLocalQueue: TextMessage? = null

    var messageToEdit: TextMessage? = null

    var sessionId: String? = null

    var sessionType: Int? = null

    var sessionWorkShift: String? = null

    var customerPhoneNumber: String? = null

    var handleAction: Int? = null

    var attachFileUri: String? = null

    private var isLockInputSelectedImage: Boolean = false

    var positionGPSLatLng: LatLng? = null

    private var selectedCollection: SelectedItemCollection? = null

    var isShowRequestPackageOrder: Boolean = false

    var isHasPurchaseRequest: Boolean = false

    var messageContent: String? = null

    var colorDTO: ColorDTO? = null

    var isGetDataColor: Boolean = false

    var isGetDataReport: Boolean = false

    var currentDocument: CandidateDocument? = null

    var permissionTraining: PermissionTraining? = null

    var issueId: String? = null

    var isSendIssue: Boolean = false

    var isStartRequest: Boolean = false

    var isGrantPermission: Boolean = false

    var currentBottomEnum: BottomFragmentEnum? = null

    var lastBottomEnum: BottomFragmentEnum? = null

    var urisDataPassIntent: kotlin.Pair<String, ArrayList<String>>? = null

    /**
     * When set, doSendTextMessage attaches it to the outgoing message and sends with type
     * "quote_message".
     */
    var messageToQuote: TextMessage? = null

    var isSharingLocation = false

    var keypadHeight: Int = 0

    private var isWatchingKeyboard = false

    var bottomHeaderStartX: Float = 0f

    var bottomCenterHeaderX: Float = 0f

    var bottomCenterHeaderY: Float = 0f

    var currentSlide = 0f

    var lastPosition = 0f

    var bottomSheetHeight = 0

    var actionDownTime: Long = 0L

    var actionUpTime: Long = 0L

    var isRefundTicket = false

    var isShowRefunTicket = false

    var isProductRefund = false

    var mCommentNewModel: CommentNewModel? = null

    var mPostCommentNewModel: PostCommentNewModel? = null

    var miniChatUnreadCountNotification = 0

    var isShowSendRequest = false

    var isDescLoadMore = false

    var isAscLoadMore = false

    var isFromSearch = false

    /**
     * Server total from getListOrder; getTotalOrder adds totalRequestOrder to it.
     */
    private var totalOrder = 0

    var mPackage: Package? = null

    var isGgoldVisible = false

    /**
     * Cache of the SOS list; null means the first page was never loaded, so requestGetAllSosList
     * calls the server, otherwise it shows this page.
     */
    var sosInfoPage: SosInfoPage? = null

    var isShowAttachProduct: Boolean = false

    var receiveOrderData: ReceiveOrderData<*>? = null

    var isShowInviteIGHTK: Boolean = false

    var isShopIGHTK: Boolean = false

    // moshop
    var showQuickAnswerMoshop: Boolean = false

    var showGalleryMoshop: Boolean = false

    /**
     * Built once by getTotalNewOrderMoshop and reused on later calls until something sets it back
     * to null.
     */
    var currentListChannelMoshop: List<ChannelRequest>? = null

    /**
     * Number of purchase requests put at the front of listOrders by refreshListOrder.
     */
    var totalRequestOrder: Int = 0

    var totalNewOrderMoshop: Int = 0

    // SOS
    var sosMeInfo: SOSMeInfo? = null

    var isChangeStatusBarColor: Boolean = false

    // feedback refund ticket
    var feedbackRefundData: String? = null

    var isResetTitleOrder: Boolean = false

    var isCurrentDisplayInputLayoutSendRequest = false

    var fromSendRequest: Boolean = false

    /**
     * Assigned in init, so it is never read uninitialized.
     */
    var typingUserController: TypingUserController

    /**
     * Called with a channel id, the typing text and an empty user list each time the typing
     * controller reports a change.
     */
    var typingCallback: ((String?, String?, ArrayList<TypingUser>) -> Unit)? = null

    var socketLiveData: SocketLiveData = SocketLiveData.get()

    /**
     * Replaced by getChannelInfoSocial with the server copy; many checks below read type,
     * channelMode and partner from it.
     */
    var conversation: Conversation = Conversation()

    var isBackFromManageTag: Boolean = false

    var isAutoSend: Boolean = false

    var textMessageCache: String? = null

    init {
        // Forwards typing-user changes to the current typingCallback
        this.typingUserController =
            TypingUserController(object : TypingUserController.OnChangeUsersTyping {
                override fun onChangeUserTypingMessage(
                    idChannel: String?, userTypingContent: String?
                ) {
                    // The callback is looked up on each change, so it can be set after
                    // construction. While it is null the typing update is dropped, not queued.
                    // The controller reports the typing text only, so the user list is empty.
                    typingCallback?.invoke(idChannel, userTypingContent, ArrayList())
                }
            })

    }

    /**
     * The value can be overwritten by the next getListOrder page or reset to zero by
     * refreshListOrder.
     */
    fun setTotalOrder(total: Int) {
        totalOrder = total
    }

    // Includes pending request orders in the reported total
    fun getTotalOrder(): Int {
        // For example, 12 server orders and 3 purchase requests give 15.
        return totalOrder + totalRequestOrder
    }

    /**
     * Two lookups: without a session id the channel is fetched by conversation id and parent page,
     * otherwise by session id; each replaces conversation and emits it for the header.
     */
    fun getChannelInfoSocial() {
        viewModelScopeExceptionHandler.launch {
            if (conversation?.sessionId.isNullOrEmpty()) {
                // Without a session id the channel is looked up by conversation id and parent page
                if (!conversation?.conversationID.isNullOrEmpty() && !parentPageId.isNullOrEmpty()) {
                    val resource = miniChatRepository.getChannelInfo(conversation?.conversationID.orEmpty(), parentPageId.orEmpty())
                    if (resource.data != null) {
                        // Only this path records the customer's last chat time; the session-id
                        // path leaves lastChatTimeSocialCustomer as it was.
                        lastChatTimeSocialCustomer = resource.data?.lastCustomerChatTime ?: ""
                        conversation = resource.data
                        // The emit happens inside the coroutine, so it waits for the header
                        // collectors before the launch ends.
                        _updateUiHeaderInfoShareFlow.emit(resource.data!!)
                    }
                }
                // Ends here whether or not the lookup ran, so the session-id request below is made
                // only when a session id exists.
                return@launch
            }
            val resource = miniChatRepository.getChannelFromSessionId(conversation?.sessionId.orEmpty())
            if (resource.data != null) {
                conversation = resource.data
                _updateUiHeaderInfoShareFlow.emit(resource.data!!)
            }
        }
    }

    /**
     * Returns the first member who is not the signed-in user and whose positionName is exactly
     * "COD"; null on an empty list or when no member matches.
     */
    fun getCod(): UserDTO? {
        if (userList.isEmpty()) return null

        userList.forEach {
            if (it?.id != Authenticator.getUserId()
                && it?.positionName != null
                && it.positionName == "COD"
            ) {
                // forEach is inline, so this labelled return leaves getCod itself with the member,
                // not just the lambda.
                return@getCod it
            }
        }
        return null
    }

    /**
     * Returns the first member whose id differs from the signed-in user, or null when every member
     * is that user or the list is empty.
     */
    fun getPartnerCall(): UserDTO? {
        if (userList.isEmpty()) return null

        userList.forEach {
            if (it?.id != Authenticator.getUserId()) {
                return@getPartnerCall it
            }
        }
        return null
    }

    /**
     * True only for shop or mini-shop apps on a direct conversation whose channelMode is
     * "buyer_shop" or "social"; for example a shop app on a direct "internal" channel gets false.
     */
    fun isShowAddOrder(): Boolean {
        return if (SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop()) {
            "direct" == conversation?.type && ("buyer_shop" == conversation?.channelMode || "social" == conversation?.channelMode)
        } else {
            false
        }
    }

    /**
     * Runs initConversationData only when none of packageOrder, customerPhoneNumber, sessionId,
     * shopId or userId holds a value.
     */
    override fun initData() {
        if (packageOrder.isNullOrEmpty() && customerPhoneNumber.isNullOrEmpty()
            && sessionId.isNullOrEmpty() && shopId.isNullOrEmpty() && userId.isNullOrEmpty()
        ) {
            initConversationData()
        }
    }

    /**
     * Finds the first page entry with a non-null id equal to the given one and copies its status
     * over; a null argument matches nothing, because its id is null.
     */
    private fun updateStatusSosList(sosMeInfo: SOSMeInfo?) {
        sosInfoPage?.data?.firstOrNull { it.id != null && it.id == sosMeInfo?.id }?.let {
            it.statusId = sosMeInfo?.statusId
            it.isSelected = true
            it.status = SOSMeInfo.getStatus(sosMeInfo?.statusId)
        }
    }

    /**
     * Shows loading, waits for the status change on ioDispatcher, then on success updates the
     * cached sosMeInfo before calling back and marking the list entry.
     */
    override fun changeStatusSOSMe(status: String, callback: (SOSMeInfo?) -> Unit) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val fetchSos = async(ioDispatcher) { changeStatusSosMeDeferred(status) }.await()
            hideLoading()
            if (fetchSos.status == Status.SUCCESS) {
                // The status text is parsed as a number; "2" becomes 2 and a non-numeric value
                // such as "abc" stores null.
                sosMeInfo?.statusId = status.toIntOrNull()
                callback.invoke(sosMeInfo)
                updateStatusSosList(sosMeInfo)
            } else {
                showError(fetchSos.message.orEmpty())
            }
        }
    }

    /**
     * Shows loading and hands the location and names to doShareCurrentLocation inside the launched
     * coroutine.
     */
    override fun shareCurrentLocation(
        latLng: LatLng,
        fullName: String?,
        name: String?,
        callback: (TextMessage) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            doShareCurrentLocation(
                latLng,
                fullName,
                name,
                callback
            )
        }
    }

    /**
     * Does not show loading itself but hides it when the request ends; the callback runs only on
     * success with non-null data, and a failure is dropped without an error.
     */
    internal fun sendTextMessage(
        sendMessageDTO: SendMessageDTO,
        callback: (TextMessage) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            val resource = async(ioDispatcher) { sendMessageDeferred(sendMessageDTO) }.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                resource.data?.let {
                    callback.invoke(it)
                }
            }
        }
    }

    /**
     * On success the callback gets the conversation id of the chat, which may be null; failures
     * give no callback.
     */
    override fun chatUser(id: String?, callback: (String?) -> Unit) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val resource = async(ioDispatcher) { chatUserDeferred(id) }.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                callback.invoke(resource.data?.conversationID)
            }
        }
    }

    /**
     * Same pattern as chatUser, with the conversation id read through getConversationID from the
     * result.
     */
    override fun contactAll(order: String, callback: (String?) -> Unit) {
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            val taskAddAll = async(ioDispatcher) { contactAllDeferred(order) }
            val result = taskAddAll.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
                callback(result.data?.getConversationID())
            }
        }
    }

    /**
     * Needs both a queued DTO and a non-empty channel id; otherwise the queue is left untouched.
     */
    override fun sendMessageQueue(callback: (TextMessage) -> Unit) {
        if (messageQueue != null && !StringUtils.isEmpty(messageQueue?.getChannelId())) {
            sendTextMessage(messageQueue!!, callback)
            // Clearing right after the launch is enough because the coroutine already holds the
            // DTO, so a second call during the send does not repeat it.
            messageQueue = null
        }
    }

    /**
     * Returns at once for users in the COD-all group; otherwise only the first search hit is used,
     * and its package log is fetched before the callback runs.
     */
    override fun doSearch(order: String, callback: (orderModel: Order) -> Unit) {
        if (Authenticator.getUser().isGroupCodAll) return

        getViewModelScopeExceptionHandler().launch {
            val task = async(ioDispatcher) { searchPackageByOrderDeferred(order) }
            val result = task.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
                if (result.data?.isNotEmpty() == true) {
                    result.data?.get(0)?.let { getPackageLogOrder(it, callback) }
                }
            }
        }
    }

    /**
     * Events from the signed-in user are ignored; type 1 adds the sender to the typing controller
     * and any other type removes them.
     */
    override fun updateActionTyping(data: JSONObject?) {
        data?.run {
            val typingDataSocket = TypingDataSocket(this)
            Timber.i("updateActionTyping " + typingDataSocket.getKeyValue() + "_" + typingDataSocket.type)
            if (Authenticator.isCurrentUser(typingDataSocket.sender.id)) return@run
            if (typingDataSocket.type == 1) {
                typingUserController?.addUser(typingDataSocket)
            } else {
                typingUserController?.removeUser(typingDataSocket)
            }
        }
    }

    /**
     * On success with data, the members go to the callback; failures give no callback.
     */
    override fun getMemberForMention(mentionKey: String?, callback: (List<UserDTO?>?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val taskAddAll = async(ioDispatcher) { memberForMentionDeferred(mentionKey) }
            val result = taskAddAll.await()
            hideLoading()
            if (result.status == Status.SUCCESS && result.data != null) {
                // a key matching "Tất cả" puts an "all" entry before the members
                if ("Tất cả".contains(mentionKey ?: "", ignoreCase = true)) {
                    val newList = arrayListOf<UserDTO?>()
                    newList.add(UserDTO().apply {
                        id = "all"
                        fullname = "Tất cả"
                    })
                    newList.addAll(result.data ?: arrayListOf())
                    callback(newList)
                } else {
                    callback(result.data)
                }
            }
        }
    }

    override fun resetState() {
        state = ""
    }

    /**
     * True only while state names one of the two fragments, so resetState turns it false.
     */
    override fun isFocusInputMessage(): Boolean =
        state != null && ("ChannelDetailFragmentV2" == state || "SearchAllFragmentV2" == state)

    /**
     * Here showLoading runs inside the coroutine; the result only decides nothing further after
     * the loading is hidden.
     */
    override fun updateCandidateProfile(documentId: String?, filePaths: List<String>) {
        getViewModelScopeExceptionHandler().launch {
            showLoading()
            val task =
                async(ioDispatcher) { candidateDeferred(documentId, filePaths) }
            val result = task.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
            }
        }
    }

    /**
     * No typing event is sent for "package" conversations, compared without case, or when the
     * conversation id is null or empty.
     */
    override fun sendTypingStateAction(conversationID: String?, typingAction: Int) {
        if ("package".equals(conversation?.type, ignoreCase = true)) {
            return
        }
        if (!conversationID.isNullOrEmpty()) {
            getViewModelScopeExceptionHandler().launch {
                val task =
                    async(ioDispatcher) { typingDeferred(conversationID, typingAction) }
                val result = task.await()
                hideLoading()
                if (result.status == Status.SUCCESS) {
                }
            }
        }
    }

    /**
     * Looks the customer up by user id for the SOS flow; the callback runs only on success with
     * data.
     */
    private fun getCustomerInfo(userId: String?, callback: (userDTO: UserDTO) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val task = async(ioDispatcher) { customerInfoByUserIdDeferred(userId) }
            val result = task.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
                result.data?.run { callback(this) }
            }
        }
    }

    /**
     * Fetches the package log of one order and hands the returned order to the callback on success
     * only.
     */
    private fun getPackageLogOrder(order: Order, callback: (Order) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val orderDeferred = async(ioDispatcher) {
                packageLogOrderDeferred(order)
            }
            val resource = orderDeferred.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) resource.data?.let { callback.invoke(it) }
        }
    }

    /**
     * @param view được trả lại qua showListSosCallback khi danh sách SOS đã được tải sẵn
     * @param callback trả về trang SOS sau khi gọi API
     * @param showListSosCallback hiển thị danh sách SOS đã tải sẵn mà không gọi lại API
     */
    override fun getAllSOSList(
        view: View?,
        callback: (page: SosInfoPage?) -> Unit,
        showListSosCallback: (View?, SosInfoPage) -> Unit
    ) {
        //Nếu là nhóm HR thì lấy danh sách SOS theo userId của partner
        if (author?.groupId != null && author?.groupId == GroupUser.HR.value) {
            // HR users request the SOS list of the partner; when the partner has no userId yet,
            // the customer info call below fills it first.
            val userId = conversation?.partner?.userId
            if (!userId.isNullOrEmpty()) requestGetAllSosList(
                view,
                conversation?.partner?.userId.orEmpty(),
                callback,
                showListSosCallback
            )
            else {
                //Chưa có userId của partner thì lấy thông tin khách hàng rồi gọi lại
                conversation?.partner?.id?.let {
                    // When the partner id is also null nothing is requested and neither callback
                    // runs.
                    getCustomerInfo(it) { userId ->
                        conversation?.partner?.userId = userId.userId
                        conversation?.partner?.userType = userId.userType
                        conversation?.partner?.username = userId.username
                        conversation?.partner?.groupId = userId.groupId
                        // The list is requested directly with the fetched userId.
                        requestGetAllSosList(view, userId.userId, callback, showListSosCallback)
                    }
                }
            }
        } else requestGetAllSosList(view, null, callback, showListSosCallback)
        //kiểm việc gọi load API danh sách sos nếu khi vừa vào xem là lần gọi đầu tiên thì sex gọi loadAPI còn lần sau sẽ show pop up lên sắn
    }

    /**
     * The cache check ignores userId, so once any page is loaded a later call with a different
     * userId shows that same page.
     */
    override fun requestGetAllSosList(
        view: View?,
        userId: String?,
        callback: (SosInfoPage?) -> Unit,
        showListSosCallback: (View?, SosInfoPage) -> Unit
    ) {
        val page = sosInfoPage
        if (page == null) getSosList(0, userId, callback)
        else showListSosCallback.invoke(view, page) //Nếu là đã load API danh sách SOS lên rồi thì show lên luôn do đó ko gọi API
    }

    /**
     * Needs a loaded page that reports more data; the next index is the cached currentPage plus
     * one.
     */
    override fun requestLoadMoreAllSosList(
        userId: String?,
        callback: (page: ArrayList<SOSMeInfo>?) -> Unit
    ) {
        /** Chỉ tải thêm khi enableLoadMore */
        if (sosInfoPage?.enableLoadMore() != true) return
        // The current page is captured before the request because getSosList overwrites
        // sosInfoPage with the fetched page.
        val currentSosPage = sosInfoPage ?: return
        getSosList(index = currentSosPage.currentPage + 1, userId) { page ->
            page?.let {
                // Puts the accumulated page back and appends the new items; for example 20 cached
                // items on page 0 plus a fetched page 1 of 20 leave 40 items with currentPage 1.
                sosInfoPage = currentSosPage
                sosInfoPage?.data?.addAll(it.data ?: arrayListOf())
                sosInfoPage?.currentPage = page.currentPage
                callback.invoke(page.data)
            }
        }
    }

    /**
     * HR users page by the partner's userId, or "" when it is missing; others pass null, which
     * getSosList also turns into "".
     */
    override fun loadMoreSosList(callback: (arrayList: ArrayList<SOSMeInfo>?) -> Unit) {
        val isHR = (author != null && GroupUser.HR.value == author?.groupId)
        if (isHR) requestLoadMoreAllSosList(
            userId = conversation?.partner?.userId.orEmpty(),
            callback = callback
        )
        else requestLoadMoreAllSosList(userId = null, callback = callback)
    }

    /**
     * On success the fetched page replaces sosInfoPage and the callback gets it; on failure
     * neither the cache nor the callback is touched.
     */
    private fun getSosList(index: Int, userId: String?, callback: (SosInfoPage?) -> Unit) {
        getViewModelScopeExceptionHandler().launch {
            val sosInfoDeferred = async(ioDispatcher) {
                sosListDeferred(index, userId.orEmpty())
            }
            val resource = sosInfoDeferred.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) {
                sosInfoPage = resource.data
                // A page without data gets an empty list, so the addAll in
                // requestLoadMoreAllSosList has a list to append to.
                if (sosInfoPage?.data == null) sosInfoPage?.data = arrayListOf()
                //Đánh dấu SOS đang chọn trong danh sách
                for (info in sosInfoPage?.data ?: arrayListOf()) {
                    if ((sosMeInfo?.id ?: "") == info.id) {
                        info.isSelected = true
                        break
                    }
                }
                callback.invoke(sosInfoPage)
            }
        }
    }

    //region Lấy thông tin kem chi tiết về người gửi tin nhắn
    override fun getPartnerInfo(partnerKey: String, callback: (item: UserDTO) -> Unit) {
        // An empty key returns before any request; the callback runs only on success with data.
        if (StringUtils.isEmpty(partnerKey)) return
        getViewModelScopeExceptionHandler().launch {
            val partnerInfoDeferred = async(ioDispatcher) {
                partnerInfoDeferred(partnerKey)
            }
            val resource = partnerInfoDeferred.await()
            hideLoading()
            if (resource.status == Status.SUCCESS) resource.data?.let { callback.invoke(it) }
        }
    }

    //endregion

    override fun getMiniChatNotificationCount(key: String, callback: (count: Int) -> Unit) {
        if (StringUtils.isEmpty(key)) return
        getViewModelScopeExceptionHandler().launch {
            val countDeferred = async(ioDispatcher) {
                miniChatNotificationCountDeferred(key)
            }
            val resource = countDeferred.await()
            hideLoading()
            // A successful response with no data reports 0.
            if (resource.status == Status.SUCCESS) callback.invoke(resource.data ?: 0)
        }
    }

    /**
     * The callback is optional and on success receives the data even when it is null; other
     * statuses give no call.
     */
    override fun getCustomerInfo(
        id: String,
        isCreateNewOrder: Boolean,
        callback: ((customer: UserDTO?) -> Unit)?
    ) {
        getViewModelScopeExceptionHandler().launch{
            val resource = async(ioDispatcher) { customerInfoByIdDeferred(id) }
            val ret = resource.await()
            hideLoading()
            when (ret.status) {
                Status.SUCCESS -> {
                    callback?.let { it(ret.data) }
                }
                else -> null
            }
        }
    }

    /**
     * Internal apps: a "campaign" conversation is ticket-only, an "internal" channel is not, and
     * for COD-all users only "package" conversations are; other apps treat "package" and "session"
     * conversations as ticket-only. For example an internal app on an "internal" package channel
     * gets false.
     */
    override fun isTicketOnly(): Boolean {
        return if (SharedPrefGChat.isInternalType()) {
            conversation?.let {
                if ("campaign" == it.type ) {
                    true
                } else {
                    if ("internal" == it.channelMode) {
                        false
                    } else if (Authenticator.getUser().isGroupCodAll()) {
                        if ("package" == it.type) {
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }
                }
            } ?: false
        } else {
            if ("package" == conversation?.type) {
                true
            } else if ("session" == conversation?.type) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Empty or null content and message id leave those fields unset instead of writing empty
     * values; the message type defaults to "text".
     */
    private fun createSendMessageDto(
        channelId: String,
        content: String? = "",
        type: String? = "text",
        msgId: String? = ""
    ): SendMessageDTO {
        val sendMess = SendMessageDTO()
        sendMess.channelId = channelId
        sendMess.msgType = type
        if (!content.isNullOrEmpty()) sendMess.messageContent = content
        if (!msgId.isNullOrEmpty()) sendMess.messageId = msgId
        return sendMess
    }

    private fun buildTextSend(
        text: String?,
        mentionStrList: List<String>?,
        mentionList: List<UserDTO>?
    ): String? {
        var newText: String? = text
        if (!mentionStrList.isNullOrEmpty() && !mentionList.isNullOrEmpty()) {
            val strBuilder = StringBuilder()
            val context = GchatApplicationContext.getInstance().applicationContext
            for (mentionStr: String in mentionStrList!!) {
                if (mentionStr.startsWith("@")) {
                    val name: String = mentionStr.trim()
                    var tag: UserDTO? = null
                    for (user: UserDTO in mentionList!!) {
                        if ("@" + user.fullname == name) {
                            tag = user
                            break
                        }
                    }
                    // An "@" part that matches no member is left out of the rebuilt text.
                    if (tag != null) {
                        strBuilder.append(
                            String.format(
                                context.getString(R.string.mention_format),
                                tag.id
                            )
                        )
                    }
                } else {
                    strBuilder.append(mentionStr)
                }
            }
           newText = strBuilder.toString()
        }
        // When either list is null or empty the original text comes back unchanged.
        return newText
    }

    override fun sendMessage(
        mentionList: MutableList<UserDTO>?,
        mentionStrList: MutableList<String>?,
        message: String?,
        isSendNow: Boolean,
        callback: (keySend: String, listMentionSendId: List<String>) -> Unit,
        updateMessCallback: (messSending: TextMessage, action: Int, notice: String?) -> Unit,
        updateStatusSendMess: (String, TextMessage) -> Unit,
    ) {
        getViewModelScopeExceptionHandler().launch {
            doSendTextMessage(
                mentionList,
                mentionStrList,
                message,
                isSendNow,
                callback,
                updateMessCallback,
                updateStatusSendMess
            )
            // The attachment lists are cleared after the send path has read them, and also when
            // doSendTextMessage returned early.
            imagePaths.clear()
            listPathFile.clear()
            listPathImage.clear()
            listPathVideo.clear()
            listPathOtherFile.clear()
        }
    }

    /**
     * Builds an unsent outgoing message stamped with the current time, the author and the
     * conversation id, and registers it in listMessSending under a new 30-character key.
     */
    private fun createTempTextMessage(type: TypeMessage, message: String?): TextMessage {
        val temp = TextMessage()
        temp.content = message
        temp.timeLeft = TimeUtils.getCurrentTimeFormatString()
        temp.isStatusSended = false
        val uniqueCode = Utils.createKeySend(30)
        temp.uniqueCode = uniqueCode
        temp.sender = author
        temp.type = type
        temp.chanelID = conversation?.conversationID
        listMessSending.put(uniqueCode, temp)
        return temp
    }

    /**
     * Turns the typed text into a temporary message shown at once and a SendMessageDTO, adding
     * local media first and marking a quoted message if one is set.
     */
    private suspend fun doSendTextMessage(
        mentionList: MutableList<UserDTO>?,
        mentionStrList: MutableList<String>?,
        message: String?,
        sendNow: Boolean,
        callback: (keySend: String, listMentionSendId: List<String>) -> Unit,
        updateMessCallback: (messSending: TextMessage, action: Int, notice: String?) -> Unit,
        updateStatusSendMess: (String, TextMessage) -> Unit,
    ) {
        // With the next two checks, a send needs a conversation id and a non-empty message; a
        // message of only spaces still goes on when listPathFile has at least one file.
        if (message != null && message.trim().isEmpty() && listPathFile.size < 1) return
        if (conversation?.conversationID.isNullOrEmpty()) return
        if (message.isNullOrEmpty()) return
        var curMess: String? = message
        if (EmojiUtils.isEmoticon(message)) {
            curMess = EmojiUtils.emojify(message)
        }
        val messageFormat =
            buildTextSend(curMess, mentionStrList, mentionList)
        val temp = createTempTextMessage(TypeMessage.TEXT_MSG_OUT, messageFormat)

        var type = "text"
        // The media message and the upload request reuse the text message's uniqueCode, so both
        // share one key.
        if (imagePaths.size > 0) {
            addMessageMediaFromLocalAttachment(imagePaths, temp.uniqueCode, updateMessCallback)
            doSendImages(temp.uniqueCode, callback)
        }

        // Quoting a message with any attachments, non-image files or media turns the local message
        // into a media message.
        var quoteMsgId = ""
        if (messageToQuote != null) {
            quoteMsgId = messageToQuote?.id ?: ""
            temp.messageQuote = messageToQuote
            if (!messageToQuote?.listAttachment.isNullOrEmpty()) {
                temp.type = TypeMessage.MSG_MEDIA_OUT
            } else if (!messageToQuote?.listAttachmentNotImage.isNullOrEmpty()) {
                temp.type = TypeMessage.MSG_MEDIA_OUT
            } else if (!messageToQuote?.mediaList.isNullOrEmpty()) {
                temp.type = TypeMessage.MSG_MEDIA_OUT
            }
        }

        // A quoted message with a null id leaves quoteMsgId empty, so the DTO is sent as plain
        // text though the local message still shows the quote.
        if (StringUtils.isEmpty(quoteMsgId)) {
            type = "text"
        } else {
            type = "quote_message"
        }

        val sendMess = createSendMessageDto(conversation?.conversationID ?: "", messageFormat, type)
        // The temporary message's key goes out as refId; the status callback below is keyed by the
        // uniqueCode of the message the server returns.
        sendMess.refId = temp.uniqueCode
        // The entry screen comes from SharedPrefGChat and falls back to LIST_INTERNAL_CHANNEL when
        // it is empty.
        val from = SharedPrefGChat.getGoToChannelDetailsFrom()
        if(!StringUtils.isEmpty(from)){
            sendMess.entry = from
        }else{
            sendMess.entry = FromScreenEnum.LIST_INTERNAL_CHANNEL.value
        }

        if (quoteMsgId.isNotEmpty()) sendMess.quoteMessageId = quoteMsgId
        if (!mentionList.isNullOrEmpty()) {
            // The local message gets tagMembers, not the mentionList argument, as its mentioned
            // users.
            temp.mentionsUser = tagMembers // mention for sending
        }
        listMentionCache.clear()
        if (sendNow) {
            // sendTextMessage only launches the request, so the insert callback below runs before
            // the server answers and the local message appears first.
            sendTextMessage(sendMess) { sentMessage ->
                sentMessage?.let { updateStatusSendMess(it.uniqueCode, it) }
            }
            updateMessCallback(temp, 0, "insert_item")
        } else {
            // Keep the message to send it later
            messageQueue = sendMess
            messageLocalQueue = temp
        }
    }

    // Constance
    private val TOTAL_SHOP_ITEM_TYPE = "27"

    //Dependency
    fun isSeenMsgValid(): Boolean = SharedPrefGChat.isInternalType() && conversation != null

    /**
     * Sorts attachments into images, videos and other files by extension and pushes one local
     * media message with the given key.
     */
    private suspend fun addMessageMediaFromLocalAttachment(
        imagePathFileList: List<FileAttachtToMessage>,
        body: String,
        callback: (result: TextMessage, imageSize: Int, thumbPath: String) -> Unit
    ) {
        val imageTypeFileList = arrayListOf<FileAttachtToMessage>()
        val videoTypeFileList = arrayListOf<FileAttachtToMessage>()
        val orthersTypeFileList = arrayListOf<FileAttachtToMessage>()
        // Sort the attachments by file extension into images, videos and other files
        for (imagePathFile in imagePathFileList) {
            // One entry without a real path ends the method before any local message is built, so
            // none of the attachments is shown.
            if (StringUtils.isEmpty(imagePathFile.realPathFile)) {
                return
            }
            // The text after the last dot, lower-cased; a path with no dot yields the whole path.
            // For example "a/b.JPG" gives "jpg".
            val attachType =
                imagePathFile.realPathFile.substring(imagePathFile.realPathFile.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
            if (attachType.contains("png") || attachType.contains("jpg") || attachType.contains("jpeg")) {
                imageTypeFileList.add(imagePathFile)
            } else if (attachType.contains("mp4") || attachType.contains("x-m4v")) {
                videoTypeFileList.add(imagePathFile)
            } else {
                orthersTypeFileList.add(imagePathFile)
            }
        }
        createAndPushMessageMediaFromLocal(
            imageTypeFileList,
            videoTypeFileList,
            orthersTypeFileList,
            body,
            callback
        )
    }

    /**
     * Clears isSelected on selected entries whose id equals the given SOS id; entries not selected
     * are left as they are.
     */
    override fun updateSelectedSosList(sosInfo: SOSMeInfo?) {
        val listSos = sosInfoPage?.data ?: return
        for (sos in listSos) {
            if (sos.isSelected) {
                if (sosInfo!!.id != null && sosInfo.id == sos.id) {
                    sos.isSelected = false
                }
            }
        }
    }

    /**
     * A failure always shows the same access-denied text rather than the server message; on
     * success the callback gets the returned text.
     */
    override fun joinToGroup(code: String?, callback: (reason: String) -> Unit) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val joinResource = repository.joinToGroup(code)
            hideLoading()
            if (joinResource.status == Status.SUCCESS) {
                joinResource.data?.let{
                    callback(it)
                }
            } else {
                showError("Bạn không có quyền truy cập vào nhóm")
            }
        }
    }

    /**
     * Loads one page of customer orders starting at skip and appends it to both order lists, then
     * reports the new range and the total.
     */
    private fun getListOrder(
        skip: Int,
        updateListOrder: (startIndex: Int, updateCount: Int) -> Unit,
        updateTotalOrder: (title: String) -> Unit
    ) {
        viewModelScopeExceptionHandler.launch {
            val packageOrdersResource =
                miniChatRepository.getListMiniChatOrder(skip, customerPhoneNumber, shopCode)
            if (packageOrdersResource.status == Status.SUCCESS) {
                val packageOrders = packageOrdersResource.data ?: return@launch
                // Taken before appending, so it counts purchase requests too; with 3 requests the
                // first page of 20 reports start 3 and count 20, and the next page reports start
                // 23.
                val startIndex = listOrders.size
                val mapper = ServerDataMapper()
                val packageOderRs = packageOrders.packageOrders
                if (!packageOderRs.isNullOrEmpty()) {
                    if (!StringUtils.isEmpty(packageOrders.total)) {
                        try {
                            // A total that is not a number leaves the previous totalOrder in
                            // place.
                            totalOrder = Integer.parseInt(packageOrders.total!!)
                        } catch (ex: NumberFormatException) {
                            //Do nothing
                        }
                    }
                    for (item in packageOderRs) {
                        val order = mapper.convertOrderToDomain(item)
                        // The selected mark follows packageOrder only while the new chat API is
                        // off.
                        if (!SharedPrefGChat.isEnableNewChatAPI()) {
                            order.isSelected = order.order == packageOrder
                        }
                        // Only the first order ever added to tempOrders becomes the header and
                        // carries the total count.
                        if (tempOrders.isEmpty()) {
                            order.isHeader = true
                            order.orderCount = totalOrder
                        }
                        listOrders.add(order)
                        tempOrders.add(order)
                    }
                    updateListOrder(startIndex, packageOderRs.size)
                    updateTotalOrder("$totalOrder")
                }
            }
        }
    }

    /**
     * Starts again from nothing: clears both lists and counters, puts purchase requests first,
     * then loads the first order page.
     */
    override fun refreshListOrder(
        updateListOrder: (startIndex: Int, updateCount: Int) -> Unit,
        updateTotalOrder: (title: String) -> Unit
    ) {
        if (SharedPrefGChat.isEnableNewComment()) return
        // Which value identifies the customer depends on an app-type flag in SharedPrefGChat; an
        // empty one stops the refresh.
        val phone = if (SharedPrefGChat.isIGHTK()) shopCode else customerPhoneNumber
        if (StringUtils.isEmpty(phone)) {
            return
        }
        viewModelScopeExceptionHandler.launch {
            val purchaseRequestLiveData =
                miniChatRepository.getPurchaseRequests(phone.orEmpty(), false)
            listOrders.clear()
            tempOrders.clear()
            totalRequestOrder = 0
            totalOrder = 0
            if (purchaseRequestLiveData.data != null && !purchaseRequestLiveData.data.isNullOrEmpty()) {
                val purchaseRequests = purchaseRequestLiveData.data
                // Null requests are dropped before they are counted in totalRequestOrder.
                listOrders.addAll(purchaseRequests?.filterNotNull() ?: arrayListOf())
                totalRequestOrder = listOrders.size
                isHasPurchaseRequest = listOrders.isNotEmpty()
                updateListOrder(0, purchaseRequests?.size ?: 0)
            }
            // getListOrder launches its own coroutine, so it runs after the purchase requests are
            // already in listOrders.
            getListOrder(0, updateListOrder, updateTotalOrder)
        }
    }

    /**
     * Works only when the new-comment flag is on and counts the customer's new orders across the
     * channel list built below.
     */
    override fun getTotalNewOrderMoshop(onUpdateTitleOrderTab: () -> Unit) {
        if (SharedPrefGChat.isEnableNewComment()) {
            if (currentListChannelMoshop == null) {
                val channel = if (uidFromListOrder != null && pidFromListOrder != null) {
                    ChannelRequest(uidFromListOrder, pidFromListOrder)
                } else {
                    ChannelRequest(conversationIdOriginal, parentPageId)
                }
                // When isShowInviteIGHTK is true only the customer channel is counted; otherwise a
                // second request pairs the conversation id with TOTAL_SHOP_ITEM_TYPE.
                currentListChannelMoshop = if (isShowInviteIGHTK) listOf(channel)
                else listOf(channel, ChannelRequest(conversation?.conversationID, TOTAL_SHOP_ITEM_TYPE))
            }
            viewModelScopeExceptionHandler.launch {
                val request = CountOrderRequest(customerPhoneNumber, currentListChannelMoshop!!)
                val result = orderCustomerRepository.getCountCustomerOrder(request)
                if (result.status == Status.SUCCESS) {
                    totalNewOrderMoshop = result.data ?: 0
                    onUpdateTitleOrderTab()
                }
            }
        }
    }

    override fun loadMoreListOrder(
        updateListOrder: (startIndex: Int, updateCount: Int) -> Unit,
        updateTotalOrder: (title: String) -> Unit
    ) {
        // The skip is the number of orders already paged in, so purchase requests do not shift the
        // server offset.
        getListOrder(tempOrders.size, updateListOrder, updateTotalOrder)
    }

    override fun createLinkOrder() {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            val result = miniChatRepository.createLinkOrder()
            hideLoading()
            if (result.status == Status.SUCCESS) {
                // On success the link is sent to the current conversation as a message; a failure
                // shows the server message only when one exists.
                miniChatRepository.sendLinkMessage(
                    conversationID = conversation?.conversationID.orEmpty(),
                    data = result.data.orEmpty()
                )
                return@launch
            }

            result.message?.let { showError(it) }
        }
    }

    /**
     * A shop partner is looked up by username and any other partner by phone number; the status is
     * not checked, and missing data reports 0.
     */
    override fun getPackageOrders(function: (Int) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val conversation = conversation
            val isShop = conversation?.partner?.userType == "shop"
            val sellerName = if (isShop) conversation?.partner?.username ?: "" else ""
            val customerPhone =
                if (!isShop) (conversation?.partner?.phoneNumber ?: "") else ""
            val result = miniChatRepository.getPackageOrders(customerPhone, sellerName)
            val data = result.data
            function.invoke(data?.total?.toInt() ?: 0)
        }
    }

    /**
     * Tries three ways to enter a group: if it has no share link, check direct access; else join
     * with the first link's code; if that fails, check direct access again.
     */
    override fun joinToGroupWithoutLink(
        conversationId: String?,
        callback: (String) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val resGroupLink = repository.getGroupLinkWithId(conversationId)

            // No share link for the group: fall back to checking access to the channel itself
            if (resGroupLink.data.isNullOrEmpty()) {
                val channelId = checkAuthorInChannel(conversationId)
                if (channelId == null) {
                    showError("Bạn không có quyền truy cập vào nhóm")
                } else {
                    callback.invoke(channelId)
                }
                hideLoading()
                return@launch
            }

            val code = resGroupLink.data?.get(0)?.code
            val resJoinGroup = repository.joinToGroup(code)
            if (resJoinGroup.status == Status.SUCCESS) {
                resJoinGroup.data?.let { callback.invoke(it) }
                hideLoading()
                return@launch
            }

            val channelId = checkAuthorInChannel(conversationId)
            if (channelId == null) {
                showError("Bạn không có quyền truy cập vào nhóm")
            } else {
                callback.invoke(channelId)
            }
            hideLoading()
        }
    }

    /**
     * Returns the channel's conversation id when the channel info can be read and null otherwise;
     * callers treat null as no access.
     */
    private suspend fun checkAuthorInChannel(conversationId: String?): String? {
        val resGroupLink = repository.getChannelInfo(conversationId, null)
        val dataRes = resGroupLink.data
        return dataRes?.conversationID
    }

    /**
     * Looks the channel up by partner id only; on success the callback may still get a null id.
     */
    override fun goToConversationDetails(
        partnerId: String?,
        callback: (conversationId: String?) -> Unit
    ) {
        showLoading()

        viewModelScopeExceptionHandler.launch {
            val resultDeferred = async(ioDispatcher) {
                repository.getChannelInfo(null, partnerId)
            }
            val result = resultDeferred.await()
            hideLoading()

            if (result.status == Status.SUCCESS) {
                callback.invoke(result.data?.conversationID)
            }
        }
    }

    /**
     * The callback takes no value and runs only when the server allows the redirect.
     */
    override fun checkIfCanRedirect(message: TextMessage, callback: () -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val resultDeferred = async(ioDispatcher) {
                repository.checkIfCanRedirect(message)
            }
            val result = resultDeferred.await()
            hideLoading()
            if (result.status == Status.SUCCESS) {
                callback.invoke()
            }
        }
    }

    /**
     * Only the first order found is passed on; an empty result gives no callback.
     */
    override fun searchOrderByCode(
        order: String,
        callback: (SimpleOrder?) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val call =
                async(ioDispatcher) { searchOrderByCodeDeferred(order) }.await()
            hideLoading()
            if (call.status == Status.SUCCESS) {
                if (call.data != null && call.data!!.isNotEmpty()) {
                    callback.invoke(call.data?.get(0))
                }
            }
        }
    }

    /**
     * On success the callback gets the data, on Status.ERROR the error message; any other status
     * gives no call.
     */
    override fun showNotificationShop(
        message: TextMessage,
        callback: (String?) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val call =
                async(ioDispatcher) { showNotificationDeferred(message) }.await()
            hideLoading()
            if (call.status == Status.SUCCESS) {
                callback.invoke(call.data)
            } else if (call.status == Status.ERROR) {
                callback.invoke(call.message)
            }
        }
    }

    /**
     * Each report becomes its image URL, with a null URL as an empty string; missing data gives an
     * empty list.
     */
    override fun showListReportImage(
        message: TextMessage?,
        callback: (List<String>) -> Unit
    ) {
        showLoading()
        viewModelScopeExceptionHandler.launch {
            val call =
                async(ioDispatcher) { showReportDeferred(message) }.await()
            hideLoading()
            if (call.status == Status.SUCCESS) {
                val lstDto = call.data
                val lstStr = lstDto?.map { it.imageUrl ?: "" } ?: ArrayList()
                callback.invoke(lstStr)
            }
        }
    }

    /**
     * Shows a local media message at once, converts the paths into files, sorts them by extension
     * and passes their paths to sendImagesCallback under the same new key.
     */
    override fun sendGallery(
        galleryPaths: java.util.ArrayList<String>?,
        updateMessCallback: (TextMessage, Int, String) -> Unit,
        sendImagesCallback: (String, List<String>) -> Unit
    ) {
        // Earlier selections are cleared first, so only this gallery pick is sent.
        imagePaths.clear()
        listPathImage.clear()
        listPathVideo.clear()
        listPathOtherFile.clear()
        if (!galleryPaths.isNullOrEmpty()) {
            viewModelScopeExceptionHandler.launch {
                val createKeySend = Utils.createKeySend(30)
                addMessageMediaFromLocal(
                    galleryPaths,
                    createKeySend,
                    updateMessCallback
                )
                getMediaSend(galleryPaths)
                for (data in imagePaths) {
                    // a media entry without a real path stops the whole send
                    if (StringUtils.isEmpty(data.realPathFile)) {
                        return@launch
                    }
                    val pathFile = data.realPathFile
                    val nameFileType =
                        pathFile.substring(pathFile.lastIndexOf(".") + 1).lowercase(Locale.getDefault())
                    // The first matching branch wins; for example "clip.MP4" becomes "mp4" and
                    // goes to the video list.
                    when {
                        nameFileType.contains("png") -> {
                            listPathImage.add(data)
                        }
                        nameFileType.contains("jpg") -> {
                            listPathImage.add(data)
                        }
                        nameFileType.contains("jpeg") -> {
                            listPathImage.add(data)
                        }
                        nameFileType.contains("mp4") -> {
                            listPathVideo.add(data)
                        }
                        nameFileType.contains("x-m4v") -> {
                            listPathVideo.add(data)
                        }
                        else -> {
                            listPathOtherFile.add(data)
                        }
                    }
                }
                // Nothing is uploaded when no path could be turned into a file.
                if (imagePaths.size > 0) {
                    doSendImages(createKeySend, sendImagesCallback)
                }
            }
        }
    }

    private fun getMediaListSendRequest(): List<String> {
        val mediaToSentRequest: MutableList<String> =
            java.util.ArrayList()
        for (item in listPathImage) {
            mediaToSentRequest.add(item.realPathFile)
        }
        for (item in listPathVideo) {
            mediaToSentRequest.add(item.realPathFile)
        }
        for (item in listPathOtherFile) {
            mediaToSentRequest.add(item.realPathFile)
        }
        return mediaToSentRequest
    }

    private fun doSendImages(
        idRedis: String?,
        sendImagesCallback: (String, List<String>) -> Unit
    ) {
        // An empty or null key is replaced by a new 30-character key, so the callback always gets
        // a key.
        val key = if (StringUtils.isEmpty(idRedis)) {
            Utils.createKeySend(30)
        } else idRedis
        sendImagesCallback.invoke(key ?: "", getMediaListSendRequest())
    }

    /**
     * Converts each picked path into a file: picture and image content go through resizeFile,
     * video content through getVideoFileFromUri, other content by its resolved extension, and
     * plain paths are used as they are.
     */
    private suspend fun getMediaSend(galleryPaths: List<String>) {
        val context: Context? =
            GchatApplicationContext.getInstance().applicationContext
        // Without a usable context nothing is converted and imagePaths stays as it was.
        if (!ContextUtils.isValidContext(context)) {
            return
        }
        for (item in galleryPaths) {
            val itemFile: File
            if (item.contains("Pictures") || item.contains("content://") && item.contains(
                    "images"
                )
            ) {
                itemFile = FileData.instance(context).resizeFile(item)
            } else if (item.contains("content://") && item.contains("video")) {
                itemFile =
                    FileData.instance(context).getVideoFileFromUri(context, item)
            } else if (item.contains("content://")) {
                val path: String =
                    FileData.instance(context).getPath(Uri.parse(item))
                // Resolved paths ending in png, jpg, jpeg or dng are resized as images; every
                // other resolved content path is read as a video.
                itemFile = if (path.endsWith("png") || path.endsWith("jpg") || path.endsWith("jpeg") || path.endsWith(
                        "dng"
                    )
                ) {
                    FileData.instance(context).resizeFile(item)
                } else {
                    FileData.instance(context)
                        .getVideoFileFromUri(context, item)
                }
            } else {
                itemFile = File(item)
            }
            imagePaths.add(
                FileAttachtToMessage(
                    Uri.fromFile(itemFile),
                    itemFile.absolutePath
                )
            )
            mediaFiles.add(itemFile)
        }
    }

    /**
     * True when any identifier of a customer, shop, user, session or conversation is present.
     */
    override fun isShowChannelFragment(): Boolean {
        return !customerPhoneNumber.isNullOrEmpty() ||
                !shopId.isNullOrEmpty() ||
                !userId.isNullOrEmpty() ||
                !conversation?.sessionId.isNullOrEmpty() ||
                !conversation?.conversationID.isNullOrEmpty()
    }


    /**
     * Sorts raw path strings by their text rather than their extension; the local lists shadow the
     * fields of the same names, so the fields are left untouched.
     */
    private suspend fun addMessageMediaFromLocal(imagePathFileList: List<String>, createKeySend: String, updateMessCallback: (TextMessage, Int, String) -> Unit) {
        val listPathImage = arrayListOf<FileAttachtToMessage>()
        val listPathVideo = arrayListOf<FileAttachtToMessage>()
        val listPathOtherFile = arrayListOf<FileAttachtToMessage>()

        imagePathFileList.forEach { path ->
            val attachMessage = FileAttachtToMessage(Uri.parse(path), path)

            if (path.contains("Pictures") || (path.contains("content://") && path.contains("images"))) {
                listPathImage.add(attachMessage)
            } else if (path.contains("content://") && path.contains("video") || path.contains("mp4")) {
                listPathVideo.add(attachMessage)
            } else {
                listPathOtherFile.add(attachMessage)
            }
        }
        createAndPushMessageMediaFromLocal(listPathImage, listPathVideo, listPathOtherFile, createKeySend, updateMessCallback)
    }

    /**
     * Images and videos go into mediaList with size read from the file, while other files go into
     * listAttachmentNotImage with the extension as mime; the message is an unsent outgoing
     * attachment with the given key.
     */
    private fun createMediaMessageLocal(listPathImage: List<FileAttachtToMessage>, listPathVideo: List<FileAttachtToMessage>, listPathOtherFile: List<FileAttachtToMessage>, createKeySend: String): TextMessage {
        val msgMedia = TextMessage()
        msgMedia.mediaList = arrayListOf()
        val applicationContext = GchatApplicationContext.getInstance().applicationContext
        for (i in listPathImage.indices) { //Tạo list ảnh local
            val attachMedia = Attachment()
            val uri = listPathImage[i].uriFile
            val pair = BitmapUtil.getInfoMedia(applicationContext, uri)
            attachMedia.width = pair.first
            attachMedia.height = pair.second
            attachMedia.mime = "image"
            attachMedia.url = listPathImage[i].realPathFile
            attachMedia.name = AttachmentForSendAdapter.getFileName(uri, applicationContext)
            attachMedia.thumbnail = listPathImage[i].realPathFile

            msgMedia.mediaList.add(attachMedia)
        }

        for (i in listPathVideo.indices) { //Tạo list video local
            val attachMedia = Attachment()
            val uri = listPathVideo[i].uriFile
            attachMedia.mime = "video"
            val pair = BitmapUtil.getInfoMedia(applicationContext, uri)
            attachMedia.width = pair.first
            attachMedia.height = pair.second
            attachMedia.url = listPathVideo[i].realPathFile
            attachMedia.name = AttachmentForSendAdapter.getFileName(uri, applicationContext)
            attachMedia.thumbnail = listPathVideo[i].realPathFile

            msgMedia.mediaList.add(attachMedia)
        }
        for (i in listPathOtherFile.indices) { //Tạo list file local

            val attachMedia = Attachment()
            val type = listPathOtherFile[i].realPathFile.substring(listPathOtherFile[i].realPathFile.lastIndexOf(".") + 1)
            attachMedia.mime = type
            val uri = listPathOtherFile[i].uriFile
            attachMedia.url = listPathOtherFile[i].realPathFile
            attachMedia.name = AttachmentForSendAdapter.getFileName(uri, applicationContext)
            msgMedia.listAttachmentNotImage.add(GMappers.convertAttachmentToGalleryDto(attachMedia))
        }
        msgMedia.content = ""
        msgMedia.chanelID = conversation?.conversationID
        msgMedia.setFullName(Authenticator.getUser().fullName)
        msgMedia.urlAvatar = ""
        msgMedia.timeLeft = TimeUtils.getCurrentTimeFormatString()
        msgMedia.isStatusSended = false
        msgMedia.uniqueCode = createKeySend
        msgMedia.sender = author
        msgMedia.type = TypeMessage.MSG_MEDIA_OUT
        msgMedia.setName(Authenticator.getUser().username)
        msgMedia.msgType = "text"
        msgMedia.isIs_attachment = true
        return msgMedia
    }

    private suspend fun createAndPushMessageMediaFromLocal(listPathImage: List<FileAttachtToMessage>, listPathVideo: List<FileAttachtToMessage>, listPathOtherFile: List<FileAttachtToMessage>, createKeySend: String, updateMessCallback: (TextMessage, Int, String) -> Unit) {
        // The media message is inserted before any queued text message, so a text sent later stays
        // below its media in the list.
        val msgMedia = createMediaMessageLocal(listPathImage, listPathVideo, listPathOtherFile, createKeySend)
        updateMessCallback.invoke(msgMedia, 0, "insert_item")
        messageLocalQueue?.let {
            updateMessCallback.invoke(it, 0, "insert_item")
            messageLocalQueue = null
        }
    }

    /**
     * Direct conversations get the SOS tab when either the partner or the author is in the HR
     * group; other types never do.
     */
    fun isAddTabSosMe(conversation: Conversation): Boolean {
        if (conversation.type == "direct") {
            return conversation.partner?.groupId == GroupUser.HR.value || author?.groupId == GroupUser.HR.value
        }
        return false
    }

    /**
     * A null or empty class id returns before any request.
     */
    fun rollupClass(classId: String?, onResult: () -> Unit) {
        if (classId.isNullOrEmpty()) return

        getViewModelScopeExceptionHandler().launch {
            rollupClassRequest(classId, onResult)
        }
    }

    /**
     * Needs both ids; the result is cached in permissionTraining before the callback, and a
     * missing result gives no call and no error.
     */
    fun getInfoPermissionTraining(channelId: String?, userId: String?, onResult: (permission: PermissionTraining) -> Unit) {
        if (channelId.isNullOrEmpty() || userId.isNullOrEmpty()) return

        getViewModelScopeExceptionHandler().launch {
            repoTraining.getInfoPermissionClass(
                channelId = channelId,
                userId = userId
            ).also { resource ->
                if (resource.data != null) {
                    permissionTraining = resource.data
                    onResult(permissionTraining!!)
                }
            }
        }
    }

    /**
     * Waits 500 ms before hiding loading; the callback gets false when the returned URL is blank.
     */
    override fun getInviteLink(function: (Boolean) -> Unit) {
        showLoading()
        getViewModelScopeExceptionHandler().launch {
            repository.getShareLink().also { resource ->
                delay(500)
                hideLoading()
                if (resource.data != null) {
                    inviteLink = resource.data?.url ?: ""
                    function.invoke(inviteLink.isNotBlank())
                } else {
                    showError(resource.message ?: "")
                }
            }
        }
    }

    /**
     * Launched in viewModelScope rather than viewModelScopeExceptionHandler, unlike the other
     * requests here.
     */
    override fun getChannelProperties(uid: String, pid: String, onResult: (data: List<Property>?) -> Unit) {
        viewModelScope.launch {
            getChannelPropertiesRequest(uid, pid, onResult)
        }
    }

    /**
     * Any failure or missing data shows the same fixed error instead of calling back.
     */
    override fun getListCskhInChannel(function: (listCskh: List<UserDTO>) -> Unit) {
        viewModelScopeExceptionHandler.launch {
            val getListCskhResult = repository.getListCskhInChannel(conversation?.conversationID)
            if (getListCskhResult.status == Status.SUCCESS && getListCskhResult.data != null) {
                function.invoke(getListCskhResult.data ?: ArrayList())
            }else {
                showError("Không lấy được danh sách nhân viên CSKH. Bạn phải phát sinh cuộc hội thoại với nhân viên CKSH mới có thể đánh giá.")

            }

        }
    }

    /**
     * Internal package channels always show the action; shop-type apps show it only for
     * customer-care conversations; any other case hides it.
     */
    fun isShowActionMore(): Boolean {
        if(conversation == null) return false
        if(conversation?.channelMode == "internal" && conversation?.type == "package") return true
        if(SharedPrefGChat.isShopType() || SharedPrefGChat.isMoShop() || SharedPrefGChat.isIGHTK()) {
            return conversation?.isCSKH() ?: false
        }
        return false
    }

    /**
     * Without both ids the cached permission decides: the exam opens only when enableTest was
     * true, with no request.
     */
    fun checkActionExamTraining(channelId: String?,
                                userId: String?,
                                onActionExam: () -> Unit,
                                onUpdateActionTraining: (PermissionTraining) -> Unit) {
        if(channelId.isNullOrEmpty() || userId.isNullOrEmpty()) {
            if(permissionTraining?.enableTest == true) {
                onActionExam()
            }
            return
        }
        viewModelScopeExceptionHandler.launch {
            val response = repoTraining.getInfoPermissionClass(channelId, userId)
            response.data?.let { infoPermission ->
                if(infoPermission.hideSendMessage == true) {
                    showError("Lớp học đã bị huỷ!")
                }else {
                    if (infoPermission.enableTest != true && infoPermission.enableRollup == true) {
                        showError("Vui lòng thực hiện điểm danh trước khi làm bài!")
                        permissionTraining = infoPermission
                        onUpdateActionTraining(permissionTraining!!)
                    } else if (infoPermission.enableTest != true && infoPermission.enableRollup != true) {
                        showError("Bạn đã làm bài kiểm tra!")
                    } else {
                        onActionExam()
                    }
                }
            } ?: run {
                showError(response.message ?: "")
            }

        }
    }

    /**
     * The name is the report's title. Any type other than "isGoodReport" is reported as "bad".
     */
    fun getReportTag(name: String, type: String): ReportDTO {
        return ReportDTO(
            title = name,
            type = if(type == "isGoodReport") "good" else "bad"
        )
    }

    override fun updateNewTags(tags: List<Tag>) {
        this.displayTags = tags
    }

    /**
     * The page id prefers parentPageId over the conversation's parent; fromScreen "1001" or no
     * page and no phone hide the action, otherwise only non-shop apps show it.
     */
    override fun isShowAddTag(): Boolean {
        val pageId = if(parentPageId.isNullOrEmpty()) conversation?.channelParentId else parentPageId
        if (fromScreen == "1001") return false
        if(pageId.isNullOrEmpty() && customerPhoneNumber.isNullOrEmpty()) return false
        return !SharedPrefGChat.isShopType()
    }

    private fun initConversationData() {}
}

// Backing state of the conversation details screen: lists, selections, flags,
// screen metrics and comment or post details.
