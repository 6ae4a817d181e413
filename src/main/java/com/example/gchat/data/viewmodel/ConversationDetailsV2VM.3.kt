package com.example.gchat.data.viewmodel

import android.app.Application
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.example.gchat.internalchat.conversationdetailsv2.IConversationDetailsV2VM
import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.ChannelRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.FileAttachtToMessage
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.model.newcomment.CommentNewModel
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.orderprocess.`object`.Package
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.socket.SocketLiveData
import gchat.ghtk.gservice.utils.typing.TypingUser
import java.io.File
import javax.inject.Inject
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

// Backing state of the conversation details screen: lists, selections, flags,
// screen metrics and comment or post details.
@HiltViewModel
internal class ConversationDetailsV2VM @Inject internal constructor(
    application: Application?
) : BaseViewModel(), IConversationDetailsV2VM {

    var channelMode: String? = null

    var isAutoSend = false
    var isLeaveChannel = false
    /**
     * Keyed by String, so a repeated key overwrites the cached UserDTO.
     */
    val listMentionCache = HashMap<String, UserDTO>()
    var isFromSearch: Boolean = false
    /**
     * Starts as an empty string rather than null, so a null check alone does not show whether a
     * value was set.
     */
    var ticketType: String? = ""

    var listOrders = arrayListOf<OrderModel>()
    var tempOrders: ArrayList<OrderModel> = arrayListOf()

    var isDescLoadMore = false
    var isAscLoadMore = false

    var channelType: String? = null
    var quickReplyType: String? = null
    var isGetDataColor = false
    var isGetDataReport = false

    var isGetListTag = false

    /**
     * Keyed by String, so putting a second message under an existing key replaces the first.
     */
    val listMessSending = HashMap<String, TextMessage>()
    var isBackFromManageTag = false
    /**
     * Both dimensions stay 0 until assigned, so any ratio computed from them needs a zero check
     * first.
     */
    var widthScreen = 0
    var heightScreen = 0
    var currentSlide = 0F

    var isBound = false

    var actionDownTime: Long = 0L
    var actionUpTime: Long = 0L

    var imagePaths: ArrayList<FileAttachtToMessage> = arrayListOf()
    var currentListChannelMoshop: List<ChannelRequest>? = null
    var attachFileUri: String? = null
    var parentPageId: String? = null
    var listPageFB: String? = null
    var showGalleryMoshop: Boolean = false
    var showQuickAnswerMoshop: Boolean = false
    var lastPosition: Float = 0F
    var orderStr: String? = null
    var mPackage: Package? = null
    var messageQueue: SendMessageDTO? = null
    var messageLocalQueue: TextMessage? = null

    var mediaFiles: ArrayList<File> = arrayListOf()
    var listPathImage: ArrayList<FileAttachtToMessage> = arrayListOf()
    var listPathVideo: ArrayList<FileAttachtToMessage> = arrayListOf()
    var listPathOtherFile: ArrayList<FileAttachtToMessage> = arrayListOf()
    var input: String? = null
    var imagePath: String = ""
    var postId: String? = null
    var postIdCache: String? = null
    var typeUriDataPassIntent: String = ""
    var urisDataPassIntent: Pair<String, ArrayList<String>>? = null
    var isPickFileMessage: Boolean = false
    var messageContent: String? = null

    var uriPassDataIntent: ArrayList<String> = arrayListOf()

    var messageToEdit: TextMessage? = null
    var messageToQuote: TextMessage? = null

    var isShowAttachProduct = false
    var selectedPackages: ArrayList<OrderModel> = arrayListOf()
    var selectedNewPackages: ArrayList<OrderByCustomerResponse> = arrayListOf()
    /**
     * Declared as Any, so each element needs a type check before use.
     */
    var selectedImages: ArrayList<Any> = arrayListOf()
    var mPostCommentNewModel: PostCommentNewModel? = null
    var mCommentNewModel: CommentNewModel? = null
    /**
     * Declared as Any, so each element needs a type check before use.
     */
    var selectedAddresses: ArrayList<Any> = arrayListOf()

    var selectedProducts: ArrayList<ProductDTO> = arrayListOf()
    var selectedMoshopProducts: ArrayList<ProductSettingModel> = arrayListOf()
    var selectedPosts: ArrayList<PostInputModel> = arrayListOf()
    var msgIssue: String = ""
    var state: String? = null
    var textMessageCache: String? = null


    var lockOpenCamera: Boolean = false

    var permissionTraining: PermissionTraining? = null

    /**
     * Created per ViewModel instance, not injected.
     */
    val serverDataMapper: ServerDataMapper = ServerDataMapper()

    /**
     * Null means no typing listener is set. Entries in the list may be null, so readers must skip
     * null elements.
     */
    var typingCallback: Function3<String?, String, ArrayList<TypingUser?>, Unit>? =
        null

    var firstReset = false

    var updateInfoAccountList: ArrayList<UpdateInfoAccount>? = null
    /**
     * Typed as read-only SharedFlow, so holders of this reference cannot emit through it. A
     * default MutableSharedFlow has no replay, so values emitted while no collector is active are
     * dropped. Because this is a var, collectors of a replaced instance do not see the new one.
     */
    var updateUiHeaderInfoShareFlow: SharedFlow<Conversation?> = MutableSharedFlow()
    var isFacebookChannel: Boolean = false
    var isReplyingComment = false
    var isEditComment = false
    var detailPostId: String = ""
    var commentDetailPostId: String? = null

    var socketLiveData: SocketLiveData? = null


}
