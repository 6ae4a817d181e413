package com.example.gchat.data.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.work.OneTimeWorkRequest
import com.example.gchat.data.model.Notification
import com.example.gchat.data.model.SearchMessageResult
import com.example.gchat.data.model.UpdateInfoAccount
import com.example.gchat.data.model.qltm.QltmBill
import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.remote.dto.GoldDTO
import com.example.gchat.data.remote.dto.ProfileDTO
import com.example.gchat.data.remote.dto.ShareLocationDTO
import com.example.gchat.internalchat.conversationdetails.dto.RouteXfastDto
import com.example.gchat.internalchat.conversationdetails.dto.SOSMeInfo
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
import com.example.gchat.internalchat.internalchatmodels.TextMessage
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
import com.bradenex.base.mvvm.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.utils.typing.TypingUser
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList
import java.util.Queue
import kotlin.Pair
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@HiltViewModel(assistedFactory = MiniChatViewModel.Factory::class)
class MiniChatViewModel @AssistedInject constructor(
    application: Application,
    @Assisted val conversationDto: ConversationDTO,
    private val conversationRepository: ConversationRepository,
    @Assisted val channelType: ChannelType,
    private val pollRepository: PollRepository,
    private val socketClientManager: SocketHandler,
) : BaseViewModel(application), IMiniChatVM, ISearchMessage, IPurchaseRequest, IPollMessage, ISendMessage,
    IActionMessage, IAppointmentMessage, IActionChatQlts, IActionChatQltm, IActionChatTraining {
    var isStartingRecord: Boolean = false
    var recorder: AMRAudioRecorder? = null
    var quoteMessage: TextMessage? = null
    var editMessage: TextMessage? = null
    var packageChats: String = ""
    var feedbackRefund: String = ""
    var state: String? = null
    var msgLimit: Int = 0
    val maxSearchResult = 1000
    var issueId: String? = null
    var sessionWorkShip: String? = null
    var channelName: String? = null
    var shopId: String? = null
    var feedbackId: String? = null
    var ticketType: String? = null
    val desc = "desc"
    val asc = "asc"
    val middle = "middle"

    var orderQltsDetail: OrderQlts? = null
    var billQltmDetail: QltmBill? = null
    val pinMsgs = arrayListOf<TextMessage>()
    val messages = MutableLiveData<Resource<ArrayList<TextMessage>>>()
    val loadMoreMessages = MutableLiveData<Resource<List<TextMessage>>>()
    val notifications = MutableLiveData<Resource<List<Notification>>>()
    val loadMoreNotifications = MutableLiveData<Resource<List<Notification>>>()
    val conversation = MutableLiveData<Resource<Conversation>>()
    var packageChannel: Conversation? = null
    val pins = MutableLiveData<Resource<List<TextMessage>>>()
    val shareLocationUsers = MutableLiveData<Resource<ArrayList<ShareLocationDTO>>>()
    val goldDTO = MutableLiveData<Resource<GoldDTO>>()
    val scrollToIndexMessage = MutableLiveData<Pair<String, Int>>()
    val resetSearchMessage = MutableLiveData<Pair<Int, List<TextMessage>>>()
    val isBlockAllUnknownMessage = MutableLiveData<Pair<Boolean, Boolean>>()
    val isWattingsPartnerMessage = MutableLiveData<Boolean>()
    val profiles = MutableLiveData<Resource<List<ProfileDTO>>>()
    /**
     * This is read once, while the view model is being constructed. The repository is a
     * constructor property, so it is already set at this point.
     */
    val listChatTicket = conversationRepository.getListChatTicket()

    var author: UserDTO? = null
    /**
     * Messages leave this queue in the order they were added. LinkedList has no locking of its
     * own, so callers on different threads must coordinate access.
     */
    var sendMessageQueue: Queue<SendMessageDTO> = LinkedList()
    var searchResultMessage: SearchMessageResult? = null
    var uploadWorker: OneTimeWorkRequest? = null
    var uploadWorkerMap: HashMap<String, OneTimeWorkRequest>? = hashMapOf()
    var sosInfo: SOSMeInfo? = null
    var isShowProductRefund: Boolean = false
    var show_refund_ticket: Boolean = false

    /**
     * poll
     */
    var mapPollIdMessage = hashMapOf<Long, String>()
    /**
     * Jobs are kept in the order they were queued, so callers can take the oldest one first.
     */
    var queueEventPollSocketList: Queue<Job> = LinkedList<Job>()
    /**
     * Each key maps to a list, so one appointment id can be linked to several message ids.
     */
    var mapAppointmentIdMessage = hashMapOf<String, ArrayList<String>>()

    /**
     * status user when use channel
     */
    var userAccessChannelList = ArrayList<TypingUser>()
    /**
     * This starts with no value, so observers are not called until the first value is set.
     */
    var userAccessChannelLiveData = MutableLiveData<Boolean>()

    var loadMoreAscListener = MutableLiveData<Boolean>()
    /**
     * The star projection means observers cannot rely on the payload's type and must check it
     * before use.
     */
    var updateOrderQltsDetail = MutableLiveData<Resource<*>>()
    var updateBillQltmDetail = MutableLiveData<Resource<*>>()

    /**
     * This is exposed as a read-only SharedFlow, so code that emits must hold it as
     * MutableSharedFlow. With the default settings there is no replay and no buffer, so a value
     * emitted while nothing is collecting is lost.
     */
    val updateMeetingCreateNewestFlow: SharedFlow<Int> = MutableSharedFlow()
    //trigger change state meeting
    val updateMeetingStateMessageFlow: SharedFlow<Pair<Int, String>> = MutableSharedFlow()

    var updateInfoAccountList: ArrayList<UpdateInfoAccount>? = null

    val routeXfastDto= MutableLiveData<RouteXfastDto>()

    var timeWhenStopped: Long = 0L
    var handleAction: Int = 0
    var isWattingResponse = false
    var internetConnected = false
}
