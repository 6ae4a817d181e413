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
import com.zhihu.matisse.internal.model.SelectedItemCollection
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

/**
 * Holds the state of the conversation details screen so it outlives view recreation. Almost every
 * field is a plain mutable var with no synchronization, so reads and writes are expected on one
 * thread.
 */
class ConversationDetailsV2VM(
    private val repository: ConversationRepository,
    private val miniChatRepository: MiniChatRepository,
    private val repoTraining: TrainingRepository,
    private val listRepository: ListInternalConversationRepository,
    private val orderCustomerRepository: OrderCustomerRepository
) :
    BaseViewModel(), IConversationDetailsV2VM {

    companion object {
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

    /**
     * -1 is the initial value and is not a valid list index, so it is distinguishable from any
     * real start position.
     */
    var startPosition = -1

    var feedbackId: String = ""

    var packageId: String = ""

    var iGHTKRequestIDSelection: String = ""

    var heightScreen: Int = 0

    var widthScreen: Int = 0

    var isHideBottomView: Boolean = true

    /**
     * The reference is fixed but the list contents are mutable, so selections are changed in place
     * rather than by assigning a new list.
     */
    val memberSelectedList = ArrayList<Any>()

    private var previousSystemUiVisibility = -1

    var customerName: String = ""

    var groupMember: Int = -1

    var shopId: String = ""

    var shopCode: String = ""


    var userKey: String = ""

    var walletTransactionId: String = ""

    /**
     * Declared as HashMap but built as LinkedHashMap, so iteration follows insertion order.
     * Swapping the initializer for a plain HashMap would lose that order even though the declared
     * type still compiles.
     */
    val positionType: HashMap<Int, ConversationDetailsV2Fragment.TAB> = LinkedHashMap()
    var packageDetailDTO: PackageDetailDTO? = null

    var isStartFromActivity = false

    /**
     * Starts in the message chat state defined by ConversationPresenter.
     */
    var stateChat: String = ConversationPresenter.STATE_CHAT_MESSAGE
    var lastChatTimeSocialCustomer: String = ""

    var conversationIdOriginal: String = ""

    // author hiện tại
    var author = GMappers.convertJsonToUserDto(SharedPrefGChat.getCurrentUserInfor())

    var inviteLink = ""
    /**
     * Stays -1 until a position is picked, which keeps it apart from index 0.
     */
    var currentPickFilePosition = -1
    var listReport = ArrayList<ReportDTO>()
    var listUrlInQuickReply = ArrayList<String>()
    var pathsOrderIssue =  ArrayList<Image>()
    var mentions = ArrayList<String>()
    var tagMembers = ArrayList<UserDTO>()
    var uriDataPassIntentList = ArrayList<String>()
    var listPathFile = ArrayList<FileAttachtToMessage>()
    var uriCaptureImage = ArrayList<String>()
    var chatTicketObjects = ArrayList<ChatTicketObject>()
    var listMemberForMention = ArrayList<UserDTO>()
    var displayTags: List<Tag> = ArrayList()
    var listOrders = ArrayList<OrderModel>()
    var tempOrders = ArrayList<OrderModel>()
    /**
     * Keyed by string, so a second user cached under the same key replaces the first.
     */
    val listMentionCache = HashMap<String, UserDTO>()
    /**
     * Keyed by string, so putting a message under a key already in use replaces the earlier entry.
     */
    val listMessSending = HashMap<String, TextMessage>()
    var imagePaths = ArrayList<FileAttachtToMessage>()
    var listPathImage = ArrayList<FileAttachtToMessage>()
    var listPathVideo = ArrayList<FileAttachtToMessage>()
    var listPathOtherFile = ArrayList<FileAttachtToMessage>()
    var mediaFiles = ArrayList<File>()
    var updateInfoAccountList = ArrayList<UpdateInfoAccount>()
    var isPickFileMessage = true
    var imagePath = ""
    var typeUriDataPassIntent = ""
    var uriPassDataIntent = ArrayList<String>()
    /**
     * Typed as a read-only List, so callers cannot add through this reference.
     */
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
     * Kept as a field so background work in this class uses one dispatcher reference.
     */
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    /**
     * With no replay and no extra buffer, an emit while nothing is collecting is dropped, not
     * stored. A collector only sees header updates emitted after it subscribes.
     */
    private var _updateUiHeaderInfoShareFlow = MutableSharedFlow<Conversation>()
    /**
     * Exposed as a read-only SharedFlow so only this class can emit. Because it is a var,
     * collectors holding the old reference stop seeing updates if it is ever reassigned.
     */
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

    private var messageQueue: SendMessageDTO? = null

    private var currentMessageId: String? = null

    var userId: String? = null
    var channelType: String? = null
    var channelMode: String? = null
    private var goldDTO: GoldDTO? = null
    private var userList = ArrayList<UserDTO>()
    var displayCurrentUser: UserDTO? = null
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
    private var uidFromListOrder: String? = null
    var isStartFromEz: Boolean = false
    var isOpenRequestChat = false
    var isOpenReviewsInChat: Boolean = false
    private var pidFromListOrder: String? = null
    private var isGetListTag = false
    var isLeaveChannel = false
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
    var totalOrder = 0

    var mPackage: Package? = null
    var isGgoldVisible = false

    var sosInfoPage: SosInfoPage? = null
    var isShowAttachProduct: Boolean = false
    var receiveOrderData: ReceiveOrderData<*>? = null

    var isShowInviteIGHTK: Boolean = false

    var isShopIGHTK: Boolean = false

    // moshop
    var showQuickAnswerMoshop: Boolean = false
    var showGalleryMoshop: Boolean = false
    var currentListChannelMoshop: List<ChannelRequest>? = null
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
     * Left without an initializer and assigned in the init block. It must stay declared above that
     * block, or the init code would run before the field exists.
     */
    var typingUserController: TypingUserController
    /**
     * Receives the channel id, the typing content and the current list of typing users, in the
     * same order the controller reports them.
     */
    var typingCallback: ((String?, String?, ArrayList<TypingUser>) -> Unit)? = null
    var socketLiveData: SocketLiveData = SocketLiveData.get()
    var conversation: Conversation = Conversation()
    var isBackFromManageTag: Boolean = false
    var isAutoSend: Boolean = false
    var textMessageCache: String? = null

    init {
        // Forwards typing-user changes to the current typingCallback
        this.typingUserController =
            TypingUserController(object : TypingUserController.OnChangeUsersTyping {
                override fun onChangeUserTypingMessage(
                    idChannel: String?, userTypingContent: String?,
                    listUserTyping: ArrayList<TypingUser>
                ) {
                    // The callback is looked up on each change, so it can be set after
                    // construction. While it is null the typing update is dropped, not queued.
                    typingCallback?.invoke(idChannel, userTypingContent, listUserTyping)
                }
            })

    }
}
